package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sim.hearingaid.SimulatedHearingAidRig.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;
import com.ixtatix.ble.HearingAidManagerService;
import com.ixtatix.remotecontrol.presentation.application.App;
import com.ixtatix.remotecontrol.presentation.main.MainActivity;
import com.ixtatix.remotecontrol.presentation.main.MainNavigatorTabs;
import com.ixtatix.remotecontrol.presentation.splashScreen.SplashActivity;
import com.weldefen.remotecontrol.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import sim.hearingaid.SimulatedHearingAid;
import sim.hearingaid.SimulatedHearingAidRig;

/** The hearing-aid screens under App: the find-my panel, the soundscape interval of the connected aids, split volume. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = {sim.hearingaid.ShadowSimulatedBluetoothGatt.class, sim.hearingaid.ShadowHackInstrument.class},
        instrumentedPackages = "app.start.c20screens")
public class HearingAidScreensTest extends StoredPairProcess {

    /** Job 15: the hearing-aid tab's "Find my hearing aids" shows a left and a right panel. */
    @Test
    public void findMyHearingAidsLabelsEachPanelWithItsSide() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.presenter.navigator.selectTab(MainNavigatorTabs.HEARING_AID);
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment tab = (NavHostFragment) main.getSupportFragmentManager().findFragmentByTag(MainNavigatorTabs.HEARING_AID.getTag());
        tab.requireView().findViewById(R.id.findMyNorveRo).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        android.view.View findMy = tab.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
        TextView left = findMy.findViewById(R.id.leftStatusView).findViewById(R.id.label);
        TextView right = findMy.findViewById(R.id.rightStatusView).findViewById(R.id.label);
        assertEquals(main.getString(R.string.text_left), left.getText().toString());
        assertEquals(main.getString(R.string.text_right), right.getText().toString());
    }

    /**
     * Job 21: a returning user's aids, once connected, get the soundscape update interval of the capability
     * settings (60 s: frequency 60 / 20 - 1 = 2), and the interval is kept.
     */
    @Test
    public void theConnectedAidsGetTheSoundscapeIntervalOfTheSettings() throws Exception {
        SimulatedHearingAid[] aids = storedPair("00:11:22:33:D5:01", "00:11:22:33:D5:02");
        Activity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        assertTrue(next(splash) instanceof MainActivity);

        waitFor(() -> aids[0].soundscapeFrequency == 2 && aids[1].soundscapeFrequency == 2);
    }

    /**
     * Job 7: the first launch combines the sliders; the user splits them, the right aid is turned on the aid
     * (its volume now differs); the left slider then moves the left aid only.
     */
    @Test
    public void inSplitModeTheLeftSliderMovesTheLeftAidOnly() throws Exception {
        App app = ApplicationProvider.getApplicationContext();
        SimulatedHearingAid[] aids = storedPair("00:11:22:33:D6:01", "00:11:22:33:D6:02");
        Activity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        Activity main = next(splash);
        android.content.SharedPreferences user = app.getSharedPreferences("user_data", 0);
        com.ixtatix.ui.volumeControl.VolumeControlView control = null;
        long end = System.currentTimeMillis() + 40000;
        while (control == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            control = main.findViewById(R.id.volumeControlView);
        }
        com.ixtatix.ui.volumeControl.VolumeControlView volume = control;
        android.view.View toggle = main.findViewById(R.id.combineActionToggleButton);
        waitFor(() -> volume.combined);
        toggle.performClick();
        waitFor(() -> "SPLIT".equals(user.getString("split_state", null)));
        aids[1].changeVolumeOnDevice(-4);
        // the sliders are split (while combined, the left one stands for both) and the app has the right aid's new volume
        waitFor(() -> !volume.combined && service.hearingAidManager.hearingAidPair.rightDevice != null
                && service.hearingAidManager.hearingAidPair.rightDevice.volume == -4);
        com.ixtatix.ui.volumeControl.SingleVolumeControlView left = main.findViewById(R.id.leftVolumeControlView);
        com.ixtatix.ui.components.VerticalSeekBar leftSlider = left.findViewById(R.id.volumeSlider);
        leftSlider.notifyProgressChanged(c.a.a1.x.equalizer.SliderProgress.ofDecibels(15), true);
        waitFor(() -> aids[0].volume == 3);
        idle(2000);
        assertEquals(-4, aids[1].volume);
    }
}
