/*
 * Holds the current filter values as plain mutable fields, and pasa decides whether a station
 * meets all of them. MainActivity owns the single instance, FiltrosFragment writes it, and
 * FiltrosEstado takes and restores snapshots of it.
 */
package com.ixneria.geogas.utils;

import static com.ixneria.geogas.model.Gasolinera.GASOLEO_A;
import static com.ixneria.geogas.model.Gasolinera.GASOLEO_PREMIUM;
import static com.ixneria.geogas.model.Gasolinera.GASOLINA_95_E5;
import static com.ixneria.geogas.model.Gasolinera.GASOLINA_98_E5;
import static com.ixneria.geogas.model.Gasolinera.GLP;

import com.ixneria.geogas.model.Gasolinera;

import java.util.Locale;
import java.util.Set;

/**
 * The filters in force on the map. A filter that is null, blank or false lets every station through.
 */
public class FiltrosManager {

    /**
     * Compared whole with the station's value, ignoring case and surrounding blanks; municipio is
     * compared the same way.
     */
    private String provincia;
    private String municipio;
    /**
     * Matched as a substring of the station's rotulo, ignoring case.
     */
    private String gasolinera;
    private boolean soloGasolina95;
    private boolean soloGasolina98;
    private boolean soloDiesel;
    private boolean soloDieselPremium;
    private boolean soloGLP;
    private boolean solo24Horas;
    private boolean soloFavoritas;
    /**
     * Upper bound for the Gasolina 95 E5 price; precioMaxDiesel bounds the Gasoleo A price.
     */
    private Double precioMaxGasolina95;
    private Double precioMaxDiesel;

    public String getProvincia() { return provincia; }
    public void setProvincia(String provincia) { this.provincia = provincia; }
    public String getMunicipio() { return municipio; }
    public void setMunicipio(String municipio) { this.municipio = municipio; }
    public String getGasolinera() { return gasolinera; }
    public void setGasolinera(String gasolinera) { this.gasolinera = gasolinera; }
    public boolean isSoloGasolina95() { return soloGasolina95; }
    public void setSoloGasolina95(boolean v) { this.soloGasolina95 = v; }
    public boolean isSoloGasolina98() { return soloGasolina98; }
    public void setSoloGasolina98(boolean v) { this.soloGasolina98 = v; }
    public boolean isSoloDiesel() { return soloDiesel; }
    public void setSoloDiesel(boolean v) { this.soloDiesel = v; }
    public boolean isSoloDieselPremium() { return soloDieselPremium; }
    public void setSoloDieselPremium(boolean v) { this.soloDieselPremium = v; }
    public boolean isSoloGLP() { return soloGLP; }
    public void setSoloGLP(boolean v) { this.soloGLP = v; }
    public boolean isSolo24Horas() { return solo24Horas; }
    public void setSolo24Horas(boolean v) { this.solo24Horas = v; }
    public boolean isSoloFavoritas() { return soloFavoritas; }
    public void setSoloFavoritas(boolean v) { this.soloFavoritas = v; }
    public Double getPrecioMaxGasolina95() { return precioMaxGasolina95; }
    public void setPrecioMaxGasolina95(Double v) { this.precioMaxGasolina95 = v; }
    public Double getPrecioMaxDiesel() { return precioMaxDiesel; }
    public void setPrecioMaxDiesel(Double v) { this.precioMaxDiesel = v; }

    /** Whether the station passes every filter that is set; favoritas holds the IDEESS of the favourites. */
    public boolean pasa(Gasolinera g, Set<String> favoritas) {
        // Every condition must hold. The fuel flags only require a price for one fuel each:
        // soloGasolina95 needs 95 E5 and soloDiesel needs Gasoleo A, so a station selling only 95
        // E10 fails the first. The rotulo match lowercases with Locale.ROOT, so the filter "repsol
        // " matches "REPSOL" whatever the device language. The 24-hour check looks for "24H" in
        // the schedule text, with case kept.
        return igual(provincia, g.getProvincia()) && igual(municipio, g.getMunicipio())
                && (vacio(gasolinera) || g.getRotulo().toLowerCase(Locale.ROOT)
                        .contains(gasolinera.trim().toLowerCase(Locale.ROOT)))
                && (!soloGasolina95 || g.getPrecio(GASOLINA_95_E5) != null)
                && (!soloGasolina98 || g.getPrecio(GASOLINA_98_E5) != null)
                && (!soloDiesel || g.getPrecio(GASOLEO_A) != null)
                && (!soloDieselPremium || g.getPrecio(GASOLEO_PREMIUM) != null)
                && (!soloGLP || g.getPrecio(GLP) != null)
                && (!solo24Horas || g.getHorario().contains("24H"))
                && (!soloFavoritas || favoritas.contains(g.getId()))
                && hasta(precioMaxGasolina95, g.getPrecio(GASOLINA_95_E5))
                && hasta(precioMaxDiesel, g.getPrecio(GASOLEO_A));
    }

    private static boolean vacio(String s) {
        // A string of blanks counts as unset, like null.
        return s == null || s.trim().isEmpty();
    }

    private static boolean igual(String filtro, String valor) {
        // Only the filter is trimmed, because Gasolinera values are already trimmed: " madrid"
        // matches "MADRID".
        return vacio(filtro) || filtro.trim().equalsIgnoreCase(valor);
    }

    private static boolean hasta(Double max, Double precio) {
        // A set maximum also excludes stations that do not sell the fuel: with a maximum of 1.5, a
        // price of 1.5 passes, 1.51 fails, and a station with no price fails.
        return max == null || precio != null && precio <= max;
    }
}
