/*
 * Checks the first screen right after setup(): the toolbar with its English title, the osmdroid
 * map, the location button and the splash all showing.
 */
package com.ixneria.geogas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnTheMainScreenWithTheSplash() {
        System.setProperty(MainActivity.API_URL_PROPERTY, "http://127.0.0.1:9/");
        // Nothing here pumps the main looper after setup(), so the splash is checked as the
        // activity first shows it; the controller is closed when done.
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class)) {
            MainActivity a = c.setup().get();
            assertTrue(a.findViewById(R.id.custom_toolbar).isShown());
            assertEquals("Fuel prices in Spain", ((TextView) a.findViewById(R.id.toolbar_title)).getText().toString());
            assertTrue(a.findViewById(R.id.map) instanceof org.osmdroid.views.MapView);
            assertTrue(a.findViewById(R.id.btn_my_location).isShown());
            assertTrue(a.findViewById(R.id.splashScreen).isShown());
        }
    }
}
