/*
 * Drives the filter panel of the loaded map, checking after each step how many markers remain and
 * the count text. Apply, clear and undo all act on one shared history, so later undos walk back
 * through earlier steps and their order matters.
 */
package com.ixneria.geogas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.Checkable;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FiltrosTest {

    private MainActivity a;

    @Test
    public void appliesClearsAndUndoesTheFilters() throws Exception {
        a = Arranque.cargada(Arranque.ESTACIONES);
        a.findViewById(R.id.toolbar_filters_button).performClick();
        texto(R.id.filter_provincia).setText("madrid");
        // A maximum that is not a number does not stop the filters: the province alone leaves two
        // stations.
        texto(R.id.filter_precio_max_diesel).setText("x");
        pulsar(R.id.btn_apply_filters);
        assertMapa(2, "2 gas stations found");
        assertEquals(R.drawable.ic_filter_active_pro, Arranque.icono(a, R.id.toolbar_filters_button));

        ((Checkable) a.findViewById(R.id.filter_glp)).setChecked(true);
        pulsar(R.id.btn_apply_filters);
        assertMapa(1, "1 gas station found");
        assertEquals("ESTACIÓN COMPLUTENSE", Arranque.marcadores(a).get(0).getTitle());

        // Undo restores the panel's fields as well as the map: LPG is unchecked again and the
        // province text is kept.
        pulsar(R.id.btn_undo_filters);
        assertFalse(((Checkable) a.findViewById(R.id.filter_glp)).isChecked());
        assertEquals("madrid", texto(R.id.filter_provincia).getText().toString());
        assertMapa(2, "2 gas stations found");

        // A decimal comma is accepted: no Madrid station is at or below 1.0.
        texto(R.id.filter_precio_max_diesel).setText("1,0");
        pulsar(R.id.btn_apply_filters);
        assertMapa(0, "No gas stations found");

        pulsar(R.id.btn_clear_filters);
        assertEquals("", texto(R.id.filter_provincia).getText().toString());
        assertMapa(3, "3 gas stations found");
        assertEquals(R.drawable.ic_filter_pro, Arranque.icono(a, R.id.toolbar_filters_button));

        // Each apply or clear saves the earlier state and each undo takes one back. From the
        // clear, undo returns to the 1,0 price (0), then to the province with "x" (2, not
        // checked), then to no filters (3). The LPG step was undone earlier, so the fourth undo
        // finds nothing left.
        pulsar(R.id.btn_undo_filters);
        assertMapa(0, "No gas stations found");
        pulsar(R.id.btn_undo_filters);
        pulsar(R.id.btn_undo_filters);
        assertMapa(3, "3 gas stations found");
        pulsar(R.id.btn_undo_filters);
        assertEquals("Nothing to undo", ShadowToast.getTextOfLatestToast());
    }

    private TextView texto(int id) {
        return a.findViewById(id);
    }

    private void pulsar(int id) {
        a.findViewById(id).performClick();
    }

    private void assertMapa(int marcadores, String cuenta) {
        assertEquals(marcadores, Arranque.marcadores(a).size());
        assertEquals(cuenta, texto(R.id.filter_results_count).getText().toString());
    }
}
