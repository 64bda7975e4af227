// Stand-in: Google Maps SDK for Android (com.google.android.gms:play-services-maps), which is not served from the
// registries this build reaches. A plain map that draws nothing: it keeps the markers and the camera the app sets, so
// that the find-my-hearing-aids screen runs; only the members the app calls.
package com.google.android.gms.maps.model;

import java.util.List;

/** A marker on the map; remove() takes it off. */
public final class Marker {
    private final MarkerOptions options;
    private final List<Marker> map;

    public Marker(MarkerOptions options, List<Marker> map) {
        this.options = options;
        this.map = map;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    /** The icon the marker was added with (stand-in only). */
    public BitmapDescriptor getIcon() {
        return options.getIcon();
    }

    public void remove() {
        map.remove(this);
    }
}
