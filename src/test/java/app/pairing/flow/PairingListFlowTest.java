/*
 * Drives the pairing screen end to end under Robolectric, with the graph-backed test application
 * and shadows that route GATT traffic to simulated hearing aids. The order of steps matters. The
 * simulated pair is installed, the permission is granted and location is switched on, and the
 * service is bound, all before the activity is built. Only after the controller reports a running
 * scan do both aids advertise. The test then waits on the list adapter's selected pair and checks
 * the row count, the pair's validity and the button. tearDown empties the simulated air after each
 * test.
 */
package app.pairing.flow;

import static sim.hearingaid.SimulatedHearingAidRig.bindService;
import static sim.hearingaid.SimulatedHearingAidRig.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.Button;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.di.component.GraphTestApp;
import app.pairing.ui.NorveRoAdapter;

import com.ixtatix.ble.HearingAidManagerService;
import com.ixtatix.domain.HearingAidPair;
import com.ixtatix.remotecontrol.presentation.pairing.PairingActivity;
import com.weldefen.remotecontrol.R;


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
 * The pairing list as the app opens it (PairingActivity injected from the graph): with the location
 * permission and the location service on, the list scans, shows the simulated pair that advertises,
 * pre-selects it as the first valid pair and enables the pair button.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GraphTestApp.class,
        shadows = {ShadowSimulatedBluetoothGatt.class, ShadowHackInstrument.class})
public class PairingListFlowTest {

    @After
    public void tearDown() {
        // clearAir is static, so what it clears is not owned by one test instance; without it a
        // pair still advertising would show up in the next test's scan.
        SimulatedHearingAid.clearAir();
    }

    @Test
    public void theListShowsTheAdvertisingPairAndSelectsIt() {
        GraphTestApp app = ApplicationProvider.getApplicationContext();
        SimulatedHearingAid[] aids = SimulatedHearingAid.pair("00:11:22:33:77:01", "00:11:22:33:77:02");
        SimulatedHearingAidRig.install(app, aids);
        // Permission and location service are set before the activity is built, since the list is
        // expected to scan only when both are in place.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        // Robolectric's setup() on the next line takes the new activity through create, start and
        // resume, so the service is already bound when the pairing list first appears.
        bindService(app);

        PairingActivity activity = Robolectric.buildActivity(PairingActivity.class).setup().get();
        NavController navController = Navigation.findNavController(activity, R.id.pairing_navigation_host_fragment);
        // The navigation host must open on the pairing list; otherwise the recycler view looked up
        // below would not be in the layout.
        assertEquals(R.id.pairingListFragment, navController.getCurrentDestination().getId());
        waitFor(() -> app.graph().ble().hearingAidController().isScanning());

        // The aids advertise only after the wait above, so the scan is already running when they
        // appear.
        SimulatedHearingAidRig.advertise(app, aids[0]);
        SimulatedHearingAidRig.advertise(app, aids[1]);
        RecyclerView list = activity.findViewById(R.id.pairNorveRoRecyclerView);
        // the pair shows as soon as one aid is seen; it is complete once both have advertised
        waitFor(() -> list.getAdapter() != null && ((NorveRoAdapter) list.getAdapter()).selectedPair != null
                && ((NorveRoAdapter) list.getAdapter()).selectedPair.status == HearingAidPair.Status.MATCHING_PAIR);

        // Two advertising aids make one row: both sides of a pair share a single list entry, so
        // the count is 1, not 2.
        assertEquals(1, list.getAdapter().getItemCount());
        HearingAidPair selected = ((NorveRoAdapter) list.getAdapter()).selectedPair;
        assertTrue(selected.isValid);
        // A valid selected pair is what the pair button's enabled state follows.
        assertTrue(((Button) activity.findViewById(R.id.pairButton)).isEnabled());
    }

}
