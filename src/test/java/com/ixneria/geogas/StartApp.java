/*
 * Runs as a JUnit test so that Robolectric's native graphics render the real layout on a 400x720
 * dp screen. The picture is taken from the window's decor view after Arranque has waited for
 * loading, so it shows whatever the screen reached.
 */
package com.ixneria.geogas;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): starts the service's stand-in with the data file named by
 * -Ddata (unless -Dgeogas.api names another address), launches MainActivity under Robolectric on
 * it, lets its main looper run, writes a PNG of the screen under target/ and prints its path.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h720dp")
public class StartApp {

    @Test
    public void start() throws Exception {
        String url = System.getProperty(MainActivity.API_URL_PROPERTY);
        // Without the address property, the bundled MitecoStub serves the -Ddata file
        // (stubs/estaciones.json by default) and is stopped after loading; with it, that address
        // must already be serving.
        MainActivity activity = url == null ? Arranque.cargada(Path.of(System.getProperty("data", "stubs/estaciones.json")))
                : Arranque.iniciar(url).get();
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Overwritten on every run; the target folder must exist, or FileOutputStream throws.
        File png = new File("target/screenshot.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png);
    }
}
