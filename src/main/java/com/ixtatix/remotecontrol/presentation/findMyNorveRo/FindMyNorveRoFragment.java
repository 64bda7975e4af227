/*
 * The presenter drives this screen through the FindMyNorveRoView callbacks, and the fragment
 * passes each one on to the map view, the status panel, or the progress and message views. The map
 * view pulls the phone's position when it needs it, through a callback registered in initViews,
 * instead of being pushed one. showMap, showNetworkUnavailable and showLocationServicesDisabled
 * each leave exactly one of the map and the two messages visible, so the presenter can switch
 * between them in any order.
 */
package com.ixtatix.remotecontrol.presentation.findMyNorveRo;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import app.ui.base.BaseFragment;

import c.a.a.b.findmyhearingaids.FindMyNorveRoPresenter;
import c.a.a.b.findmyhearingaids.FindMyNorveRoView;
import c.a.a.b.findmyhearingaids.MapReadyCallback;
import c.a.a.b.findmyhearingaids.NorveRoMapLocation;
import c.a.a1.x.findmyhearingaids.FindMyNorveRoStatusViewEntity;
import c.a.a1.x.findmyhearingaids.HearingAidDistance;

import com.ixtatix.domain.PairStatus;
import com.ixtatix.domain.Side;
import com.ixtatix.ui.components.findMyNorveRo.FindMyNorveRoStatusView;
import com.weldefen.remotecontrol.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Find my hearing aids (opened from the hearing-aid tab): a map with each aid's last known
 * location (the phone's own location while the aid is connected) and a panel with each side's
 * connection, signal strength and last-connected time. The presenter decides from the location
 * permission, the location services and the network whether the map or a message is shown.
 */
public final class FindMyNorveRoFragment extends BaseFragment implements FindMyNorveRoView {
    public FindMyNorveRoPresenter presenter;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_find_my_hearing_aid;
    }

    @Override
    public FindMyNorveRoPresenter getLifecycleHelper() {
        return presenter;
    }

    @Override
    public void initViews() {
        // A method reference, so the phone location is read each time the map view asks for it,
        // not once at setup.
        mapView().setCurrentDeviceLocationCallback(this::currentPhoneLocation);
    }

    /**
     * Both lookups call findViewById on every use; nothing is cached here.
     */
    private FindMyNorveRoMapView mapView() {
        return findViewById(R.id.findMyNorveRoMapView);
    }

    private FindMyNorveRoStatusView statusView() {
        return findViewById(R.id.findMyNorveRoStatusView);
    }

    /** The newest last known location of the phone's enabled location providers (null when there is none). */
    private Location currentPhoneLocation() {
        LocationManager locationManager = (LocationManager) requireContext().getSystemService(Context.LOCATION_SERVICE);
        Location newest = null;
        // getProviders(true) lists only enabled providers, and each one's last fix is compared by
        // its timestamp: with gps at 1000 ms and network at 2000 ms, network wins.
        for (String provider : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            // The strict greater-than keeps the earlier provider when times are equal, and
            // providers with no fix are skipped, so no enabled provider or no fix at all gives
            // null.
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        return newest;
    }

    @Override
    public void showProgress() {
        findViewById(R.id.findMyNorveRoProgress).setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        findViewById(R.id.findMyNorveRoProgress).setVisibility(View.GONE);
    }

    @Override
    public void setConnected(Side side, boolean connected) {
        mapView().setConnected(side, connected);
        // Each status update here fills one of the entity's three values and leaves the other two
        // null.
        statusView().updateSide(side, new FindMyNorveRoStatusViewEntity(connected, null, null, 6));
    }

    @Override
    public void setDistance(Side side, long connectedTime) {
        // The connected time goes in the entity's second slot, the only non-null one.
        statusView().updateSide(side, new FindMyNorveRoStatusViewEntity(null, connectedTime, null, 5));
    }

    @Override
    public void setSignalStrength(Side side, HearingAidDistance hearingAidDistance) {
        statusView().updateSide(side, new FindMyNorveRoStatusViewEntity(null, null, hearingAidDistance, 3));
    }

    @Override
    public void setMapLocation(NorveRoMapLocation norveRoMapLocation) {
        // The map view takes the right location before the left.
        mapView().updateMarkers(norveRoMapLocation.rightLocation, norveRoMapLocation.leftLocation, true);
    }

    @Override
    public void setMapVisible(boolean visible) {
        mapView().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setPairStatus(PairStatus pairStatus) {
        statusView().setPairStatus(pairStatus);
    }

    /** Shows the map instead of the messages; onReady runs once the map is ready. */
    @Override
    public void showMap(Function0<Unit> onReady) {
        findViewById(R.id.findMyNorveRoNetworkUnavailable).setVisibility(View.GONE);
        findViewById(R.id.findMyNorveRoLocationDisabled).setVisibility(View.GONE);
        setMapVisible(true);
        // The progress indicator stays up until the map is ready; the wrapped callback hides it
        // and then returns whatever onReady returns.
        mapView().getMapAsync(new MapReadyCallback(mapView(), () -> {
            hideProgress();
            return onReady.invoke();
        }));
    }

    @Override
    public void showNetworkUnavailable() {
        // Unlike showMap, the message screens hide the progress at once instead of after a map
        // load.
        hideProgress();
        setMapVisible(false);
        findViewById(R.id.findMyNorveRoLocationDisabled).setVisibility(View.GONE);
        findViewById(R.id.findMyNorveRoNetworkUnavailable).setVisibility(View.VISIBLE);
    }

    @Override
    public void showLocationServicesDisabled() {
        hideProgress();
        setMapVisible(false);
        findViewById(R.id.findMyNorveRoNetworkUnavailable).setVisibility(View.GONE);
        findViewById(R.id.findMyNorveRoLocationDisabled).setVisibility(View.VISIBLE);
    }
}
