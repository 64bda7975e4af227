/*
 * Drives the real MainActivity over a connected simulated pair through to the troubleshooting
 * reset. The pair is saved as left and right, the start graph registers its base, main and
 * dashboard parts, the service is bound, and the test waits for both sides to report Connected
 * before building the activity. It then selects the hearing-aid tab, opens the troubleshooting row
 * and taps its reset, collecting started activities until the pairing screen appears. The
 * disconnect and empty-pair checks run only after that point, when the reset has been carried
 * through.
 */
package com.ixtatix.remotecontrol.presentation.hearingAid;

import static sim.hearingaid.SimulatedHearingAidRig.bindService;
import static sim.hearingaid.SimulatedHearingAidRig.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import app.di.component.GraphTestApp;
import app.di.component.StartGraph;
import app.hearingaid2.SideState;

import com.ixtatix.remotecontrol.presentation.main.MainActivity;
import com.ixtatix.remotecontrol.presentation.main.MainNavigatorTabs;
import com.ixtatix.remotecontrol.presentation.pairing.PairingActivity;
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
 * The hearing-aid tab's troubleshooting row over a connected simulated pair: its reset forgets the
 * pair (both aids disconnected, none left in the app's pair) and opens the pairing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GraphTestApp.class,
        shadows = {ShadowSimulatedBluetoothGatt.class, ShadowHackInstrument.class})
public class TroubleshootingScreenTest {

    @After
    public void tearDown() {
        SimulatedHearingAid.clearAir();
    }

    @Test
    public void theResetForgetsTheConnectedPairAndOpensThePairing() {
        GraphTestApp app = ApplicationProvider.getApplicationContext();
        SimulatedHearingAid[] aids = SimulatedHearingAid.pair("00:11:22:33:8B:01", "00:11:22:33:8B:02");
        SimulatedHearingAidRig.install(app, aids);
        app.getSharedPreferences("ble_data", 0).edit()
                .putString("leftBLE", aids[0].address).putString("rightBLE", aids[1].address).apply();
        StartGraph start = app.graph().single("start.graph", () -> new StartGraph(app.graph()));
        // All three registrations happen before bindService and before MainActivity is built,
        // since the activity and its tabs are created from this graph.
        start.register();
        start.registerMain();
        start.registerDashboard();
        bindService(app);
        List<SideState> left = new CopyOnWriteArrayList<>();
        List<SideState> right = new CopyOnWriteArrayList<>();
        // Subscribed before setOperationMode so each side's Connected emission is recorded rather
        // than missed.
        app.graph().ble().bleServiceRepository().getLeftConnectionStateChanges().subscribe(left::add);
        app.graph().ble().bleServiceRepository().getRightConnectionStateChanges().subscribe(right::add);
        app.graph().ble().hearingAidController().setOperationMode(OperationMode.BLE, true);
        waitFor(() -> left.contains(SideState.Connected.INSTANCE) && right.contains(SideState.Connected.INSTANCE));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the activity's posted start-up work run before the navigator is asked to switch
        // tabs.
        shadowOf(Looper.getMainLooper()).idle();
        main.presenter.navigator.selectTab(MainNavigatorTabs.HEARING_AID);
        waitFor(() -> main.findViewById(R.id.troubleshooting) != null);
        main.findViewById(R.id.troubleshooting).performClick();
        waitFor(() -> main.findViewById(R.id.troubleshootingReset) != null);
        View reset = main.findViewById(R.id.troubleshootingReset);
        reset.performClick();

        List<String> started = new CopyOnWriteArrayList<>();
        // getNextStartedActivity removes each intent it returns, so every poll drains the queue
        // into the started list, which keeps names across polls; intents without a component are
        // skipped. If the reset first starts another activity and then PairingActivity, both names
        // are recorded and the wait ends once the second is seen.
        waitFor(() -> {
            for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null) {
                    started.add(next.getComponent().getClassName());
                }
            }
            return started.contains(PairingActivity.class.getName());
        });
        assertTrue(!aids[0].isConnected() && !aids[1].isConnected());
        assertTrue(app.graph().ble().hearingAidController().hearingAidPair.getAllDevices().isEmpty());
    }
}
