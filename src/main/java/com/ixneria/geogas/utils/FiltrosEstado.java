/*
 * Holds an immutable snapshot of twelve filter values taken from a FiltrosManager: three text
 * fields, seven boolean toggles and two nullable price caps. from() copies every value out of a
 * manager, and aplicarA() writes every value back, so a saved snapshot can be restored onto a
 * manager later. Value-based equals and hashCode let two snapshots be compared field by field. The
 * nested Builder creates snapshots directly, and sinFiltros() gives one with nothing set.
 */
package com.ixneria.geogas.utils;

import java.util.Objects;

public final class FiltrosEstado {

    /**
     * Text filters are stored as given; null is accepted and compared with Objects.equals, so two
     * nulls count as equal.
     */
    private final String provincia;
    private final String municipio;
    private final String gasolinera;
    private final boolean soloGasolina95;
    private final boolean soloGasolina98;
    private final boolean soloDiesel;
    private final boolean soloDieselPremium;
    private final boolean soloGLP;
    private final boolean solo24Horas;
    private final boolean soloFavoritas;
    /**
     * Boxed so that a price cap can be null, which aplicarA passes to the manager unchanged.
     */
    private final Double precioMaxGasolina95;
    private final Double precioMaxDiesel;

    /**
     * Only from(), sinFiltros() and Builder.build() call this, each passing all twelve values in
     * this positional order; swapping two adjacent booleans would still compile.
     */
    private FiltrosEstado(String provincia, String municipio, String gasolinera,
                          boolean soloGasolina95, boolean soloGasolina98,
                          boolean soloDiesel, boolean soloDieselPremium,
                          boolean soloGLP, boolean solo24Horas, boolean soloFavoritas,
                          Double precioMaxGasolina95, Double precioMaxDiesel) {
        this.provincia = provincia;
        this.municipio = municipio;
        this.gasolinera = gasolinera;
        this.soloGasolina95 = soloGasolina95;
        this.soloGasolina98 = soloGasolina98;
        this.soloDiesel = soloDiesel;
        this.soloDieselPremium = soloDieselPremium;
        this.soloGLP = soloGLP;
        this.solo24Horas = solo24Horas;
        this.soloFavoritas = soloFavoritas;
        this.precioMaxGasolina95 = precioMaxGasolina95;
        this.precioMaxDiesel = precioMaxDiesel;
    }

    /**
     * Calls each manager getter once and keeps the value, so later changes to the manager do not
     * alter this snapshot.
     */
    public static FiltrosEstado from(FiltrosManager filtros) {
        return new FiltrosEstado(
            filtros.getProvincia(), filtros.getMunicipio(), filtros.getGasolinera(),
            filtros.isSoloGasolina95(), filtros.isSoloGasolina98(),
            filtros.isSoloDiesel(), filtros.isSoloDieselPremium(),
            filtros.isSoloGLP(), filtros.isSolo24Horas(), filtros.isSoloFavoritas(),
            filtros.getPrecioMaxGasolina95(), filtros.getPrecioMaxDiesel()
        );
    }

    /**
     * An empty Builder leaves every field at its Java default: null for the three strings and two
     * prices, false for all seven toggles.
     */
    public static FiltrosEstado sinFiltros() {
        return new Builder().build();
    }

    /**
     * Overwrites all twelve manager values, so defaults in a Builder-made snapshot also clear the
     * matching manager values to null or false.
     */
    public void aplicarA(FiltrosManager filtros) {
        filtros.setProvincia(provincia);
        filtros.setMunicipio(municipio);
        filtros.setGasolinera(gasolinera);
        filtros.setSoloGasolina95(soloGasolina95);
        filtros.setSoloGasolina98(soloGasolina98);
        filtros.setSoloDiesel(soloDiesel);
        filtros.setSoloDieselPremium(soloDieselPremium);
        filtros.setSoloGLP(soloGLP);
        filtros.setSolo24Horas(solo24Horas);
        filtros.setSoloFavoritas(soloFavoritas);
        filtros.setPrecioMaxGasolina95(precioMaxGasolina95);
        filtros.setPrecioMaxDiesel(precioMaxDiesel);
    }

