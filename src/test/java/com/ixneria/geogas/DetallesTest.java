/*
 * Opens station details by tapping markers and checks the detail panel's contents. It also checks
 * that a favourite set from the panel survives finishing the activity and starting a new one. Each
 * start loads the three stations of the data file through Arranque, and fila reads a table row as
 * its first two cells joined by a space.
 */
package com.ixneria.geogas;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DetallesTest {

    private MainActivity a;

    @Test
    public void tappingAMarkerShowsItsStation() throws Exception {
        a = Arranque.cargada(Arranque.ESTACIONES);
        Arranque.tocar(a, 0);
        assertEquals(View.VISIBLE, a.findViewById(R.id.detail_panel_container).getVisibility());
        assertEquals("SOL GASÓLEOS", texto(R.id.tv_station_name));
        assertEquals("CALLE MAYOR, 12, 28013 MADRID", texto(R.id.tv_station_address));
        assertEquals("Madrid, MADRID", texto(R.id.tv_location));
        assertEquals("L-D: 24H", texto(R.id.tv_horario));
        assertEquals("1.589 €/L", texto(R.id.tv_main_price));
        assertEquals("Average", texto(R.id.tv_price_badge));
        assertEquals("Gasoline 98 E5 1.729 €/L", fila(R.id.table_gasolina, 2));
        assertEquals("Diesel Premium 1.559 €/L", fila(R.id.table_diesel, 2));
        // Station 0 fills three rows of the diesel table, and the alternative-fuel table is hidden
        // because it has nothing to show.
        assertEquals(3, ((TableLayout) a.findViewById(R.id.table_diesel)).getChildCount());
        assertEquals(View.GONE, a.findViewById(R.id.table_alternativos).getVisibility());
        assertEquals("Side of road D", fila(R.id.table_adicional, 1));

        // Tapping another marker while the panel is open replaces its contents: station 2 gets a
        // different badge and a visible alternative-fuel table.
        Arranque.tocar(a, 2);
        assertEquals("Cheap", texto(R.id.tv_price_badge));
        assertEquals("CNG 1.349 €/L", fila(R.id.table_alternativos, 1));
        a.findViewById(R.id.btn_close_panel).performClick();
        assertEquals(View.GONE, a.findViewById(R.id.detail_panel_container).getVisibility());
    }

    @Test
    public void aFavouriteOutlastsARestart() throws Exception {
        a = Arranque.cargada(Arranque.ESTACIONES);
        Arranque.tocar(a, 1);
        assertEquals(R.drawable.ic_star_outline, Arranque.icono(a, R.id.btn_favorite));
        a.findViewById(R.id.btn_favorite).performClick();
        // The second cargada builds a new activity on a new stub, so the filled star there must
        // come from something that outlives this one.
        a.finish();

        a = Arranque.cargada(Arranque.ESTACIONES);
        Arranque.tocar(a, 1);
        assertEquals(R.drawable.ic_star_filled, Arranque.icono(a, R.id.btn_favorite));
        // Applying the favourites-only filter then leaves just that station's marker.
        a.findViewById(R.id.toolbar_filters_button).performClick();
        a.findViewById(R.id.filter_favoritas).performClick();
        a.findViewById(R.id.btn_apply_filters).performClick();
        assertEquals("ESTACIÓN COMPLUTENSE", Arranque.marcadores(a).get(0).getTitle());
        assertEquals(1, Arranque.marcadores(a).size());
    }

    private String texto(int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private String fila(int tabla, int i) {
        // A row index past the end gives null here, and the next line then throws
        // NullPointerException; both cells are cast to TextView.
        TableRow fila = (TableRow) ((TableLayout) a.findViewById(tabla)).getChildAt(i);
        return ((TextView) fila.getChildAt(0)).getText() + " " + ((TextView) fila.getChildAt(1)).getText();
    }
}
