/*
 * Unit-checks FiltrosManager.pasa, which decides whether one Gasolinera passes the current filters
 * given a set of favourite station ids. The station is built from a Gson object shaped like a
 * service entry, with decimal commas. Each check sets up a fresh manager through pasa(Consumer),
 * so filters never add up from one check to the next.
 */
package com.ixneria.geogas.utils;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.ixneria.geogas.model.Gasolinera;

import java.util.Set;
import java.util.function.Consumer;

import org.junit.Test;

public class FiltrosManagerTest {

    /** Madrid, 24 hours, 95 at 1,589 and diesel at 1,489; no 98, premium or LPG. */
    private static final Gasolinera SOL = gasolinera();

    /**
     * Only fields the filters read are filled; the 98 price is an empty string, which the 98-only
     * check below treats as not sold.
     */
    private static Gasolinera gasolinera() {
        JsonObject o = new JsonObject();
        o.addProperty("IDEESS", "1001");
        o.addProperty("Rótulo", "Sol Gasóleos");
        o.addProperty("Municipio", "Madrid");
        o.addProperty("Provincia", "MADRID");
        o.addProperty("Horario", "L-D: 24H");
        o.addProperty("Latitud", "40,4");
        o.addProperty("Longitud (WGS84)", "-3,7");
        o.addProperty("Precio Gasolina 95 E5", "1,589");
        o.addProperty("Precio Gasolina 98 E5", "");
        o.addProperty("Precio Gasoleo A", "1,489");
        return new Gasolinera(o);
    }

    private static boolean pasa(Consumer<FiltrosManager> filtro) {
        FiltrosManager f = new FiltrosManager();
        filtro.accept(f);
        // The favourite set is empty, so the favourites-only filter rejects SOL here.
        return f.pasa(SOL, Set.of());
    }

    @Test
    public void aStationPassesOnlyTheFiltersThatItMeets() {
        assertEquals(true, pasa(f -> { }));
        // Text filters ignore case and surrounding spaces, and a blank province is no filter; the
        // station-name filter also matches part of the name ("gasóleos" in "Sol Gasóleos").
        assertEquals(true, pasa(f -> f.setProvincia(" madrid ")));
        assertEquals(false, pasa(f -> f.setProvincia("Valencia")));
        assertEquals(true, pasa(f -> f.setProvincia(" ")));
        assertEquals(true, pasa(f -> f.setMunicipio("MADRID")));
        assertEquals(false, pasa(f -> f.setMunicipio("Alcalá de Henares")));
        assertEquals(true, pasa(f -> f.setGasolinera("gasóleos")));
        assertEquals(false, pasa(f -> f.setGasolinera("Puerto")));
        assertEquals(true, pasa(f -> f.setSoloGasolina95(true)));
        assertEquals(true, pasa(f -> f.setSoloDiesel(true)));
        assertEquals(false, pasa(f -> f.setSoloGasolina98(true)));
        assertEquals(false, pasa(f -> f.setSoloDieselPremium(true)));
        assertEquals(false, pasa(f -> f.setSoloGLP(true)));
        assertEquals(true, pasa(f -> f.setSolo24Horas(true)));
        assertEquals(false, pasa(f -> f.setSoloFavoritas(true)));
        // The limit is inclusive: 1.589 keeps a station at 1,589, while 1.5 drops it.
        assertEquals(true, pasa(f -> f.setPrecioMaxGasolina95(1.589)));
        assertEquals(false, pasa(f -> f.setPrecioMaxGasolina95(1.5)));
        // 1.4 is below SOL's diesel price of 1,489, so SOL fails.
        assertEquals(false, pasa(f -> f.setPrecioMaxDiesel(1.4)));

        FiltrosManager favoritas = new FiltrosManager();
        favoritas.setSoloFavoritas(true);
        assertEquals(true, favoritas.pasa(SOL, Set.of("1001")));
        // A station with no prices and hours other than 24H.
        JsonObject o = new JsonObject();
        o.addProperty("Horario", "L-V: 07:00-22:00");
        o.addProperty("Latitud", "40");
        o.addProperty("Longitud (WGS84)", "-3");
        FiltrosManager abierta = new FiltrosManager();
        abierta.setSolo24Horas(true);
        assertEquals(false, abierta.pasa(new Gasolinera(o), Set.of()));
        // With the 24-hour filter off, a diesel limit alone still rejects a station that has no
        // diesel price.
        abierta.setPrecioMaxDiesel(2.0);
        abierta.setSolo24Horas(false);
        assertEquals(false, abierta.pasa(new Gasolinera(o), Set.of()));
    }
}
