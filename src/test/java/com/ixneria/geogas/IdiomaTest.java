/*
 * Checks that choosing Spanish in the language dialog opened from the toolbar relabels the main
 * screen, with English selected beforehand.
 */
package com.ixneria.geogas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class IdiomaTest {

    @Test
    public void pickingSpanishShowsTheMainScreenInSpanish() throws Exception {
        // No stub is started, so the language switch is checked whatever happens to loading.
        ActivityController<MainActivity> c = Arranque.iniciar("http://127.0.0.1:9/");
        c.get().findViewById(R.id.toolbar_lang_container).performClick();
        assertTrue(((RadioButton) ShadowDialog.getLatestDialog().findViewById(R.id.radio_en)).isChecked());
        ShadowDialog.getLatestDialog().findViewById(R.id.radio_es).performClick();
        // Runs all pending main-looper work, so whatever the choice posted there has run before
        // the title is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Precios de carburantes en España", ((TextView) c.get().findViewById(R.id.toolbar_title)).getText());
    }
}
