package app.start;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sim.hearingaid.SimulatedHearingAidRig.waitFor;

import android.app.Activity;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.test.core.app.ApplicationProvider;

import app.programchange.StreamingDeviceScreen;

import c.a.a1.x.equalizer.EqualizerDbsViewEntity;

import com.ixtatix.remotecontrol.presentation.main.MainActivity;
import com.ixtatix.remotecontrol.presentation.main.MainNavigatorTabs;
import com.ixtatix.remotecontrol.presentation.remoteControl.RemoteControlFragment;
import com.ixtatix.remotecontrol.presentation.splashScreen.SplashActivity;
import com.ixtatix.streaming.presentation.equalizer.StreamingEqualizerFragment;
import com.ixtatix.streaming.presentation.equalizer.instruction.view.StreamingEqualizerInstructionActivity;
import com.weldefen.remotecontrol.R;

import java.lang.reflect.Proxy;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import sim.hearingaid.SimulatedHearingAid;
import sim.hearingaid.SimulatedHearingAidRig;

/**
 * The TV program's page under App, started as a returning user starts it: a stored pair bonded to a TV adapter (1)
 * and a radio (2), the TV adapter streaming; the wearer switches the aids to their TV program.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = {sim.hearingaid.ShadowSimulatedBluetoothGatt.class, sim.hearingaid.ShadowHackInstrument.class},
        instrumentedPackages = "app.start.streaming")
public class StreamingTest extends StoredPairProcess {
    /** The phone offers the hearing-aid (ASHA) profile, as the phones that stream to the aids do (before the service starts). */
    @Rule
    public final TestRule ashaPhone = (base, description) -> {
        shadowOf(SimulatedHearingAidRig.adapter(ApplicationProvider.getApplicationContext())).setProfileProxy(21, (BluetoothProfile)
                Proxy.newProxyInstance(BluetoothProfile.class.getClassLoader(), new Class<?>[] {BluetoothProfile.class}, (p, m, a) -> m.getName().equals("equals") ? p == a[0] : null));
        return base;
    };
    private RemoteControlFragment remoteControl;
    private SimulatedHearingAid[] aids;

    /** The remote-control tab on the aids' TV program, the TV adapter streaming to the aids in the given state. */
    private void onTvProgram(int streamingState) throws Exception {
        aids = storedPair("00:11:22:33:D2:01", "00:11:22:33:D2:02");
        for (SimulatedHearingAid aid : aids) {
            aid.addBondedDevice(1, new byte[] {0x11, 0x22, 0x33, 0x44, 0x55, 0x01});
            aid.addBondedDevice(2, new byte[] {0x11, 0x22, 0x33, 0x44, 0x55, 0x02});
            aid.activeStreamingDevice = 1;
        }
        Activity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        MainActivity main = (MainActivity) next(splash);

        waitFor(() -> {
            Fragment tab = main.getSupportFragmentManager().findFragmentByTag(MainNavigatorTabs.REMOTE_CONTROL.getTag());
            Fragment page = tab == null ? null : tab.getChildFragmentManager().getPrimaryNavigationFragment();
            remoteControl = page instanceof RemoteControlFragment ? (RemoteControlFragment) page : null;
            return remoteControl != null && aids[0].isConnected() && aids[1].isConnected();
        });
        for (SimulatedHearingAid aid : aids) {
            aid.startStreaming(streamingState, 1, 0);
            aid.changeProgramOnDevice(2);
        }
    }

    /** The TV page shown now (the tab builds it anew when the program changes), or null. */
    private StreamingDeviceScreen tvPage() {
        Object page = remoteControl.remoteControlAdapter.tabsAdapter == null ? null
                : remoteControl.remoteControlAdapter.tabsAdapter.overlayViewHolder;
        return page instanceof StreamingDeviceScreen && ((StreamingDeviceScreen) page).layout.isShown() ? (StreamingDeviceScreen) page : null;
    }

    /** The page names the streaming device the aids stream from. */
    @Test
    public void theTvPageShowsTheActiveStreamingDevicesName() throws Exception {
        onTvProgram(1);
        String defaultName = ApplicationProvider.getApplicationContext().getString(R.string.sysazo_defaultname);
        waitFor(() -> tvPage() != null && title().startsWith(defaultName));
    }

    private String title() {
        return String.valueOf(tvPage().layout.getActiveStreamingDeviceName().getTitle());
    }

    /** While the phone streams to the aids over ASHA, the page's equalizer button is active. */
    @Test
    public void theEqualizerButtonIsActiveWhileTheAidsStreamOverAsha() throws Exception {
        onTvProgram(4);
        waitFor(() -> tvPage() != null && tvPage().equalizeButton.isShown() && tvPage().equalizeButton.isActivated());
    }

    /** The equalizer sheet, opened from the TV page's button while the aids stream over ASHA. */
    private StreamingEqualizerFragment equalizerSheet() throws Exception {
        onTvProgram(4);
        waitFor(() -> tvPage() != null && tvPage().equalizeButton.isActivated());
        tap(tvPage().equalizeButton);
        FragmentManager fragments = remoteControl.requireActivity().getSupportFragmentManager();
        waitFor(() -> fragments.findFragmentByTag(StreamingEqualizerFragment.class.getName()) instanceof StreamingEqualizerFragment);
        return (StreamingEqualizerFragment) fragments.findFragmentByTag(StreamingEqualizerFragment.class.getName());
    }

    /** The user drags the sheet's bass slider up: the new gain is written to both aids. */
    @Test
    public void aDraggedEqualizerSliderWritesTheGainToBothAids() throws Exception {
        draggedBass();
    }

    private StreamingEqualizerFragment draggedBass() throws Exception {
        StreamingEqualizerFragment sheet = equalizerSheet();
        android.view.View bass = sheet.requireView().findViewById(R.id.moduleEqualizerBass).findViewById(R.id.modulationSlider);
        waitFor(() -> bass.getHeight() > 0);
        drag(bass, 0);
        waitFor(() -> lastGains(aids[0])[8] != 0 && lastGains(aids[1])[8] != 0);
        return sheet;
    }

    /** After a drag, the sheet's Restore defaults writes the default gains (all 0 dB) to both aids. */
    @Test
    public void restoreDefaultsInTheEqualizerSheetWritesTheDefaultsToBothAids() throws Exception {
        tap(draggedBass().requireView().findViewById(R.id.streamingEqualizerRestoreDefaultsButton));
        waitFor(() -> lastGains(aids[0])[8] == 0 && lastGains(aids[1])[8] == 0);
    }

    /** The sheet's Instructions button opens the equalizer's instruction page. */
    @Test
    public void theEqualizerSheetsInstructionsOpenTheirPage() throws Exception {
        tap(equalizerSheet().requireView().findViewById(R.id.streamingEqualizerInstructionButton));
        assertTrue(next(remoteControl.requireActivity()) instanceof StreamingEqualizerInstructionActivity);
    }

    /** What the user set in the equalizer sheet is written to the right aid again when it comes back. */
    @Test
    public void theEqualizerSettingIsWrittenAgainWhenTheRightAidReconnects() throws Exception {
        equalizerSheet().getPresenter().onGainChangedByUser(new EqualizerDbsViewEntity(-3, 2, 5));
        // written to the right aid (bass -3, mid 2, treble 5 dB: the equalizer bytes no longer 0)
        waitFor(() -> lastGains(aids[1])[8] != 0);
        byte[] set = lastGains(aids[1]);

        // the right aid goes out of range and comes back while the left one stays connected
        SimulatedHearingAidRig.goOutOfRange(ApplicationProvider.getApplicationContext(), aids[1]);
        idle(1000);
        int before = aids[1].writesOf(SimulatedHearingAid.GAINS).size();
        SimulatedHearingAidRig.advertise(ApplicationProvider.getApplicationContext(), aids[1]);
        waitFor(() -> aids[1].writesOf(SimulatedHearingAid.GAINS).size() > before);
        assertArrayEquals(set, aids[1].writesOf(SimulatedHearingAid.GAINS).get(before));
    }

    private static byte[] lastGains(SimulatedHearingAid aid) {
        List<byte[]> writes = aid.writesOf(SimulatedHearingAid.GAINS);
        return writes.isEmpty() ? new byte[16] : writes.get(writes.size() - 1);
    }
}
