// Stand-in: Google Maps SDK for Android (com.google.android.gms:play-services-maps), which is not served from the
// registries this build reaches. A plain map that draws nothing: it keeps the markers and the camera the app sets, so
// that the find-my-hearing-aids screen runs; only the members the app calls.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The view of a map; getMapAsync hands its map to the callback on the main thread. */
public class MapView extends FrameLayout {
    private final GoogleMap map = new GoogleMap();

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }
}
