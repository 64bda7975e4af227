package app.start;

import static sim.hearingaid.SimulatedHearingAidRig.waitFor;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import app.programchange.StreamingDeviceScreen;

import com.ixtatix.remotecontrol.presentation.main.MainActivity;
import com.ixtatix.remotecontrol.presentation.main.MainNavigatorTabs;
import com.ixtatix.remotecontrol.presentation.remoteControl.RemoteControlFragment;
import com.ixtatix.remotecontrol.presentation.splashScreen.SplashActivity;
import com.weldefen.remotecontrol.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import sim.hearingaid.SimulatedHearingAid;

/**
 * The TV program's page under App, started as a returning user starts it: a stored pair bonded to a TV adapter (1)
 * and a radio (2), the TV adapter streaming; the wearer switches the aids to their TV program.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = {sim.hearingaid.ShadowSimulatedBluetoothGatt.class, sim.hearingaid.ShadowHackInstrument.class},
        instrumentedPackages = "app.start.streaming")
public class StreamingTest extends StoredPairProcess {
    private RemoteControlFragment remoteControl;

    /** The remote-control tab on the aids' TV program, the TV adapter streaming to the aids in the given state. */
    private void onTvProgram(int streamingState) throws Exception {
        SimulatedHearingAid[] aids = storedPair("00:11:22:33:D2:01", "00:11:22:33:D2:02");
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

    /** S2: the page names the streaming device the aids stream from. */
    @Test
    public void theTvPageShowsTheActiveStreamingDevicesName() throws Exception {
        onTvProgram(1);
        String defaultName = ApplicationProvider.getApplicationContext().getString(R.string.sysazo_defaultname);
        waitFor(() -> tvPage() != null && title().startsWith(defaultName));
    }

    private String title() {
        return String.valueOf(tvPage().layout.getActiveStreamingDeviceName().getTitle());
    }

    /** S9: while the phone streams to the aids over ASHA, the page's equalizer button is active. */
    @Test
    public void theEqualizerButtonIsActiveWhileTheAidsStreamOverAsha() throws Exception {
        onTvProgram(4);
        waitFor(() -> tvPage() != null && tvPage().equalizeButton.isShown() && tvPage().equalizeButton.isActivated());
    }
}
