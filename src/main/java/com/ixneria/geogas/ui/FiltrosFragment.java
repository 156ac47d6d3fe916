/*
 * Edits the activity's FiltrosManager through a panel. Apply copies the panel's fields into it,
 * and Clear resets it to the empty state. Each change that alters the filters pushes a
 * FiltrosEstado snapshot of the previous state onto a stack, which Undo pops. After every change,
 * rellenarPanel writes the filters back into the fields and calls aplicarFiltros, so the map and
 * the result count follow. The text fields suggest values from the loaded stations when focused.
 */
package com.ixneria.geogas.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.ixneria.geogas.MainActivity;
import com.ixneria.geogas.R;
import com.ixneria.geogas.databinding.DropdownItemBinding;
import com.ixneria.geogas.databinding.FiltersPanelBinding;
import com.ixneria.geogas.model.Gasolinera;
import com.ixneria.geogas.utils.FiltrosEstado;
import com.ixneria.geogas.utils.FiltrosManager;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.TreeSet;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;

/** The filters panel: its values go into the activity's FiltrosManager on Apply; Clear and Undo. */
public class FiltrosFragment extends Fragment {

    private FiltersPanelBinding binding;
    /** The filters in force before each Apply or Clear that changed them, the last on top. */
    private final Deque<FiltrosEstado> anteriores = new ArrayDeque<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FiltersPanelBinding.inflate(inflater, container, false);
        binding.btnCloseFilters.setOnClickListener(v -> actividad().mostrarFiltros(false));
        binding.btnApplyFilters.setOnClickListener(v -> cambiar(this::leerPanel));
        // The method reference binds one sinFiltros() snapshot when the listener is created, so
        // every Clear applies that same empty state.
        binding.btnClearFilters.setOnClickListener(v -> cambiar(FiltrosEstado.sinFiltros()::aplicarA));
        binding.btnUndoFilters.setOnClickListener(v -> deshacer());
        sugerir(binding.filterProvincia, g -> true, Gasolinera::getProvincia);
        // Municipality suggestions are limited to the province typed when the field gains focus; a
        // blank province field suggests every municipality.
        sugerir(binding.filterMunicipio, g -> {
            String provincia = texto(binding.filterProvincia);
            return provincia == null || provincia.equalsIgnoreCase(g.getProvincia());
        }, Gasolinera::getMunicipio);
        sugerir(binding.filterGasolinera, g -> true, Gasolinera::getRotulo);
        rellenarPanel();
        return binding.getRoot();
    }

    private MainActivity actividad() {
        return (MainActivity) requireActivity();
    }

    private void cambiar(Consumer<FiltrosManager> cambio) {
        FiltrosManager filtros = actividad().getFiltros();
        // Snapshot taken before the change. A change that leaves the filters equal pushes nothing,
        // so Undo never steps through Applies that changed nothing.
        FiltrosEstado antes = FiltrosEstado.from(filtros);
        cambio.accept(filtros);
        if (!antes.equals(FiltrosEstado.from(filtros))) {
            anteriores.push(antes);
        }
        // Runs even when nothing changed, which normalises the fields: an unreadable price, read
        // as null, comes back as an empty field.
        rellenarPanel();
    }

    private void deshacer() {
        if (anteriores.isEmpty()) {
            Toast.makeText(requireContext(), R.string.filters_nothing_to_undo, Toast.LENGTH_SHORT).show();
            return;
        }
        // Restores the most recent previous state; a popped state is not kept anywhere, so there
        // is no redo.
        anteriores.pop().aplicarA(actividad().getFiltros());
        rellenarPanel();
    }

    private void leerPanel(FiltrosManager f) {
        // Blank text fields become null, which FiltrosManager treats as unset.
        f.setProvincia(texto(binding.filterProvincia));
        f.setMunicipio(texto(binding.filterMunicipio));
        f.setGasolinera(texto(binding.filterGasolinera));
        f.setSoloGasolina95(binding.filterGasolina95.isChecked());
        f.setSoloGasolina98(binding.filterGasolina98.isChecked());
        f.setSoloDiesel(binding.filterDiesel.isChecked());
        f.setSoloDieselPremium(binding.filterDieselPremium.isChecked());
        f.setSoloGLP(binding.filterGlp.isChecked());
        f.setSolo24Horas(binding.filter24h.isChecked());
        f.setSoloFavoritas(binding.filterFavoritas.isChecked());
        f.setPrecioMaxGasolina95(precio(binding.filterPrecioMaxGasolina95));
        f.setPrecioMaxDiesel(precio(binding.filterPrecioMaxDiesel));
    }

    /** Shows the filters in force and, on the map, the stations that pass them. */
    private void rellenarPanel() {
        FiltrosManager f = actividad().getFiltros();
        binding.filterProvincia.setText(f.getProvincia());
        binding.filterMunicipio.setText(f.getMunicipio());
        binding.filterGasolinera.setText(f.getGasolinera());
        binding.filterGasolina95.setChecked(f.isSoloGasolina95());
        binding.filterGasolina98.setChecked(f.isSoloGasolina98());
        binding.filterDiesel.setChecked(f.isSoloDiesel());
        binding.filterDieselPremium.setChecked(f.isSoloDieselPremium());
        binding.filterGlp.setChecked(f.isSoloGLP());
        binding.filter24h.setChecked(f.isSolo24Horas());
        binding.filterFavoritas.setChecked(f.isSoloFavoritas());
        // setText(null) empties the field for an unset price; a set price shows Double's toString,
        // for example 1.5, with a dot.
        binding.filterPrecioMaxGasolina95.setText(f.getPrecioMaxGasolina95() == null ? null : f.getPrecioMaxGasolina95().toString());
        binding.filterPrecioMaxDiesel.setText(f.getPrecioMaxDiesel() == null ? null : f.getPrecioMaxDiesel().toString());
        // The map is refiltered here, so every Apply, Clear and Undo, and every opening of the
        // panel, updates it.
        int n = actividad().aplicarFiltros();
        // Zero has its own string; every other count goes through the plurals resource.
        binding.filterResultsCount.setText(n == 0 ? getString(R.string.filters_0_gas_stations_found)
                : getResources().getQuantityString(R.plurals.results_count, n, n));
    }

    /** The field suggests the values of the loaded stations that it is given, once it has the focus. */
    private void sugerir(AutoCompleteTextView campo, Predicate<Gasolinera> cuales, Function<Gasolinera, String> valor) {
        campo.setOnFocusChangeListener((v, conFoco) -> {
            if (!conFoco) {
                return;
            }
            // The sorted set drops duplicates and orders the suggestions; it is rebuilt on each
            // focus, so it reflects the stations loaded by then.
            TreeSet<String> valores = new TreeSet<>();
            for (Gasolinera g : actividad().getGasolineras()) {
                if (cuales.test(g)) {
                    valores.add(valor.apply(g));
                }
            }
            campo.setAdapter(new ArrayAdapter<String>(requireContext(), R.layout.dropdown_item, new ArrayList<>(valores)) {
                @NonNull
                @Override
                public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                    // Reuses a recycled row view when one is given, and inflates a new row
                    // otherwise.
                    DropdownItemBinding fila = convertView == null
                            ? DropdownItemBinding.inflate(getLayoutInflater(), parent, false)
                            : DropdownItemBinding.bind(convertView);
                    fila.text1.setText(getItem(position));
                    return fila.getRoot();
                }
            });
        });
    }

    private static String texto(EditText campo) {
        String s = campo.getText().toString().trim();
        return s.isEmpty() ? null : s;
    }

    /** A price that is not a number counts as not set. */
    private static Double precio(EditText campo) {
        try {
            // Accepts a comma decimal, so "1,45" is 1.45; empty text also throws
            // NumberFormatException and therefore means not set.
            return Double.valueOf(campo.getText().toString().trim().replace(',', '.'));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
