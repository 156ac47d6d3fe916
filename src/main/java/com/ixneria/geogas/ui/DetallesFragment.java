/*
 * Builds the details panel for one station. The fragment's arguments hold only the IDEESS, and
 * onCreateView looks the station up in MainActivity. It fills the header and a featured price with
 * a cheap, medium or expensive badge ranked against all loaded stations. It also fills one price
 * table per fuel family and an extra info table. The star reads and toggles MainActivity's
 * favourites.
 */
package com.ixneria.geogas.ui;

import static com.ixneria.geogas.model.Gasolinera.GASOLEO_A;
import static com.ixneria.geogas.model.Gasolinera.GASOLINA_95_E5;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.ixneria.geogas.MainActivity;
import com.ixneria.geogas.R;
import com.ixneria.geogas.databinding.PanelDetallesGasolineraBinding;
import com.ixneria.geogas.model.Gasolinera;
import com.ixneria.geogas.utils.IconFlyweightFactory;

import java.util.List;

/** The details panel of one station, given by its IDEESS. */
public class DetallesFragment extends Fragment {

    private static final String ID = "IDEESS";

    /**
     * Each fuel array is index-aligned with its array of display names, and precios walks the two
     * together, so both must keep the same length and order.
     */
    private static final String[] GASOLINAS = {GASOLINA_95_E5, Gasolinera.GASOLINA_95_E10,
            Gasolinera.GASOLINA_98_E5, Gasolinera.GASOLINA_98_E10};
    private static final int[] NOMBRES_GASOLINAS = {R.string.fuel_gasoline_95_e5, R.string.fuel_gasoline_95_e10,
            R.string.fuel_gasoline_98_e5, R.string.fuel_gasoline_98_e10};
    private static final String[] GASOLEOS = {GASOLEO_A, Gasolinera.GASOLEO_PREMIUM, Gasolinera.GASOLEO_B};
    private static final int[] NOMBRES_GASOLEOS = {R.string.fuel_diesel_standard, R.string.fuel_diesel_premium,
            R.string.fuel_diesel_agro};
    private static final String[] ALTERNATIVOS = {Gasolinera.GLP, Gasolinera.GNC, Gasolinera.GNL,
            Gasolinera.HIDROGENO};
    private static final int[] NOMBRES_ALTERNATIVOS = {R.string.filters_glp, R.string.fuel_gnc, R.string.fuel_gnl,
            R.string.fuel_hydrogen};

    /** Cheap, medium and expensive: the badge's text, colour and background. */
    private static final int[] CLASES = {R.string.price_class_cheap, R.string.price_class_medium,
            R.string.price_class_expensive};
    /**
     * Index-aligned with CLASES and FONDOS, all indexed by the result of clasePrecio.
     */
    private static final int[] COLORES = {R.color.price_cheap, R.color.price_medium, R.color.price_expensive};
    private static final int[] FONDOS = {R.color.price_cheap_bg, R.color.price_medium_bg, R.color.price_expensive_bg};

    /**
     * Stays null when the station is not found, because no view is inflated then.
     */
    private PanelDetallesGasolineraBinding binding;

