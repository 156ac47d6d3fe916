/*
 * Gives typed, checked access to the views of the activity_main layout so callers avoid repeated
 * ID lookups. Inflation builds the view tree and always hands its root to bind, which resolves
 * each required child by ID in a fixed order, wraps the splash child in its own
 * SplashScreenBinding, and only then builds the instance. The first absent child stops the lookup
 * and raises a NullPointerException naming that ID, so a layout edit that drops or renames one of
 * these IDs fails at bind time rather than at first use.
 */
package com.ixneria.geogas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixneria.geogas.R;

import org.osmdroid.views.MapView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the passed view to RelativeLayout, so a root of another
   * type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnLocationContainer;

  @NonNull
  public final ImageButton btnMyLocation;

  @NonNull
  public final LinearLayout customToolbar;

  @NonNull
  public final FragmentContainerView detailPanelContainer;

  @NonNull
  public final FragmentContainerView filtersPanelContainer;

  @NonNull
  public final MapView map;

  /**
   * Holds a nested binding, not a raw View, built from the child with ID splashScreen.
   */
  @NonNull
  public final SplashScreenBinding splashScreen;

  @NonNull
  public final ImageButton toolbarFiltersButton;

  @NonNull
  public final LinearLayout toolbarFiltersContainer;

  @NonNull
  public final LinearLayout toolbarLangContainer;

  @NonNull
  public final ImageView toolbarLangText;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private so instances come only from bind, after every lookup has returned non-null.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnLocationContainer, @NonNull ImageButton btnMyLocation,
      @NonNull LinearLayout customToolbar, @NonNull FragmentContainerView detailPanelContainer,
      @NonNull FragmentContainerView filtersPanelContainer, @NonNull MapView map,
      @NonNull SplashScreenBinding splashScreen, @NonNull ImageButton toolbarFiltersButton,
      @NonNull LinearLayout toolbarFiltersContainer, @NonNull LinearLayout toolbarLangContainer,
      @NonNull ImageView toolbarLangText, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.btnLocationContainer = btnLocationContainer;
    this.btnMyLocation = btnMyLocation;
    this.customToolbar = customToolbar;
    this.detailPanelContainer = detailPanelContainer;
    this.filtersPanelContainer = filtersPanelContainer;
    this.map = map;
    this.splashScreen = splashScreen;
    this.toolbarFiltersButton = toolbarFiltersButton;
    this.toolbarFiltersContainer = toolbarFiltersContainer;
    this.toolbarLangContainer = toolbarLangContainer;
    this.toolbarLangText = toolbarLangText;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The result has no parent and is not attached anywhere.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than the parent, which bind needs; the parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID so the error can name it.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it holds the ID of the first view
      // that was not found.
      id = R.id.btn_location_container;
      LinearLayout btnLocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnLocationContainer == null) {
        break missingId;
      }

      id = R.id.btn_my_location;
      ImageButton btnMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnMyLocation == null) {
        break missingId;
      }

      id = R.id.custom_toolbar;
      LinearLayout customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.detail_panel_container;
      FragmentContainerView detailPanelContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailPanelContainer == null) {
        break missingId;
      }

      id = R.id.filters_panel_container;
      FragmentContainerView filtersPanelContainer = ViewBindings.findChildViewById(rootView, id);
      if (filtersPanelContainer == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.splashScreen;
      // Fetched as a plain View; its own children are resolved by SplashScreenBinding.bind below.
      View splashScreen = ViewBindings.findChildViewById(rootView, id);
      if (splashScreen == null) {
        break missingId;
      }
      SplashScreenBinding binding_splashScreen = SplashScreenBinding.bind(splashScreen);

      id = R.id.toolbar_filters_button;
      ImageButton toolbarFiltersButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFiltersButton == null) {
        break missingId;
      }

      id = R.id.toolbar_filters_container;
      LinearLayout toolbarFiltersContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFiltersContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_lang_container;
      LinearLayout toolbarLangContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLangContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_lang_text;
      ImageView toolbarLangText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLangText == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed, so a wrong root type shows up as
      // ClassCastException, not as the missing-view error.
      return new ActivityMainBinding((RelativeLayout) rootView, btnLocationContainer, btnMyLocation,
          customToolbar, detailPanelContainer, filtersPanelContainer, map, binding_splashScreen,
          toolbarFiltersButton, toolbarFiltersContainer, toolbarLangContainer, toolbarLangText,
          toolbarTitle);
    }
    // Gives the full name, for example "com.ixneria.geogas:id/map".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, since the block otherwise returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
