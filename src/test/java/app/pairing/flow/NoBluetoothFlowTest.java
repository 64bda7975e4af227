/*
 * Drives PairingActivity under GraphTestApp with two simulated aids installed and the shadow
 * Bluetooth adapter off. The location permission and location setting are prepared first so that
 * the pairing flow stops at the Bluetooth check. The test waits for the no-Bluetooth destination,
 * clicks Turn on Bluetooth and checks the enable request. It then plays the system: it switches
 * the adapter on, broadcasts the state change and waits for the pairing list.
 */
package app.pairing.flow;

import static sim.hearingaid.SimulatedHearingAidRig.bindService;
import static sim.hearingaid.SimulatedHearingAidRig.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.test.core.app.ApplicationProvider;

import app.di.component.GraphTestApp;

import com.ixtatix.ble.HearingAidManagerService;
import com.ixtatix.remotecontrol.presentation.pairing.PairingActivity;
import com.weldefen.remotecontrol.R;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBluetoothAdapter;

import sim.hearingaid.ShadowHackInstrument;
import sim.hearingaid.ShadowSimulatedBluetoothGatt;
import sim.hearingaid.SimulatedHearingAid;
import sim.hearingaid.SimulatedHearingAidRig;

/**
 * With Bluetooth off the pairing opens the no-Bluetooth screen (injected from the graph);
 * "Turn on Bluetooth" asks the system to enable it, and once Bluetooth reports on the screen goes
 * on to the pairing list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GraphTestApp.class,
        shadows = {ShadowSimulatedBluetoothGatt.class, ShadowHackInstrument.class})
public class NoBluetoothFlowTest {

    // Runs after every test in the class, including failing ones, so clearAir is called each time.
    @After
    public void tearDown() {
        SimulatedHearingAid.clearAir();
    }

    @Test
    public void bluetoothOffShowsTheScreenAndTurningItOnGoesToTheList() {
        GraphTestApp app = ApplicationProvider.getApplicationContext();
        SimulatedHearingAid[] aids = SimulatedHearingAid.pair("00:11:22:33:79:01", "00:11:22:33:79:02");
        SimulatedHearingAidRig.install(app, aids);
        // Both the enabled flag and the adapter state are set to off, so whichever one the app
        // reads reports off.
        ShadowBluetoothAdapter adapter = shadowOf(BluetoothAdapter.getDefaultAdapter());
        adapter.setEnabled(false);
        adapter.setState(BluetoothAdapter.STATE_OFF);
        // Grants the permission and enables location before the activity is built. Without them
        // the flow would go to the location-permission screen, as LocationPermissionFlowTest
        // shows.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        bindService(app);

        // setup() takes the activity through create, start and resume.
        PairingActivity activity = Robolectric.buildActivity(PairingActivity.class).setup().get();
        NavController navController = Navigation.findNavController(activity, R.id.pairing_navigation_host_fragment);
        // waitFor polls until the navigation reaches the screen, because the flow gets there
        // asynchronously.
        waitFor(() -> navController.getCurrentDestination().getId() == R.id.noBluetoothFragment);

        activity.findViewById(R.id.turnOnBluetoothButton).performClick();
        // The click leaves as a started intent; no system dialog runs, so the test itself answers
        // it below.
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, request.getAction());

        // the system turns Bluetooth on
        adapter.setEnabled(true);
        // Changing the shadow adapter sends no broadcast, so the test sends ACTION_STATE_CHANGED
        // with STATE_ON itself, matching the adapter's new state.
        adapter.setState(BluetoothAdapter.STATE_ON);
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        waitFor(() -> navController.getCurrentDestination().getId() == R.id.pairingListFragment);
    }

}