    /**
     * Only the id goes into the arguments, so a fragment the system restores finds the station
     * again through buscar.
     */
    public static DetallesFragment de(Gasolinera g) {
        DetallesFragment f = new DetallesFragment();
        Bundle args = new Bundle();
        args.putString(ID, g.getId());
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MainActivity actividad = (MainActivity) requireActivity();
        // buscar returns null while the list is not yet loaded.
        Gasolinera g = actividad.buscar(requireArguments().getString(ID));
        if (g == null) {
            // Restored before the stations were loaded again: the panel stays closed.
            return null;
        }
        binding = PanelDetallesGasolineraBinding.inflate(inflater, container, false);
        binding.btnClosePanel.setOnClickListener(v -> actividad.cerrarDetalles());
        binding.tvStationName.setText(g.getRotulo());
        binding.tvStationAddress.setText(g.getDireccion() + ", " + g.getCodigoPostal() + " " + g.getLocalidad());
        binding.tvLocation.setText(getString(R.string.details_location_format, g.getMunicipio(), g.getProvincia()));
        binding.tvHorario.setText(g.getHorario());

        // Gasolina 95 E5 is featured when the station sells it, and Gasoleo A otherwise. When
        // neither is sold, the placeholder shows and the badge is hidden.
        String destacado = g.getPrecio(GASOLINA_95_E5) != null ? GASOLINA_95_E5 : GASOLEO_A;
        Double precio = g.getPrecio(destacado);
        if (precio == null) {
            binding.tvMainPrice.setText(R.string.price_placeholder);
            binding.tvPriceBadge.setVisibility(View.GONE);
        } else {
            binding.tvMainPrice.setText(getString(R.string.details_price_per_liter, precio));
            // Ranks against every loaded station, not only the ones the filters leave on the map.
            int clase = clasePrecio(actividad.getGasolineras(), destacado, precio);
            binding.tvPriceBadge.setText(CLASES[clase]);
            binding.tvPriceBadge.setTextColor(ContextCompat.getColor(requireContext(), COLORES[clase]));
            binding.tvPriceBadge.setBackgroundTintList(
                    ColorStateList.valueOf(ContextCompat.getColor(requireContext(), FONDOS[clase])));
        }

        precios(binding.tableGasolina, g, GASOLINAS, NOMBRES_GASOLINAS);
        precios(binding.tableDiesel, g, GASOLEOS, NOMBRES_GASOLEOS);
        precios(binding.tableAlternativos, g, ALTERNATIVOS, NOMBRES_ALTERNATIVOS);
        fila(binding.tableAdicional, getString(R.string.info_margin), g.getMargen());
        fila(binding.tableAdicional, getString(R.string.info_sale_type), g.getTipoVenta());
        // This is the load time of the whole list, not of this station's prices.
        fila(binding.tableAdicional, getString(R.string.info_updated), actividad.getFecha());

        mostrarFavorita(actividad.esFavorita(g.getId()));
        // alternarFavorita returns the new state, so the star follows it without reading it back.
        binding.btnFavorite.setOnClickListener(v -> mostrarFavorita(actividad.alternarFavorita(g.getId())));
        return binding.getRoot();
    }

    /**
     * 0 (cheap) when fewer than a third of the loaded stations that sell the fuel sell it cheaper,
     * 2 (expensive) when at least two thirds do, else 1.
     */
    static int clasePrecio(List<Gasolinera> gasolineras, String combustible, double precio) {
        int total = 0;
        int masBaratas = 0;
        for (Gasolinera g : gasolineras) {
            Double p = g.getPrecio(combustible);
            if (p != null) {
                total++;
                masBaratas += p < precio ? 1 : 0;
            }
        }
        // The station itself sells the fuel and is not cheaper than itself, so it counts in total.
        // With 9 sellers, 2 cheaper gives 6 < 9, cheap; 3 gives 9 < 18, medium; 6 gives 18, which
        // is not below 18, expensive. Multiplying by 3 keeps the thirds in integers. With this
        // station as the only seller, the result is 0.
        return masBaratas * 3 < total ? 0 : masBaratas * 3 < total * 2 ? 1 : 2;
    }

    private void mostrarFavorita(boolean favorita) {
        binding.btnFavorite.setImageDrawable(IconFlyweightFactory.get(requireContext(),
                favorita ? R.drawable.ic_star_filled : R.drawable.ic_star_outline));
    }

    /** A row for each fuel that the station sells; a table without one is hidden. */
    private void precios(TableLayout tabla, Gasolinera g, String[] combustibles, int[] nombres) {
        for (int i = 0; i < combustibles.length; i++) {
            Double precio = g.getPrecio(combustibles[i]);
            if (precio != null) {
                fila(tabla, getString(nombres[i]), getString(R.string.details_price_per_liter, precio));
            }
        }
        // The first child is the table's title.
        tabla.setVisibility(tabla.getChildCount() > 1 ? View.VISIBLE : View.GONE);
    }

    private void fila(TableLayout tabla, String nombre, String valor) {
        // Rows are built in code; precios relies on each table already holding its title row as
        // the first child.
        TableRow fila = new TableRow(requireContext());
        TextView izquierda = new TextView(requireContext());
        izquierda.setText(nombre);
        // Width 0 with weight 1 lets the name take whatever space the value leaves, so the values
        // line up at the right edge.
        fila.addView(izquierda, new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        TextView derecha = new TextView(requireContext());
        derecha.setText(valor);
        derecha.setGravity(Gravity.END);
        fila.addView(derecha);
        tabla.addView(fila);
    }
}
