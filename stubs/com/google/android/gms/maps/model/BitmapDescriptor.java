// Stand-in: Google Maps SDK for Android (com.google.android.gms:play-services-maps), which is not served from the
// registries this build reaches. A plain map that draws nothing: it keeps the markers and the camera the app sets, so
// that the find-my-hearing-aids screen runs; only the members the app calls.
package com.google.android.gms.maps.model;

/** An image for a marker: here the drawable resource it is made from. */
public final class BitmapDescriptor {
    public final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
