package c.a.a.b.findmyhearingaids;

import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.ixtatix.remotecontrol.presentation.findMyNorveRo.FindMyNorveRoMapView;

import c.h.a.b.j.a;
import c.h.a.b.j.d;
import c.h.a.b.j.f;

import kotlin.jvm.functions.Function0;

/**
 * Configures the map once it is ready, stores it on the map view, and only then calls onReady.
 */
public final class MapReadyCallback implements d {
    public final Function0 onReady;
    public final FindMyNorveRoMapView mapView;

    public MapReadyCallback(FindMyNorveRoMapView findMyNorveRoMapView, Function0 onReady) {
        this.mapView = findMyNorveRoMapView;
        this.onReady = onReady;
    }

    @Override
    public final void a(a map) {
        FindMyNorveRoMapView findMyNorveRoMapView = this.mapView;
        if (map == null) {
            throw null;
        }
        // Each remote call rethrows RemoteException as the unchecked RuntimeRemoteException. A
        // failure therefore aborts setup before googleMap is assigned and before onReady runs.
        try {
            map.a.b(1);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        try {
            map.a.c(true);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        f uiSettings;
        try {
            // The settings wrapper is created on first use and cached on the map object for later
            // calls.
            if (map.b_3 == null) {
                map.b_3 = new f(map.a.f());
            }
            uiSettings = map.b_3;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        if (uiSettings == null) {
            throw null;
        }
        try {
            uiSettings.a.a(false);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        try {
            uiSettings.a.e(true);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        try {
            uiSettings.a.d(true);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        // The map is stored before onReady runs so that the callback can already use it.
        findMyNorveRoMapView.googleMap = map;
        this.onReady.invoke();
    }
}
