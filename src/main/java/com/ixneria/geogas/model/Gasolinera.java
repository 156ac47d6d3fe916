/*
 * Turns one JSON object of the service's station list into an immutable record. Text fields are
 * trimmed, and coordinates and prices are parsed from comma-decimal strings. Every "Precio ..."
 * key that has a value is stored in a map keyed by fuel name. The fuel constants are the map keys
 * that the details panel and the filters read.
 */
package com.ixneria.geogas.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * A fuel station of the service's ListaEESSPrecio: what the map, the filters and the details panel
 * read. Prices are keyed by the fuel's name in the service ("Gasolina 95 E5" for the key
 * "Precio Gasolina 95 E5"); a fuel that the station does not sell has no price.
 */
public class Gasolinera {

    public static final String GASOLINA_95_E5 = "Gasolina 95 E5";
    public static final String GASOLINA_95_E10 = "Gasolina 95 E10";
    public static final String GASOLINA_98_E5 = "Gasolina 98 E5";
    public static final String GASOLINA_98_E10 = "Gasolina 98 E10";
    public static final String GASOLEO_A = "Gasoleo A";
    public static final String GASOLEO_PREMIUM = "Gasoleo Premium";
    public static final String GASOLEO_B = "Gasoleo B";
    public static final String GLP = "Gases licuados del petróleo";
    public static final String GNC = "Gas Natural Comprimido";
    public static final String GNL = "Gas Natural Licuado";
    public static final String HIDROGENO = "Hidrogeno";

    private final String id;
    private final String rotulo;
    private final String direccion;
    private final String codigoPostal;
    private final String localidad;
    private final String municipio;
    private final String provincia;
    private final String horario;
    private final String margen;
    private final String tipoVenta;
    private final double latitud;
    private final double longitud;
    /**
     * Holds only fuels with a non-empty price, so a null from getPrecio means the station does not
     * sell that fuel.
     */
    private final Map<String, Double> precios = new HashMap<>();

    /** Throws a RuntimeException when a field is not of the service's format. */
    public Gasolinera(JsonObject o) {
        id = texto(o, "IDEESS");
        rotulo = texto(o, "Rótulo");
        direccion = texto(o, "Dirección");
        codigoPostal = texto(o, "C.P.");
        localidad = texto(o, "Localidad");
        municipio = texto(o, "Municipio");
        provincia = texto(o, "Provincia");
        horario = texto(o, "Horario");
        margen = texto(o, "Margen");
        tipoVenta = texto(o, "Tipo Venta");
        // An empty coordinate makes numero return null, and unboxing that null into the double
        // field throws NullPointerException, which counts as a bad format.
        latitud = numero(texto(o, "Latitud"));
        longitud = numero(texto(o, "Longitud (WGS84)"));
        // Every key that starts with "Precio " is taken, including fuels that have no constant.
        // "Precio Gasoleo A" with "1,459" becomes key "Gasoleo A" with value 1.459; with "" the
        // key is skipped.
        for (String clave : o.keySet()) {
            Double precio = clave.startsWith("Precio ") ? numero(texto(o, clave)) : null;
            if (precio != null) {
                precios.put(clave.substring("Precio ".length()), precio);
            }
        }
    }

    private static String texto(JsonObject o, String clave) {
        JsonElement e = o.get(clave);
        // A missing key or a JSON null gives "", which numero reads as no value; an object or
        // array value throws instead.
        return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
    }

    /** "1,589" is 1.589; "" is null. */
    private static Double numero(String s) {
        // Only the comma is replaced, so any text that is still not a number throws
        // NumberFormatException.
        return s.isEmpty() ? null : Double.valueOf(s.replace(',', '.'));
    }

    public String getId() { return id; }
    public String getRotulo() { return rotulo; }
    public String getDireccion() { return direccion; }
    public String getCodigoPostal() { return codigoPostal; }
    public String getLocalidad() { return localidad; }
    public String getMunicipio() { return municipio; }
    public String getProvincia() { return provincia; }
    public String getHorario() { return horario; }
    public String getMargen() { return margen; }
    public String getTipoVenta() { return tipoVenta; }
    public double getLatitud() { return latitud; }
    public double getLongitud() { return longitud; }

    /** The price of the given fuel (one of the constants above), or null when it is not sold. */
    public Double getPrecio(String combustible) { return precios.get(combustible); }
}
