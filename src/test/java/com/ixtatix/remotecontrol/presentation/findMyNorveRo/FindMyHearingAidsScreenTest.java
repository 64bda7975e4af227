/*
 * Stands up two simulated hearing aids with fixed signal strengths, saves them as the left and
 * right pair, grants fine location and feeds a GPS fix to the shadowed location manager, then
 * starts the BLE stack through the graph. It waits until both sides have reported Connected and
 * both devices in the controller's pair are ready, and only then adds FindMyNorveRoFragment to a
 * bare activity. The test polls the fragment's two status labels and its map until the distance
 * texts and two markers appear. The setup order matters: the location, graph and subscriptions are
 * all in place before the operation mode starts the connection.
 */
package com.ixtatix.remotecontrol.presentation.findMyNorveRo;

import static sim.hearingaid.SimulatedHearingAidRig.bindService;
import static sim.hearingaid.SimulatedHearingAidRig.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.test.core.app.ApplicationProvider;

import app.di.component.GraphTestApp;
import app.di.component.StartGraph;
import app.hearingaid.ble.di.RemoteControlGraph;
import app.hearingaid2.SideState;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.weldefen.blegenericmodule.ble.manager.OperationMode;
import com.weldefen.remotecontrol.R;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import sim.hearingaid.ShadowHackInstrument;
import sim.hearingaid.ShadowSimulatedBluetoothGatt;
import sim.hearingaid.SimulatedHearingAid;
import sim.hearingaid.SimulatedHearingAidRig;

/**
 * Find my hearing aids over a connected simulated pair, with the location permission granted and
 * the location services on: the map shows both aids at the phone's location (they are connected)
 * and the panel shows each side's distance from the signal strength the aid reports (-45 dBm is
 * very near, -70 dBm near).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GraphTestApp.class,
        shadows = {ShadowSimulatedBluetoothGatt.class, ShadowHackInstrument.class})
public class FindMyHearingAidsScreenTest {

    // Runs after the test whether it passed or threw, so clearAir is reached even when a wait
    // times out.
    @After
    public void tearDown() {
        SimulatedHearingAid.clearAir();
    }

    @Test
    public void theConnectedPairIsShownAtThePhoneWithEachSidesDistance() {
        GraphTestApp app = ApplicationProvider.getApplicationContext();
        SimulatedHearingAid[] aids = SimulatedHearingAid.pair("00:11:22:33:8A:01", "00:11:22:33:8A:02");
        // The two strengths are chosen to land in different bands: the left aid at -45 must show
        // the "very near" text and the right aid at -70 the "near" text in the wait below.
        aids[0].rssi = -45;
        aids[1].rssi = -70;
        SimulatedHearingAidRig.install(app, aids);
        // The saved addresses pair aids[0] with the left side and aids[1] with the right, which is
        // what lets the left label read the -45 aid; mode 0 is MODE_PRIVATE.
        app.getSharedPreferences("ble_data", 0).edit()
                .putString("leftBLE", aids[0].address).putString("rightBLE", aids[1].address).apply();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setLocationEnabled(true);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location phone = new Location(LocationManager.GPS_PROVIDER);
        phone.setLatitude(47.3769);
        phone.setLongitude(8.5417);
        phone.setTime(System.currentTimeMillis());
        // The markers are later asserted at exactly this latitude and longitude, within 1e-9, so
        // these two numbers and the assertions must change together.
        shadowOf(locationManager).simulateLocation(phone);
        new RemoteControlGraph(app.graph(), new StartGraph(app.graph())).register();
        bindService(app);
        List<SideState> left = new CopyOnWriteArrayList<>();
        List<SideState> right = new CopyOnWriteArrayList<>();
        // Connection states are appended to copy-on-write lists so waitFor can read them safely
        // while the streams add to them; the subscriptions come before setOperationMode so the
        // first Connected of each side is not missed.
        app.graph().ble().bleServiceRepository().getLeftConnectionStateChanges().subscribe(left::add);
        app.graph().ble().bleServiceRepository().getRightConnectionStateChanges().subscribe(right::add);
        app.graph().ble().hearingAidController().setOperationMode(OperationMode.BLE, true);
        // both aids ready (their RSSI is read only from a ready aid)
        waitFor(() -> left.contains(SideState.Connected.INSTANCE) && right.contains(SideState.Connected.INSTANCE)
                && app.graph().ble().hearingAidController().hearingAidPair.leftDevice != null
                && app.graph().ble().hearingAidController().hearingAidPair.leftDevice.isReady()
                && app.graph().ble().hearingAidController().hearingAidPair.rightDevice != null
                && app.graph().ble().hearingAidController().hearingAidPair.rightDevice.isReady());

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FindMyNorveRoFragment fragment = new FindMyNorveRoFragment();
        // commitNow attaches the fragment synchronously, so requireView below already has the
        // inflated layout.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        // Both side views hold a child with the same status id, so the lookup is scoped through
        // each side's own container.
        TextView leftStatus = fragment.requireView().findViewById(R.id.leftStatusView).findViewById(R.id.status);
        TextView rightStatus = fragment.requireView().findViewById(R.id.rightStatusView).findViewById(R.id.status);
        waitFor(() -> app.getString(R.string.findmyhearingaids_verynear).contentEquals(leftStatus.getText())
                && app.getString(R.string.findmyhearingaids_near).contentEquals(rightStatus.getText()));
        FindMyNorveRoMapView map = fragment.requireView().findViewById(R.id.findMyNorveRoMapView);
        // Waits for the map to exist and to hold exactly two markers, one per aid, before any
        // position is read.
        waitFor(() -> map.getGoogleMap() != null && map.getGoogleMap().getMarkers().size() == 2);
        GoogleMap googleMap = map.getGoogleMap();
        for (Marker marker : googleMap.getMarkers()) {
            assertEquals(47.3769, marker.getPosition().latitude, 1e-9);
            assertEquals(8.5417, marker.getPosition().longitude, 1e-9);
        }
    }
}
