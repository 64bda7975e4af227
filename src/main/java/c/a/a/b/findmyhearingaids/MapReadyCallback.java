/*
 * Configures a GoogleMap once the Maps SDK delivers it, hands it to the map view, and then runs
 * the stored onReady callback.
 */
package c.a.a.b.findmyhearingaids;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.ixtatix.remotecontrol.presentation.findMyNorveRo.FindMyNorveRoMapView;

import kotlin.jvm.functions.Function0;

public final class MapReadyCallback implements OnMapReadyCallback {
    public final Function0 onReady;
    public final FindMyNorveRoMapView mapView;

    public MapReadyCallback(FindMyNorveRoMapView findMyNorveRoMapView, Function0 onReady) {
        this.mapView = findMyNorveRoMapView;
        this.onReady = onReady;
    }

    @Override
    public final void onMapReady(GoogleMap map) {
        FindMyNorveRoMapView findMyNorveRoMapView = this.mapView;
        // A null map throws NullPointerException before anything is configured.
        if (map == null) {
            throw null;
        }
        // A normal map with the phone's own location shown.
        map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        // setMyLocationEnabled needs location permission at runtime; without it the Maps SDK
        // throws a SecurityException.
        map.setMyLocationEnabled(true);
        // No map toolbar; zoom controls and the my-location button are shown.
        UiSettings uiSettings = map.getUiSettings();
        uiSettings.setMapToolbarEnabled(false);
        uiSettings.setZoomControlsEnabled(true);
        uiSettings.setMyLocationButtonEnabled(true);
        // The map is stored in the view before onReady runs, so whatever onReady starts already
        // finds the map set.
        findMyNorveRoMapView.setGoogleMap(map);
        this.onReady.invoke();
    }
}
