package com.ixneria.geogas.utils;

/**
 * The filters in force on the map. A filter that is null, blank or false lets every station through.
 */
public class FiltrosManager {

    private String provincia;
    private String municipio;
    private String gasolinera;
    private boolean soloGasolina95;
    private boolean soloGasolina98;
    private boolean soloDiesel;
    private boolean soloDieselPremium;
    private boolean soloGLP;
    private boolean solo24Horas;
    private boolean soloFavoritas;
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
}