    public String getProvincia() { return provincia; }
    public String getMunicipio() { return municipio; }
    public String getGasolinera() { return gasolinera; }
    public boolean isSoloGasolina95() { return soloGasolina95; }
    public boolean isSoloGasolina98() { return soloGasolina98; }
    public boolean isSoloDiesel() { return soloDiesel; }
    public boolean isSoloDieselPremium() { return soloDieselPremium; }
    public boolean isSoloGLP() { return soloGLP; }
    public boolean isSolo24Horas() { return solo24Horas; }
    public boolean isSoloFavoritas() { return soloFavoritas; }
    public Double getPrecioMaxGasolina95() { return precioMaxGasolina95; }
    public Double getPrecioMaxDiesel() { return precioMaxDiesel; }

    @Override
    public boolean equals(Object o) {
        // Returns early for the same reference; instanceof is false for null, so null is never
        // equal.
        if (this == o) return true;
        if (!(o instanceof FiltrosEstado)) return false;
        FiltrosEstado that = (FiltrosEstado) o;
        // Booleans compare with ==, strings and Doubles with Objects.equals, so a null price
        // equals only another null, and 1.50 equals 1.5.
        return soloGasolina95 == that.soloGasolina95 &&
               soloGasolina98 == that.soloGasolina98 &&
               soloDiesel == that.soloDiesel &&
               soloDieselPremium == that.soloDieselPremium &&
               soloGLP == that.soloGLP &&
               solo24Horas == that.solo24Horas &&
               soloFavoritas == that.soloFavoritas &&
               Objects.equals(provincia, that.provincia) &&
               Objects.equals(municipio, that.municipio) &&
               Objects.equals(gasolinera, that.gasolinera) &&
               Objects.equals(precioMaxGasolina95, that.precioMaxGasolina95) &&
               Objects.equals(precioMaxDiesel, that.precioMaxDiesel);
    }

    @Override
    public int hashCode() {
        // Hashes the same twelve fields that equals compares, so equal snapshots hash alike; any
        // new field must go into both.
        return Objects.hash(provincia, municipio, gasolinera,
                soloGasolina95, soloGasolina98, soloDiesel, soloDieselPremium,
                soloGLP, solo24Horas, soloFavoritas, precioMaxGasolina95, precioMaxDiesel);
    }

    /**
     * Mutable and reusable: each setter returns this for chaining, and each build() makes a new
     * snapshot of the current values.
     */
    public static class Builder {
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

        public Builder provincia(String provincia) { this.provincia = provincia; return this; }
        public Builder municipio(String municipio) { this.municipio = municipio; return this; }
        public Builder gasolinera(String gasolinera) { this.gasolinera = gasolinera; return this; }
        public Builder soloGasolina95(boolean v) { this.soloGasolina95 = v; return this; }
        public Builder soloGasolina98(boolean v) { this.soloGasolina98 = v; return this; }
        public Builder soloDiesel(boolean v) { this.soloDiesel = v; return this; }
        public Builder soloDieselPremium(boolean v) { this.soloDieselPremium = v; return this; }
        public Builder soloGLP(boolean v) { this.soloGLP = v; return this; }
        public Builder solo24Horas(boolean v) { this.solo24Horas = v; return this; }
        public Builder soloFavoritas(boolean v) { this.soloFavoritas = v; return this; }
        public Builder precioMaxGasolina95(Double v) { this.precioMaxGasolina95 = v; return this; }
        public Builder precioMaxDiesel(Double v) { this.precioMaxDiesel = v; return this; }

        /**
         * Fields that were never set keep their defaults; no check is made, so negative caps or
         * empty strings pass through.
         */
        public FiltrosEstado build() {
            return new FiltrosEstado(provincia, municipio, gasolinera,
                    soloGasolina95, soloGasolina98, soloDiesel, soloDieselPremium,
                    soloGLP, solo24Horas, soloFavoritas, precioMaxGasolina95, precioMaxDiesel);
        }
    }
}
