/*
 * Checks the my-location button. It first asks for fine location, and with only coarse location
 * granted and no known position it shows a toast. Once the location manager holds a last known
 * network position, a second tap centres the map there.
 */
package com.ixneria.geogas;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.osmdroid.api.IGeoPoint;
import org.osmdroid.views.MapView;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UbicacionTest {

    @Test
    public void centresTheMapOnTheDeviceOrSaysItIsNotFound() throws Exception {
        MainActivity a = Arranque.cargada(Arranque.ESTACIONES);
        a.findViewById(R.id.btn_my_location).performClick();
        ShadowActivity.PermissionsRequest pedido = shadowOf(a).getLastRequestedPermission();
        assertEquals(ACCESS_FINE_LOCATION, pedido.requestedPermissions[0]);
        shadowOf(a.getApplication()).grantPermissions(ACCESS_COARSE_LOCATION);
        // The result is passed in by hand, in the order of the request: the first entry, fine
        // location, is denied and the second is granted, matching the coarse grant made just
        // before.
        a.onRequestPermissionsResult(pedido.requestCode, pedido.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        // No last known location has been set yet, so none is found even with permission.
        assertEquals("Your location could not be found", ShadowToast.getTextOfLatestToast());

        Location aqui = new Location(LocationManager.NETWORK_PROVIDER);
        aqui.setLatitude(41.3874);
        aqui.setLongitude(2.1686);
        // Stored for the network provider, which the coarse permission granted above covers.
        shadowOf(a.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, aqui);
        a.findViewById(R.id.btn_my_location).performClick();
        // The centre must match the stored position within 1e-4 degrees.
        IGeoPoint centro = ((MapView) a.findViewById(R.id.map)).getMapCenter();
        assertEquals(41.3874, centro.getLatitude(), 1e-4);
        assertEquals(2.1686, centro.getLongitude(), 1e-4);
    }
}
