/*
 * Drives a full pairing under GraphTestApp with location allowed. Once the controller is scanning,
 * the two simulated aids advertise and the list adapter must settle on a matching pair. Pair then
 * moves to the connection screen. The test waits for the ready title, checks that both aids report
 * connected and that Continue is enabled, and expects Continue to start MainActivity.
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
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.di.component.GraphTestApp;
import app.pairing.ui.NorveRoAdapter;

import com.ixtatix.ble.HearingAidManagerService;
import com.ixtatix.domain.HearingAidPair;
import com.ixtatix.remotecontrol.presentation.main.MainActivity;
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
 * The pair chosen in the pairing list is connected on the connection screen (injected from the
 * graph); once both simulated aids are connected the screen says they are ready, and Continue opens
 * the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GraphTestApp.class,
        shadows = {ShadowSimulatedBluetoothGatt.class, ShadowHackInstrument.class})
public class PairingConnectionFlowTest {

    @After
    public void tearDown() {
        SimulatedHearingAid.clearAir();
    }

    @Test
    public void theChosenPairConnectsAndContinueOpensTheMainScreen() {
        // pair("…:78:01", "…:78:02") gives the two aids of one pair; each test in these flows uses
        // its own addresses.
        GraphTestApp app = ApplicationProvider.getApplicationContext();
        SimulatedHearingAid[] aids = SimulatedHearingAid.pair("00:11:22:33:78:01", "00:11:22:33:78:02");
        SimulatedHearingAidRig.install(app, aids);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        bindService(app);

        PairingActivity activity = Robolectric.buildActivity(PairingActivity.class).setup().get();
        NavController navController = Navigation.findNavController(activity, R.id.pairing_navigation_host_fragment);
        // Advertising only after the controller reports scanning makes sure the aids announce
        // themselves to a running scan.
        waitFor(() -> app.graph().ble().hearingAidController().isScanning());
        SimulatedHearingAidRig.advertise(app, aids[0]);
        SimulatedHearingAidRig.advertise(app, aids[1]);
        // The adapter is attached asynchronously, so it is checked for null before its selected
        // pair is read.
        RecyclerView list = activity.findViewById(R.id.pairNorveRoRecyclerView);
        // Pairing is started only once the selected pair has MATCHING_PAIR status, which means
        // both aids were seen as belonging together.
        waitFor(() -> list.getAdapter() != null && ((NorveRoAdapter) list.getAdapter()).selectedPair != null
                && ((NorveRoAdapter) list.getAdapter()).selectedPair.status == HearingAidPair.Status.MATCHING_PAIR);

        activity.findViewById(R.id.pairButton).performClick();
        // The Pair button leads to the connection screen by navigation within the same activity.
        waitFor(() -> navController.getCurrentDestination().getId() == R.id.pairingConnectionFragment);

        // both aids connect: the screen shows the ready texts and enables Continue
        waitFor(() -> activity.getString(R.string.pair_your_hearing_aids_header_label_ready)
                .equals(((TextView) activity.findViewById(R.id.pairingTitle)).getText().toString()));
        // Checked after the ready title appears, tying the title to both simulated aids reporting
        // connected.
        assertTrue(aids[0].isConnected() && aids[1].isConnected());
        Button continueButton = activity.findViewById(R.id.continueButton);
        // Continue stays disabled until the aids are ready; here it must already be enabled.
        assertTrue(continueButton.isEnabled());

        continueButton.performClick();
        // Continue leaves the pairing activity: the next started intent must name MainActivity.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

}
