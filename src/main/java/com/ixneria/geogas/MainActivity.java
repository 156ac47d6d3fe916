/*
 * Loads the station list from the price service on a background thread and parses it into
 * Gasolinera objects while the splash shows progress. It then puts one marker per station on the
 * map and hides the splash. The loaded list, its load time and the favourites set live here, and
 * the details and filters panels read them through the public methods. FiltrosManager decides
 * which markers stay on the map each time aplicarFiltros runs. Favourites persist in shared
 * preferences, and the chosen language persists through LocaleManager, which attachBaseContext
 * reads every time the activity is created.
 */
package com.ixneria.geogas;

import android.Manifest;
import android.app.LocaleManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.LocaleList;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;
import com.ixneria.geogas.api.MitecoApiService;
import com.ixneria.geogas.databinding.ActivityMainBinding;
import com.ixneria.geogas.databinding.DialogLanguagePickerBinding;
import com.ixneria.geogas.databinding.SplashScreenBinding;
import com.ixneria.geogas.model.Gasolinera;
import com.ixneria.geogas.ui.DetallesFragment;
import com.ixneria.geogas.ui.FiltrosFragment;
import com.ixneria.geogas.utils.FiltrosEstado;
import com.ixneria.geogas.utils.FiltrosManager;
import com.ixneria.geogas.utils.IconFlyweightFactory;

import org.osmdroid.util.BoundingBox;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.overlay.Marker;

