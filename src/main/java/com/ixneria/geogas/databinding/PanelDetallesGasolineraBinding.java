/*
 * Holds direct references to the views of the panel_detalles_gasolinera layout: two image buttons,
 * two linear layouts, a scroll view, four tables, six text views and the card root. inflate builds
 * the view tree and hands it to bind. bind looks up each required child by id in a fixed order,
 * then either builds the holder or throws, naming the first id not found. The root must be a
 * CardView, and detailPanelCard is that same root object.
 */
package com.ixneria.geogas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixneria.geogas.R;

/**
 * Fields are public and final, so callers use views directly, and a different view tree needs a
 * new binding.
 */
public final class PanelDetallesGasolineraBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton btnClosePanel;

  @NonNull
  public final ImageButton btnFavorite;

  /**
   * Filled by bind with the cast root rather than a looked-up child, so detailPanelCard and
   * getRoot() are the same view.
   */
  @NonNull
  public final CardView detailPanelCard;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LinearLayout horarioContainer;

  @NonNull
  public final ScrollView scrollContent;

  @NonNull
  public final TableLayout tableAdicional;

  @NonNull
  public final TableLayout tableAlternativos;

  @NonNull
  public final TableLayout tableDiesel;

  @NonNull
  public final TableLayout tableGasolina;

  @NonNull
  public final TextView tvHorario;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMainPrice;

  @NonNull
  public final TextView tvPriceBadge;

  @NonNull
  public final TextView tvStationAddress;

  @NonNull
  public final TextView tvStationName;

  /**
   * Private, so instances come only from bind after every view was found; the constructor does no
   * checks of its own.
   */
  private PanelDetallesGasolineraBinding(@NonNull CardView rootView,
      @NonNull ImageButton btnClosePanel, @NonNull ImageButton btnFavorite,
      @NonNull CardView detailPanelCard, @NonNull LinearLayout header,
      @NonNull LinearLayout horarioContainer, @NonNull ScrollView scrollContent,
      @NonNull TableLayout tableAdicional, @NonNull TableLayout tableAlternativos,
      @NonNull TableLayout tableDiesel, @NonNull TableLayout tableGasolina,
      @NonNull TextView tvHorario, @NonNull TextView tvLocation,
      @NonNull TextView tvMainPrice, @NonNull TextView tvPriceBadge,
      @NonNull TextView tvStationAddress, @NonNull TextView tvStationName) {
    this.rootView = rootView;
    this.btnClosePanel = btnClosePanel;
    this.btnFavorite = btnFavorite;
    this.detailPanelCard = detailPanelCard;
    this.header = header;
    this.horarioContainer = horarioContainer;
    this.scrollContent = scrollContent;
    this.tableAdicional = tableAdicional;
    this.tableAlternativos = tableAlternativos;
    this.tableDiesel = tableDiesel;
    this.tableGasolina = tableGasolina;
    this.tvHorario = tvHorario;
    this.tvLocation = tvLocation;
    this.tvMainPrice = tvMainPrice;
    this.tvPriceBadge = tvPriceBadge;
    this.tvStationAddress = tvStationAddress;
    this.tvStationName = tvStationName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelDetallesGasolineraBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached and no container layout params apply; the caller adds
    // getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static PanelDetallesGasolineraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.panel_detalles_gasolinera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after addView, so on a missing child the root has already been added to parent before
    // the exception.
    return bind(root);
  }

  /**
   * Expects a CardView root from panel_detalles_gasolinera. Each required descendant is found or
   * the method throws, so a returned binding never holds a null field.
   */
  @NonNull
  public static PanelDetallesGasolineraBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.btn_close_panel;
      ImageButton btnClosePanel = ViewBindings.findChildViewById(rootView, id);
      if (btnClosePanel == null) {
        break missingId;
      }

      id = R.id.btn_favorite;
      ImageButton btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      // The cast comes before the remaining lookups, so a root that is not a CardView throws
      // ClassCastException before header and the later ids are searched. The id left from
      // btn_favorite is never reported.
      CardView detailPanelCard = (CardView) rootView;

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.horario_container;
      LinearLayout horarioContainer = ViewBindings.findChildViewById(rootView, id);
      if (horarioContainer == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      ScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.table_adicional;
      TableLayout tableAdicional = ViewBindings.findChildViewById(rootView, id);
      if (tableAdicional == null) {
        break missingId;
      }

      id = R.id.table_alternativos;
      TableLayout tableAlternativos = ViewBindings.findChildViewById(rootView, id);
      if (tableAlternativos == null) {
        break missingId;
      }

      id = R.id.table_diesel;
      TableLayout tableDiesel = ViewBindings.findChildViewById(rootView, id);
      if (tableDiesel == null) {
        break missingId;
      }

      id = R.id.table_gasolina;
      TableLayout tableGasolina = ViewBindings.findChildViewById(rootView, id);
      if (tableGasolina == null) {
        break missingId;
      }

      id = R.id.tv_horario;
      TextView tvHorario = ViewBindings.findChildViewById(rootView, id);
      if (tvHorario == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_main_price;
      TextView tvMainPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMainPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_badge;
      TextView tvPriceBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceBadge == null) {
        break missingId;
      }

      id = R.id.tv_station_address;
      TextView tvStationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStationAddress == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvStationName == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as detailPanelCard.
      return new PanelDetallesGasolineraBinding((CardView) rootView, btnClosePanel, btnFavorite,
          detailPanelCard, header, horarioContainer, scrollContent, tableAdicional,
          tableAlternativos, tableDiesel, tableGasolina, tvHorario, tvLocation, tvMainPrice,
          tvPriceBadge, tvStationAddress, tvStationName);
    }
    // getResourceName yields "package:id/name", e.g.
    // "com.ixneria.geogas:id/tv_main_price", so the message names the absent view
    // directly.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though no null was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
