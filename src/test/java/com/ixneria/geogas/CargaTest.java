/*
 * Checks MainActivity's start-up against MitecoStub: with the data file, the stations become map
 * markers and the splash is hidden; each way loading can fail leaves the splash with its own
 * message.
 */
package com.ixneria.geogas;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.osmdroid.views.overlay.Marker;
import org.robolectric.RobolectricTestRunner;

import stubs.MitecoStub;

@RunWith(RobolectricTestRunner.class)
public class CargaTest {

    @Test
    public void loadsTheStationsAsMarkersAndHidesTheSplash() throws Exception {
        MainActivity a = Arranque.cargada(Arranque.ESTACIONES);
        assertEquals(View.GONE, a.findViewById(R.id.splashScreen).getVisibility());
        List<Marker> marcadores = Arranque.marcadores(a);
        assertEquals(3, marcadores.size());
        assertEquals(40.416775, marcadores.get(0).getPosition().getLatitude(), 1e-9);
        assertEquals(-3.70379, marcadores.get(0).getPosition().getLongitude(), 1e-9);
        assertEquals(-0.376288, marcadores.get(2).getPosition().getLongitude(), 1e-9);
        assertEquals("PUERTO CARBURANTES", marcadores.get(2).getTitle());
    }

    @Test
    public void showsWhyTheStationsCouldNotBeLoaded() throws Exception {
        MitecoStub roto = Arranque.stub("<html>not the list</html>");
        try {
            // The stub answers 200 with this HTML pasted where the list goes, so the body is not
            // valid JSON.
            assertSplash(roto.url(), "The fuel price data could not be read");
            // Without PreciosCarburantes/ the path matches no context of the stub's HttpServer,
            // which answers 404.
            assertSplash(roto.url().replace("PreciosCarburantes/", ""), "The fuel price service answered with an error");
        } finally {
            roto.stop();
        }
        // This must follow stop(): nothing listens on that address any more, so the connection
        // itself fails.
        assertSplash(roto.url(), "Could not connect to the fuel price service");
    }

    private static void assertSplash(String url, String mensaje) throws Exception {
        MainActivity a = Arranque.iniciar(url).get();
        assertEquals(View.VISIBLE, a.findViewById(R.id.splashScreen).getVisibility());
        assertEquals(mensaje, ((TextView) a.findViewById(R.id.splashLoadingText)).getText().toString());
    }
}
