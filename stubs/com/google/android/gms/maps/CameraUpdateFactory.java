// Stand-in: Google Maps SDK for Android (com.google.android.gms:play-services-maps), which is not served from the
// registries this build reaches. A plain map that draws nothing: it keeps the markers and the camera the app sets, so
// that the find-my-hearing-aids screen runs; only the members the app calls.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/** Camera changes: fit bounds into a viewport, or set the zoom. */
public final class CameraUpdateFactory {
    /** Web-Mercator tile size in pixels at zoom 0. */
    private static final double TILE = 256;
    private static final float MAX_ZOOM = 21f;

    private CameraUpdateFactory() {
    }

    /**
     * Centres the camera on the bounds and takes the largest zoom at which they fit into width x height pixels less
     * the padding on every edge (a single point fits at any zoom: the map's maximum).
     */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) {
        return new CameraUpdate(current -> {
            double w = Math.max(1, width - 2.0 * padding);
            double h = Math.max(1, height - 2.0 * padding);
            double lngSpan = (bounds.northeast.longitude - bounds.southwest.longitude) / 360.0;
            double latSpan = Math.abs(mercatorY(bounds.northeast.latitude) - mercatorY(bounds.southwest.latitude));
            double zoomX = lngSpan > 0 ? log2(w / TILE / lngSpan) : MAX_ZOOM;
            double zoomY = latSpan > 0 ? log2(h / TILE / latSpan) : MAX_ZOOM;
            float zoom = (float) Math.max(0, Math.min(MAX_ZOOM, Math.min(zoomX, zoomY)));
            return new CameraPosition(bounds.getCenter(), zoom);
        });
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(current -> new CameraPosition(current.target, zoom));
    }

    /** The Mercator y of a latitude, in units of the whole map's height. */
    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private static double log2(double x) {
        return Math.log(x) / Math.log(2);
    }
}
