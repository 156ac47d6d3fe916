/*
 * Test helpers that start MainActivity under Robolectric against a local MitecoStub and then drive
 * the loaded screen. cargada and iniciar point the activity at a service address through a system
 * property and build it. They then call esperar, which pumps the main looper until the splash
 * settles. marcadores, tocar and icono read or poke that screen, so they only make sense after one
 * of the start methods has returned.
 */
package com.ixneria.geogas;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import stubs.MitecoStub;

/** Starts MainActivity against the service's stand-in and lets it load, as the app runs. */
final class Arranque {

    /**
     * Relative path, resolved against the working directory of the test run; the tests expect this
     * file to hold three stations.
     */
    static final Path ESTACIONES = Path.of("stubs/estaciones.json");

    private Arranque() {
    }

    /** Starts the activity on the stand-in serving the data file, waits until it has loaded, and stops the stand-in. */
    static MainActivity cargada(Path datos) throws Exception {
        // Port 0 lets the system pick a free port, so repeated starts in one run do not clash.
        MitecoStub stub = MitecoStub.start(datos, 0);
        try {
            return iniciar(stub.url()).get();
        } finally {
            // The stub is stopped once loading has ended, whether it succeeded or threw; the
            // returned activity keeps the stations it already loaded.
            stub.stop();
        }
    }

    /**
     * The text is written to a new temporary file, and MitecoStub pastes that file into its answer
     * unchanged, so even invalid JSON reaches the app; the caller must stop the returned stub.
     */
    static MitecoStub stub(String estaciones) throws Exception {
        Path datos = Files.createTempFile("estaciones", ".json");
        Files.writeString(datos, estaciones);
        return MitecoStub.start(datos, 0);
    }

    /** Starts the activity on the given address of the service and waits until it has loaded or failed. */
    static ActivityController<MainActivity> iniciar(String url) throws InterruptedException {
        // Set before setup(), which creates the activity, so the new activity sees this address;
        // the property is process-wide and stays set for later tests.
        System.setProperty(MainActivity.API_URL_PROPERTY, url);
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        esperar(c.get());
        return c;
    }

    static List<Marker> marcadores(MainActivity a) {
        // Markers in overlay order, skipping other overlays; tests pick stations by this index.
        return ((MapView) a.findViewById(R.id.map)).getOverlays().stream()
                .filter(o -> o instanceof Marker).map(o -> (Marker) o).collect(Collectors.toList());
    }

    /** Taps the station's marker on the map, as a finger would. */
    static void tocar(MainActivity a, int estacion) {
        MapView mapa = a.findViewById(R.id.map);
        Marker marcador = marcadores(a).get(estacion);
        // The map is drawn once into an off-screen bitmap of its own size before its projection
        // turns the marker's position into pixels.
        mapa.draw(new Canvas(Bitmap.createBitmap(mapa.getWidth(), mapa.getHeight(), Bitmap.Config.ARGB_8888)));
        Point p = mapa.getProjection().toPixels(marcador.getPosition(), null);
        // The tap goes straight to the overlay manager as a confirmed single tap, bypassing the
        // view's touch dispatch.
        mapa.getOverlayManager().onSingleTapConfirmed(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, p.x, p.y - 8, 0), mapa);
    }

    /** The drawable resource that the image button shows. */
    static int icono(MainActivity a, int boton) {
        return shadowOf(((ImageButton) a.findViewById(boton)).getDrawable()).getCreatedFromResId();
    }

    static void esperar(MainActivity a) throws InterruptedException {
        View splash = a.findViewById(R.id.splashScreen);
        View spinner = a.findViewById(R.id.splashSpinner);
        // Ends when either the splash or its spinner leaves VISIBLE, or after 200 rounds of 25 ms
        // (about 5 s); a timeout is not an error, so callers check the outcome. The real sleep
        // gives work on other threads time, and idleFor runs the main-looper tasks that have
        // become due.
        for (int i = 0; i < 200 && splash.getVisibility() == View.VISIBLE && spinner.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
    }
}
