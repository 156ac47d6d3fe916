/*
 * Holds direct references to the views of the splash_screen layout: five text views, two progress
 * bars and the RelativeLayout root. bind looks up each required child in order, then returns the
 * holder or throws, naming the first missing id. The inflate overloads feed bind a freshly
 * inflated tree.
 */
package com.ixneria.geogas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixneria.geogas.R;

public final class SplashScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView splashAppName;

  /**
   * Set by bind to the cast root, so splashContainer and getRoot() are the same view.
   */
  @NonNull
  public final RelativeLayout splashContainer;

  @NonNull
  public final TextView splashLoadingText;

  @NonNull
  public final TextView splashLogo;

  @NonNull
  public final ProgressBar splashProgressBar;

  @NonNull
  public final TextView splashProgressText;

  @NonNull
  public final ProgressBar splashSpinner;

  @NonNull
  public final TextView splashVersion;

  /**
   * Private, so only bind creates instances, after every view has been found.
   */
  private SplashScreenBinding(@NonNull RelativeLayout rootView, @NonNull TextView splashAppName,
      @NonNull RelativeLayout splashContainer, @NonNull TextView splashLoadingText,
      @NonNull TextView splashLogo, @NonNull ProgressBar splashProgressBar,
      @NonNull TextView splashProgressText, @NonNull ProgressBar splashSpinner,
      @NonNull TextView splashVersion) {
    this.rootView = rootView;
    this.splashAppName = splashAppName;
    this.splashContainer = splashContainer;
    this.splashLoadingText = splashLoadingText;
    this.splashLogo = splashLogo;
    this.splashProgressBar = splashProgressBar;
    this.splashProgressText = splashProgressText;
    this.splashSpinner = splashSpinner;
    this.splashVersion = splashVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, or addView throws before bind runs.
   */
  @NonNull
  public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a RelativeLayout root. Any required descendant that is absent stops the method with a
   * NullPointerException.
   */
  @NonNull
  public static SplashScreenBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.splashAppName;
      TextView splashAppName = ViewBindings.findChildViewById(rootView, id);
      if (splashAppName == null) {
        break missingId;
      }

      // Cast right after the first lookup, so a root of another class throws ClassCastException
      // before the loading, logo, progress and version views are searched.
      RelativeLayout splashContainer = (RelativeLayout) rootView;

      id = R.id.splashLoadingText;
      TextView splashLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (splashLoadingText == null) {
        break missingId;
      }

      id = R.id.splashLogo;
      TextView splashLogo = ViewBindings.findChildViewById(rootView, id);
      if (splashLogo == null) {
        break missingId;
      }

      id = R.id.splashProgressBar;
      ProgressBar splashProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (splashProgressBar == null) {
        break missingId;
      }

      id = R.id.splashProgressText;
      TextView splashProgressText = ViewBindings.findChildViewById(rootView, id);
      if (splashProgressText == null) {
        break missingId;
      }

      id = R.id.splashSpinner;
      ProgressBar splashSpinner = ViewBindings.findChildViewById(rootView, id);
      if (splashSpinner == null) {
        break missingId;
      }

      id = R.id.splashVersion;
      TextView splashVersion = ViewBindings.findChildViewById(rootView, id);
      if (splashVersion == null) {
        break missingId;
      }

      // The root is passed both as rootView and as splashContainer.
      return new SplashScreenBinding((RelativeLayout) rootView, splashAppName, splashContainer,
          splashLoadingText, splashLogo, splashProgressBar, splashProgressText, splashSpinner,
          splashVersion);
    }
    // The first absent id in lookup order is reported by its full resource name, e.g.
    // "com.ixneria.geogas:id/splashSpinner".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