import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MainActivity extends AppCompatActivity {

    /** A system property that points the app at another address of the service, such as a stand-in. */
    public static final String API_URL_PROPERTY = "geogas.api";
    /**
     * Base address used when the system property is not set; it ends with a slash, which Retrofit
     * requires of a base URL.
     */
    private static final String API_URL =
            "https://sedeaplicaciones.minetur.gob.es/ServiciosRESTCarburantes/PreciosCarburantes/";

    /**
     * Name of the preferences file; FAVORITAS is the key, in that file, of the string set of
     * favourite station IDEESS.
     */
    private static final String PREFERENCIAS = "geogas";
    private static final String FAVORITAS = "favoritas";
    /**
     * Request code that onRequestPermissionsResult matches to know the answer is for this request.
     */
    private static final int PERMISO_UBICACION = 1;
    private static final String[] PERMISOS_UBICACION = {
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    private ActivityMainBinding binding;
    /**
     * One background thread runs the single blocking load; onDestroy interrupts it with
     * shutdownNow.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Filled once, on the main thread, by mostrarGasolineras; until then it is empty, so buscar
     * returns null and the panels see no stations.
     */
    private final List<Gasolinera> gasolineras = new ArrayList<>();
    /**
     * One marker per station, in load order; each carries its Gasolinera as related object, which
     * aplicarFiltros reads back to test it.
     */
    private final List<Marker> marcadores = new ArrayList<>();
    private String fecha;
    private final FiltrosManager filtros = new FiltrosManager();
    /**
     * IDEESS of the favourite stations, read from preferences in onCreate and written back on
     * every toggle.
     */
    private final Set<String> favoritas = new HashSet<>();
    private SharedPreferences preferencias;

    /** The language chosen in the picker, kept by LocaleManager, applies to this screen's resources. */
    @Override
    protected void attachBaseContext(Context base) {
        // An empty list means no language was chosen in the picker, so the base context and its
        // system language are kept.
        LocaleList idiomas = base.getSystemService(LocaleManager.class).getApplicationLocales();
        if (idiomas.isEmpty()) {
            super.attachBaseContext(base);
            return;
        }
        // Copies the base configuration and replaces only the locales, so this context's strings
        // resolve in the chosen language; elegirIdioma recreates the activity so that this runs
        // again.
        Configuration configuracion = new Configuration(base.getResources().getConfiguration());
        configuracion.setLocales(idiomas);
        super.attachBaseContext(base.createConfigurationContext(configuracion));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Favourites are read before the layout exists, so esFavorita already answers correctly
        // when a panel first opens.
        preferencias = getSharedPreferences(PREFERENCIAS, MODE_PRIVATE);
        favoritas.addAll(preferencias.getStringSet(FAVORITAS, Collections.emptySet()));
        // osmdroid sends this user agent with its tile requests; it is set before the map view is
        // inflated.
        org.osmdroid.config.Configuration.getInstance().setUserAgentValue(getPackageName());
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.map.setMultiTouchControls(true);
        // The container and the button share the listener; the panel's visibility is the only
        // state, so a second tap hides it again.
        View.OnClickListener alternarFiltros =
                v -> mostrarFiltros(binding.filtersPanelContainer.getVisibility() != View.VISIBLE);
        binding.toolbarFiltersContainer.setOnClickListener(alternarFiltros);
        binding.toolbarFiltersButton.setOnClickListener(alternarFiltros);
        binding.toolbarLangContainer.setOnClickListener(v -> elegirIdioma());
        binding.btnMyLocation.setOnClickListener(v -> centrarEnMiUbicacion());

        binding.splashScreen.splashLoadingText.setText(R.string.status_loading);
        // The system property swaps the base address without a code change; the Gson converter
        // returns the body as a JsonElement, which cargar parses.
        MitecoApiService api = new Retrofit.Builder()
                .baseUrl(System.getProperty(API_URL_PROPERTY, API_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(MitecoApiService.class);
        // execute() in cargar blocks, so the load runs on the executor; every UI update from there
        // goes through runOnUiThread.
        executor.execute(() -> cargar(api));
    }

    @Override
    protected void onDestroy() {
        executor.shutdownNow();
        super.onDestroy();
    }

    /** Centres the map on the device's last known location, asking for the permission first. */
    private void centrarEnMiUbicacion() {
        // Either permission is enough, so the request happens only when both are missing; the
        // answer arrives in onRequestPermissionsResult, which calls this method again.
        if (checkSelfPermission(PERMISOS_UBICACION[0]) != PackageManager.PERMISSION_GRANTED
                && checkSelfPermission(PERMISOS_UBICACION[1]) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(PERMISOS_UBICACION, PERMISO_UBICACION);
            return;
        }
        LocationManager ubicaciones = getSystemService(LocationManager.class);
        // GPS comes first and the network provider is the fallback; both return null when no fix
        // was ever recorded, which ends in the toast.
        Location ubicacion = ubicaciones.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (ubicacion == null) {
            ubicacion = ubicaciones.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        if (ubicacion == null) {
            Toast.makeText(this, R.string.error_location_not_found, Toast.LENGTH_SHORT).show();
            return;
        }
        binding.map.getController().setZoom(17.0);
        binding.map.getController().setCenter(new GeoPoint(ubicacion));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any granted entry for this request code triggers the retry, which matches the
        // either-permission rule above; a denial does nothing.
        for (int resultado : grantResults) {
            if (requestCode == PERMISO_UBICACION && resultado == PackageManager.PERMISSION_GRANTED) {
                centrarEnMiUbicacion();
                return;
            }
        }
    }

    private void elegirIdioma() {
        DialogLanguagePickerBinding selector = DialogLanguagePickerBinding.inflate(getLayoutInflater());
        // The radio button shows the language in use: Spanish when the first locale is "es",
        // English for any other language.
        boolean espanol = "es".equals(getResources().getConfiguration().getLocales().get(0).getLanguage());
        selector.languageRadioGroup.check(espanol ? R.id.radio_es : R.id.radio_en);
        AlertDialog dialogo = new AlertDialog.Builder(this, R.style.GeoGas_AlertDialog)
                .setTitle(R.string.language_picker_title)
                .setView(selector.getRoot())
                .show();
        // The listener is set after check(), so the initial selection does not fire it; a choice
        // stores the locale and recreates the activity so that attachBaseContext applies it.
        selector.languageRadioGroup.setOnCheckedChangeListener((grupo, id) -> {
            dialogo.dismiss();
            getSystemService(LocaleManager.class).setApplicationLocales(
                    LocaleList.forLanguageTags(id == R.id.radio_es ? "es" : "en"));
            recreate();
        });
    }

    /** Runs off the main thread: asks the service for the stations and parses them. */
    private void cargar(MitecoApiService api) {
        JsonElement json;
        try {
            // Failures map to three messages: a non-2xx status is a server error and a body Gson
            // cannot read is a parsing error. Any other IOException, such as a timeout or no
            // network, is a connection error. The parsing catch must come first because
            // MalformedJsonException and EOFException are themselves IOExceptions.
            Response<JsonElement> respuesta = api.obtenerGasolineras().execute();
            if (!respuesta.isSuccessful()) {
                mostrarError(R.string.status_error_server);
                return;
            }
            json = respuesta.body();
        } catch (JsonParseException | MalformedJsonException | EOFException e) {
            mostrarError(R.string.status_error_parsing);
            return;
        } catch (IOException e) {
            mostrarError(R.string.status_error_connection);
            return;
        }
        // Parsing can take a while, so the splash text changes before it starts.
        runOnUiThread(() -> binding.splashScreen.splashLoadingText.setText(R.string.status_processing));
        List<Gasolinera> lista = new ArrayList<>();
        String fechaLista;
        try {
            // A null body, a missing field, a wrong type or a bad number in any station throws a
            // RuntimeException, which drops the whole list and shows the parsing error.
            JsonObject raiz = json.getAsJsonObject();
            fechaLista = raiz.get("Fecha").getAsString();
            JsonArray estaciones = raiz.getAsJsonArray("ListaEESSPrecio");
            int total = estaciones.size();
            for (int i = 0; i < total; i++) {
                lista.add(new Gasolinera(estaciones.get(i).getAsJsonObject()));
                // Posts progress only when the whole percentage changes, so there are at most
                // about a hundred UI updates. With total 200, i = 1 gives 200/200 = 1 against
                // 100/200 = 0, so 2 of 200 shows 1%.
                if ((i + 1) * 100 / total != i * 100 / total) {
                    mostrarProgreso(i + 1, total);
                }
            }
        } catch (RuntimeException e) {
            mostrarError(R.string.status_error_parsing);
            return;
        }
        // The list reaches the main thread only once it is complete, so the shared fields are only
        // ever touched there.
        runOnUiThread(() -> mostrarGasolineras(lista, fechaLista));
    }

    private void mostrarProgreso(int hechas, int total) {
        // Integer percentage from 0 to 100: 150 of 400 gives 37.
        int porcentaje = hechas * 100 / total;
        runOnUiThread(() -> {
            SplashScreenBinding splash = binding.splashScreen;
            splash.splashProgressBar.setProgress(porcentaje);
            splash.splashProgressText.setText(getString(R.string.splash_progress_format,
                    getString(R.string.splash_percentage, porcentaje), hechas, total));
        });
    }

    /** The splash stays and says why the stations could not be loaded. */
    private void mostrarError(int mensaje) {
        runOnUiThread(() -> {
            binding.splashScreen.splashLoadingText.setText(mensaje);
            // Hiding the spinner makes the splash a final state; nothing retries the load.
            binding.splashScreen.splashSpinner.setVisibility(View.GONE);
        });
    }

    private void mostrarGasolineras(List<Gasolinera> lista, String fechaLista) {
        gasolineras.addAll(lista);
        fecha = fechaLista;
        List<GeoPoint> puntos = new ArrayList<>();
        for (Gasolinera g : lista) {
            Marker marcador = new Marker(binding.map);
            marcador.setPosition(new GeoPoint(g.getLatitud(), g.getLongitud()));
            marcador.setIcon(IconFlyweightFactory.get(this, R.drawable.ic_gas_station));
            marcador.setTitle(g.getRotulo());
            marcador.setRelatedObject(g);
            // Returning true consumes the tap, so the map's default handling of the marker does
            // not run.
            marcador.setOnMarkerClickListener((m, mapa) -> {
                mostrarDetalles(g);
                return true;
            });
            marcadores.add(marcador);
            puntos.add(marcador.getPosition());
        }
        // Puts on the map only the markers that pass the current filters; with no filters set, all
        // of them pass.
        aplicarFiltros();
        if (!puntos.isEmpty()) {
            // Zooming a map that has no size yet never ends, so it waits for the map's layout.
            BoundingBox zona = BoundingBox.fromGeoPointsSafe(puntos);
            if (binding.map.isLayoutOccurred()) {
                // 64 is the border in pixels kept around the stations, and false means no
                // animation.
                binding.map.zoomToBoundingBox(zona, false, 64);
            } else {
                binding.map.addOnFirstLayoutListener((v, l, t, r, b) -> binding.map.zoomToBoundingBox(zona, false, 64));
            }
        }
        // The splash is hidden last, once the markers are on the map.
        binding.splashScreen.getRoot().setVisibility(View.GONE);
    }

    public List<Gasolinera> getGasolineras() {
        // Returns the live list, not a copy; the panels only read it.
        return gasolineras;
    }

    public String getFecha() {
        return fecha;
    }

    /**
     * Linear search by IDEESS; it returns null when nothing matches, which includes every call
     * made before loading ends.
     */
    public Gasolinera buscar(String id) {
        for (Gasolinera g : gasolineras) {
            if (g.getId().equals(id)) {
                return g;
            }
        }
        return null;
    }

    public boolean esFavorita(String id) {
        return favoritas.contains(id);
    }

    /** Makes the station a favourite or not, kept across restarts; returns whether it is one now. */
    public boolean alternarFavorita(String id) {
        // remove returns false when the id was absent, so only that case adds it, which gives one
        // toggle per call.
        if (!favoritas.remove(id)) {
            favoritas.add(id);
        }
        // The editor gets its own copy, so later toggles of favoritas cannot change the set being
        // saved; apply writes it in the background.
        preferencias.edit().putStringSet(FAVORITAS, new HashSet<>(favoritas)).apply();
        return favoritas.contains(id);
    }

    public void mostrarDetalles(Gasolinera g) {
        // commitNow builds the fragment's view before the panel becomes visible; replace drops the
        // previous station's panel.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.detail_panel_container, DetallesFragment.de(g)).commitNow();
        binding.detailPanelContainer.setVisibility(View.VISIBLE);
    }

    public void cerrarDetalles() {
        // Only hides the container; the fragment stays until the next mostrarDetalles replaces it.
        binding.detailPanelContainer.setVisibility(View.GONE);
    }

    public FiltrosManager getFiltros() {
        return filtros;
    }

    /** Shows on the map just the stations that pass the filters, and returns how many they are. */
    public int aplicarFiltros() {
        // Every marker is removed first, so the ones that pass are added exactly once and the ones
        // that fail disappear.
        binding.map.getOverlays().removeAll(marcadores);
        int n = 0;
        for (Marker marcador : marcadores) {
            if (filtros.pasa((Gasolinera) marcador.getRelatedObject(), favoritas)) {
                binding.map.getOverlays().add(marcador);
                n++;
            }
        }
        binding.map.invalidate();
        // The filter icon shows whether any filter is set, by comparing a snapshot of the filters
        // with the empty state.
        binding.toolbarFiltersButton.setImageResource(FiltrosEstado.from(filtros).equals(FiltrosEstado.sinFiltros())
                ? R.drawable.ic_filter_pro : R.drawable.ic_filter_active_pro);
        return n;
    }

    public void mostrarFiltros(boolean mostrar) {
        // The panel's fragment is created only the first time, so hiding and showing the panel
        // keeps the same fragment and its undo history.
        if (mostrar && getSupportFragmentManager().findFragmentById(R.id.filters_panel_container) == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.filters_panel_container, new FiltrosFragment()).commitNow();
        }
        binding.filtersPanelContainer.setVisibility(mostrar ? View.VISIBLE : View.GONE);
    }
}
