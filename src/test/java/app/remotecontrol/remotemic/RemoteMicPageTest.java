package app.remotecontrol.remotemic;

import static sim.hearingaid.SimulatedHearingAidRig.bindService;
import static sim.hearingaid.SimulatedHearingAidRig.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.test.core.app.ApplicationProvider;

import app.di.component.GraphTestApp;
import app.di.component.StartGraph;
import app.hearingaid.ble.di.RemoteControlGraph;

import c.a.a1.x.equalizer.SliderProgress;

import com.ixtatix.remotecontrol.presentation.remoteControl.RemoteControlFragment;
import com.ixtatix.remotecontrol.presentation.remoteControl.adapter.OverlayTabsAdapter;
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
 * The remote-control tab over a simulated pair whose active program is the remote microphone:
 * the tab shows the remote-mic page, its waiting indicator goes away once the microphone streams
 * to the aids, and the page's left slider and mute act on the left aid's streamed sound.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GraphTestApp.class,
        shadows = {ShadowSimulatedBluetoothGatt.class, ShadowHackInstrument.class})
public class RemoteMicPageTest {

    @After
    public void tearDown() {
        SimulatedHearingAid.clearAir();
    }

    private SimulatedHearingAid[] aids;

    /** The remote-control tab over a connected pair whose active program is the remote mic, streaming: its page. */
    private RemoteMicPresenter streamingRemoteMicPage() {
        GraphTestApp app = ApplicationProvider.getApplicationContext();
        aids = SimulatedHearingAid.pair("00:11:22:33:89:01", "00:11:22:33:89:02");
        for (SimulatedHearingAid aid : aids) {
            // program category 9: the remote microphone streamer
            aid.programs.put(3, new SimulatedHearingAid.Program(9, "Remote mic", 0));
            aid.activeProgram = 3;
            aid.refreshAll();
        }
        SimulatedHearingAidRig.install(app, aids);
        app.getSharedPreferences("ble_data", 0).edit()
                .putString("leftBLE", aids[0].address).putString("rightBLE", aids[1].address).apply();
        new RemoteControlGraph(app.graph(), new StartGraph(app.graph())).register();
        bindService(app);

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RemoteControlFragment fragment = new RemoteControlFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.setUserVisibleHint(true);
        app.graph().ble().hearingAidController().setOperationMode(OperationMode.BLE, true);
        waitFor(() -> fragment.remoteControlAdapter.tabsAdapter != null
                && fragment.remoteControlAdapter.tabsAdapter.overlayViewHolder instanceof RemoteMicPresenter);
        OverlayTabsAdapter tabs = fragment.remoteControlAdapter.tabsAdapter;
        RemoteMicPresenter page = (RemoteMicPresenter) tabs.overlayViewHolder;
        View waiting = page.remoteMicView.getWaitingIndicator();

        aids[0].startStreaming(1, 0, 0);
        aids[1].startStreaming(1, 0, 0);
        waitFor(() -> waiting.getVisibility() == View.GONE);
        return page;
    }

    @Test
    public void theRemoteMicPageSetsTheStreamedVolumeOfTheLeftAid() {
        RemoteMicPresenter page = streamingRemoteMicPage();

        SingleVolumeControlView left = page.getView().findViewById(R.id.leftVolumeControlView);
        VerticalSeekBar leftSlider = left.findViewById(R.id.volumeSlider);
        // the slider spans the aid's streaming range -10..6 (16 dB); it counts from the minimum: 12 is volume 2
        waitFor(() -> leftSlider.getMax() == SliderProgress.ofDecibels(16).highResolutionValue);
        leftSlider.notifyProgressChanged(SliderProgress.ofDecibels(12), true);
        waitFor(() -> aids[0].streamingVolume == 2);
        assertTrue(aids[0].writesOf(SimulatedHearingAid.STREAMING_VOLUME).size() > 0);
    }

    /** The page's mute mutes the streamed sound of that aid, not its main volume. */
    @Test
    public void theRemoteMicPagesMuteMutesTheStreamedSoundOnly() {
        RemoteMicPresenter page = streamingRemoteMicPage();

        SingleVolumeControlView left = page.getView().findViewById(R.id.leftVolumeControlView);
        View mute = left.findViewById(R.id.volumeMuteButton);
        waitFor(mute::isEnabled);
        mute.performClick();

        waitFor(() -> aids[0].streamingMuted);
        assertFalse(aids[0].muted);
    }
}
