package com.ixtatix.remotecontrol.presentation.hearingAid;

import static sim.hearingaid.SimulatedHearingAidRig.bindService;
import static sim.hearingaid.SimulatedHearingAidRig.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.test.core.app.ApplicationProvider;

import app.di.component.GraphTestApp;
import app.di.component.StartGraph;
import app.hearingaid.ble.di.RemoteControlGraph;

import com.ixtatix.ble.HearingAidManagerService;
import com.weldefen.blegenericmodule.ble.manager.OperationMode;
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
 * The hearing-aid tab as the main screen shows it (injected from the graph) over a simulated pair
 * that the app reconnects: each side's battery level as the aid reports it, and a change of one
 * aid's level shown on its side only.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GraphTestApp.class,
        shadows = {ShadowSimulatedBluetoothGatt.class, ShadowHackInstrument.class})
public class HearingAidScreenTest {

    @After
    public void tearDown() {
        SimulatedHearingAid.clearAir();
    }

    @Test
    public void showsEachSidesBatteryLevelAsTheAidsReportIt() {
        GraphTestApp app = ApplicationProvider.getApplicationContext();
        SimulatedHearingAid[] aids = SimulatedHearingAid.pair("00:11:22:33:99:01", "00:11:22:33:99:02");
        SimulatedHearingAidRig.install(app, aids);
        app.getSharedPreferences("ble_data", 0).edit()
                .putString("leftBLE", aids[0].address).putString("rightBLE", aids[1].address).apply();
        new RemoteControlGraph(app.graph(), new StartGraph(app.graph())).register();
        bindService(app);

        // the tab is shown once the pair is connected (the main screen comes after the pairing)
        app.graph().ble().hearingAidController().setOperationMode(OperationMode.BLE, true);
        app.pairing3.HearingAidController controller = app.graph().ble().hearingAidController();
        waitFor(() -> controller.hearingAidPair.leftDevice != null && controller.hearingAidPair.leftDevice.isReady()
                && controller.hearingAidPair.rightDevice != null && controller.hearingAidPair.rightDevice.isReady());
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new HearingAidFragment()).commitNow();

        TextView left = activity.findViewById(R.id.batteryLeftLevel);
        TextView right = activity.findViewById(R.id.batteryRightLevel);
        // both aids start at 80 %
        waitFor(() -> "80%".contentEquals(left.getText()) && "80%".contentEquals(right.getText()));

        // the right aid drains: only the right side changes
        aids[1].setBatteryLevel(15);
        waitFor(() -> "15%".contentEquals(right.getText()));
        assertEquals("80%", left.getText().toString());
    }

}
