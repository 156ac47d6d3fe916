/*
 * Holds direct references to the views of the filters_panel layout, so callers can use each
 * control without searching the tree again. Either inflate overload builds the view tree and
 * passes it to bind. bind looks up every required child by id in a fixed order, then either builds
 * the holder or throws, naming the first id it could not find. The root must be a CardView; it is
 * kept as rootView and exposed again as filtersPanel, so both refer to one object.
 */
package com.ixneria.geogas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixneria.geogas.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;

/**
 * Every public field is final and non-null once bind returns, so callers need no null checks.
 * Pointing at a different view tree means getting a new instance from bind or inflate.
 */
public final class FiltersPanelBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, whose return type is narrowed to CardView so callers need
   * no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnApplyFilters;

  @NonNull
  public final MaterialButton btnClearFilters;

  @NonNull
  public final ImageButton btnCloseFilters;

  @NonNull
  public final MaterialButton btnUndoFilters;

  @NonNull
  public final CheckBox filter24h;

  @NonNull
  public final Chip filterDiesel;

  @NonNull
  public final Chip filterDieselPremium;

  @NonNull
  public final CheckBox filterFavoritas;

  @NonNull
  public final Chip filterGasolina95;

  @NonNull
  public final Chip filterGasolina98;

  @NonNull
  public final AutoCompleteTextView filterGasolinera;

  @NonNull
  public final Chip filterGlp;

  @NonNull
  public final AutoCompleteTextView filterMunicipio;

  @NonNull
  public final EditText filterPrecioMaxDiesel;

  @NonNull
  public final EditText filterPrecioMaxGasolina95;

  @NonNull
  public final AutoCompleteTextView filterProvincia;

  @NonNull
  public final TextView filterResultsCount;

  @NonNull
  public final LinearLayout filtersHeader;

  /**
   * Not a looked-up child: bind stores the cast root here, so filtersPanel and getRoot() return
   * the same view.
   */
  @NonNull
  public final CardView filtersPanel;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor only stores references.
   */
  private FiltersPanelBinding(@NonNull CardView rootView, @NonNull MaterialButton btnApplyFilters,
      @NonNull MaterialButton btnClearFilters, @NonNull ImageButton btnCloseFilters,
      @NonNull MaterialButton btnUndoFilters, @NonNull CheckBox filter24h,
      @NonNull Chip filterDiesel, @NonNull Chip filterDieselPremium, @NonNull CheckBox filterFavoritas,
      @NonNull Chip filterGasolina95, @NonNull Chip filterGasolina98,
      @NonNull AutoCompleteTextView filterGasolinera, @NonNull Chip filterGlp,
      @NonNull AutoCompleteTextView filterMunicipio, @NonNull EditText filterPrecioMaxDiesel,
      @NonNull EditText filterPrecioMaxGasolina95,
      @NonNull AutoCompleteTextView filterProvincia, @NonNull TextView filterResultsCount,
      @NonNull LinearLayout filtersHeader, @NonNull CardView filtersPanel) {
    this.rootView = rootView;
    this.btnApplyFilters = btnApplyFilters;
    this.btnClearFilters = btnClearFilters;
    this.btnCloseFilters = btnCloseFilters;
    this.btnUndoFilters = btnUndoFilters;
    this.filter24h = filter24h;
    this.filterDiesel = filterDiesel;
    this.filterDieselPremium = filterDieselPremium;
    this.filterFavoritas = filterFavoritas;
    this.filterGasolina95 = filterGasolina95;
    this.filterGasolina98 = filterGasolina98;
    this.filterGasolinera = filterGasolinera;
    this.filterGlp = filterGlp;
    this.filterMunicipio = filterMunicipio;
    this.filterPrecioMaxDiesel = filterPrecioMaxDiesel;
    this.filterPrecioMaxGasolina95 = filterPrecioMaxGasolina95;
    this.filterProvincia = filterProvincia;
    this.filterResultsCount = filterResultsCount;
    this.filtersHeader = filtersHeader;
    this.filtersPanel = filtersPanel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a
   * container; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FiltersPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with its own attach flag always false, so the root's layout
   * params are built for that parent while attaching is left to addView. If attachToParent is
   * true, parent must not be null, or addView throws a NullPointerException.
   */
  @NonNull
  public static FiltersPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filters_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child is only reported once the root is already
    // inside parent.
    return bind(root);
  }

  /**
   * rootView must be a CardView holding all the listed descendants. A missing one ends the method
   * with a NullPointerException instead of a partial binding.
   */
  @NonNull
  public static FiltersPanelBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below with its id.
    int id;
    // id is set just before each lookup, so at a break it still holds the id that failed, and
    // later ids are never searched.
    missingId: {
      id = R.id.btn_apply_filters;
      MaterialButton btnApplyFilters = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyFilters == null) {
        break missingId;
      }

      id = R.id.btn_clear_filters;
      MaterialButton btnClearFilters = ViewBindings.findChildViewById(rootView, id);
      if (btnClearFilters == null) {
        break missingId;
      }

      id = R.id.btn_close_filters;
      ImageButton btnCloseFilters = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseFilters == null) {
        break missingId;
      }

      id = R.id.btn_undo_filters;
      MaterialButton btnUndoFilters = ViewBindings.findChildViewById(rootView, id);
      if (btnUndoFilters == null) {
        break missingId;
      }

      id = R.id.filter_24h;
      CheckBox filter24h = ViewBindings.findChildViewById(rootView, id);
      if (filter24h == null) {
        break missingId;
      }

      id = R.id.filter_diesel;
      Chip filterDiesel = ViewBindings.findChildViewById(rootView, id);
      if (filterDiesel == null) {
        break missingId;
      }

      id = R.id.filter_diesel_premium;
      Chip filterDieselPremium = ViewBindings.findChildViewById(rootView, id);
      if (filterDieselPremium == null) {
        break missingId;
      }

      id = R.id.filter_favoritas;
      CheckBox filterFavoritas = ViewBindings.findChildViewById(rootView, id);
      if (filterFavoritas == null) {
        break missingId;
      }

      id = R.id.filter_gasolina95;
      Chip filterGasolina95 = ViewBindings.findChildViewById(rootView, id);
      if (filterGasolina95 == null) {
        break missingId;
      }

      id = R.id.filter_gasolina98;
      Chip filterGasolina98 = ViewBindings.findChildViewById(rootView, id);
      if (filterGasolina98 == null) {
        break missingId;
      }

      id = R.id.filter_gasolinera;
      AutoCompleteTextView filterGasolinera = ViewBindings.findChildViewById(rootView, id);
      if (filterGasolinera == null) {
        break missingId;
      }

      id = R.id.filter_glp;
      Chip filterGlp = ViewBindings.findChildViewById(rootView, id);
      if (filterGlp == null) {
        break missingId;
      }

      id = R.id.filter_municipio;
      AutoCompleteTextView filterMunicipio = ViewBindings.findChildViewById(rootView, id);
      if (filterMunicipio == null) {
        break missingId;
      }

      id = R.id.filter_precio_max_diesel;
      EditText filterPrecioMaxDiesel = ViewBindings.findChildViewById(rootView, id);
      if (filterPrecioMaxDiesel == null) {
        break missingId;
      }

      id = R.id.filter_precio_max_gasolina95;
      EditText filterPrecioMaxGasolina95 = ViewBindings.findChildViewById(rootView, id);
      if (filterPrecioMaxGasolina95 == null) {
        break missingId;
      }

      id = R.id.filter_provincia;
      AutoCompleteTextView filterProvincia = ViewBindings.findChildViewById(rootView, id);
      if (filterProvincia == null) {
        break missingId;
      }

      id = R.id.filter_results_count;
      TextView filterResultsCount = ViewBindings.findChildViewById(rootView, id);
      if (filterResultsCount == null) {
        break missingId;
      }

      id = R.id.filters_header;
      LinearLayout filtersHeader = ViewBindings.findChildViewById(rootView, id);
      if (filtersHeader == null) {
        break missingId;
      }

      // The root is cast rather than searched, because the lookups cover only descendants. id is
      // not updated here, so a root of another class fails with ClassCastException, not the
      // missing-id message.
      CardView filtersPanel = (CardView) rootView;

      // The root appears twice in this call, once as rootView and once as filtersPanel.
      return new FiltersPanelBinding((CardView) rootView, btnApplyFilters, btnClearFilters,
          btnCloseFilters, btnUndoFilters, filter24h, filterDiesel, filterDieselPremium,
          filterFavoritas, filterGasolina95, filterGasolina98, filterGasolinera, filterGlp,
          filterMunicipio, filterPrecioMaxDiesel, filterPrecioMaxGasolina95, filterProvincia,
          filterResultsCount, filtersHeader, filtersPanel);
    }
    // The message carries the full resource name, for example
    // "com.ixneria.geogas:id/filter_glp" if the Chip with that id were absent from the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The type is NullPointerException although nothing was dereferenced; code that catches
    // failures from bind or inflate should expect this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
