/*
 * Declares one Retrofit GET call to the relative path EstacionesTerrestres/, yielding untyped Gson
 * JSON.
 */
package com.ixneria.geogas.api;

import com.google.gson.JsonElement;

import retrofit2.Call;
import retrofit2.http.GET;

public interface MitecoApiService {
    @GET("EstacionesTerrestres/")
    Call<JsonElement> obtenerGasolineras();
}
