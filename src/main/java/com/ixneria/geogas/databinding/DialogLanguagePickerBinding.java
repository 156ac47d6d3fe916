/*
 * Gives typed access to the dialog_language_picker layout: a LinearLayout root with a RadioGroup
 * and two radio buttons. Inflation builds the tree and passes its root to bind, which resolves the
 * three children by ID in order and throws NullPointerException naming the first one that is
 * absent.
 */
package com.ixneria.geogas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixneria.geogas.R;

public final class DialogLanguagePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup languageRadioGroup;

  @NonNull
  public final RadioButton radioEn;

  @NonNull
  public final RadioButton radioEs;

  /**
   * Private so instances come only from bind, after all three lookups succeed.
   */
  private DialogLanguagePickerBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup languageRadioGroup, @NonNull RadioButton radioEn,
      @NonNull RadioButton radioEs) {
    this.rootView = rootView;
    this.languageRadioGroup = languageRadioGroup;
    this.radioEn = radioEn;
    this.radioEs = radioEs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLanguagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLanguagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the dialog's root, not the parent;
    // attaching then happens manually.
    View root = inflater.inflate(R.layout.dialog_language_picker, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLanguagePickerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID so the error can name it.
    int id;
    missingId: {
      id = R.id.language_radio_group;
      RadioGroup languageRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (languageRadioGroup == null) {
        break missingId;
      }

      // Lookups run in field order, so the group is reported missing before either button.
      id = R.id.radio_en;
      RadioButton radioEn = ViewBindings.findChildViewById(rootView, id);
      if (radioEn == null) {
        break missingId;
      }

      id = R.id.radio_es;
      RadioButton radioEs = ViewBindings.findChildViewById(rootView, id);
      if (radioEs == null) {
        break missingId;
      }

      // The LinearLayout cast can still throw ClassCastException even when every child was found.
      return new DialogLanguagePickerBinding((LinearLayout) rootView, languageRadioGroup, radioEn,
          radioEs);
    }
    // id holds the last ID tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
