package com.ixtatix.remotecontrol.presentation.remoteControl;

import static sim.hearingaid.SimulatedHearingAidRig.bindService;
import static sim.hearingaid.SimulatedHearingAidRig.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.test.core.app.ApplicationProvider;

import app.di.component.GraphTestApp;
import app.di.component.StartGraph;
import app.hearingaid.ble.di.RemoteControlGraph;

import c.a.a1.x.equalizer.SliderProgress;

import com.ixtatix.ble.HearingAidManagerService;
import com.ixtatix.ui.components.VerticalSeekBar;
import com.ixtatix.ui.volumeControl.SingleVolumeControlView;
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
 * The remote-control tab as the main screen shows it (injected from the graph) over a simulated
 * pair that the app reconnects: the tab switches from the waiting page to the page of the active
 * program, and moving the left volume slider sets the volume of the left aid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GraphTestApp.class,
        shadows = {ShadowSimulatedBluetoothGatt.class, ShadowHackInstrument.class})
public class RemoteControlScreenTest {

    @After
    public void tearDown() {
        SimulatedHearingAid.clearAir();
    }

    @Test
    public void theConnectedPairsProgramPageSetsTheLeftVolume() {
        GraphTestApp app = ApplicationProvider.getApplicationContext();
        SimulatedHearingAid[] aids = SimulatedHearingAid.pair("00:11:22:33:88:01", "00:11:22:33:88:02");
        SimulatedHearingAidRig.install(app, aids);
        app.getSharedPreferences("ble_data", 0).edit()
                .putString("leftBLE", aids[0].address).putString("rightBLE", aids[1].address).apply();
        new RemoteControlGraph(app.graph(), new StartGraph(app.graph())).register();
        bindService(app);

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RemoteControlFragment fragment = new RemoteControlFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.setUserVisibleHint(true);
        // no aid yet: the waiting page
        assertEquals(com.ixtatix.remotecontrol.domain.remoteControl.ProgramAdapterProgramType.DISCONNECTED,
                fragment.remoteControlAdapter.programType);

        app.graph().ble().hearingAidController().setOperationMode(OperationMode.BLE, true);
        waitFor(() -> fragment.remoteControlAdapter.currentProgramView instanceof RegularProgramViewHolder);

        SingleVolumeControlView left = activity.findViewById(R.id.leftVolumeControlView);
        VerticalSeekBar leftSlider = left.findViewById(R.id.volumeSlider);
        // the slider spans the aid's range -12..8 (20 dB); it counts from the minimum: 15 is volume 3
        waitFor(() -> leftSlider.getMax() == SliderProgress.ofDecibels(20).highResolutionValue);
        leftSlider.notifyProgressChanged(SliderProgress.ofDecibels(15), true);
        waitFor(() -> aids[0].volume == 3);
        assertTrue(aids[0].writesOf(SimulatedHearingAid.MAIN_VOLUME).size() > 0);
    }

}
