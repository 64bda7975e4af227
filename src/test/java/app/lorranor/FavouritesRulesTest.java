package app.lorranor;

import static sim.hearingaid.SimulatedHearingAidRig.bindService;
import static sim.hearingaid.SimulatedHearingAidRig.waitFor;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.test.core.app.ApplicationProvider;

import app.di.component.GraphTestApp;
import app.di.component.StartGraph;
import app.hearingaid.ble.di.RemoteControlGraph;
import app.lorranor.advanced.LorranorPagePresenter;
import app.lorranor.di.LorranorPageGraph;
import app.lorranor.favourites.LorranorFavouritesStateRepository;

import c.a.a1.x.equalizer.SliderProgress;

import com.ixtatix.domain.ProgramType;
import com.ixtatix.norvero.details.data.HearingAidDataRepository;
import com.ixtatix.remotecontrol.domain.models.lorranor.favourites.LorranorFavouritesStateType;
import com.ixtatix.remotecontrol.presentation.remoteControl.RemoteControlFragment;
import com.ixtatix.ui.components.VerticalSeekBar;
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
 * The tinnitus page's favourites rules over a simulated pair on its tinnitus program: the aids'
 * tinnitus settings found at connection are the hearing-care professional's defaults; once the
 * user's settings differ from them the page shows "restore defaults", and pressing it writes the
 * defaults back to the aids and hides the button again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GraphTestApp.class,
        shadows = {ShadowSimulatedBluetoothGatt.class, ShadowHackInstrument.class})
public class FavouritesRulesTest {

    private SimulatedHearingAid[] aids;

    @After
    public void tearDown() {
        SimulatedHearingAid.clearAir();
    }

    /**
     * Connects a pair on its tinnitus program and returns the tab's tinnitus page once both aids'
     * favourites are initialized: the defaults (0 dB, not muted) stored for both aids.
     */
    private LorranorPagePresenter initializedTinnitusPage(String leftAddress, String rightAddress) {
        GraphTestApp app = ApplicationProvider.getApplicationContext();
        aids = SimulatedHearingAid.pair(leftAddress, rightAddress);
        for (SimulatedHearingAid aid : aids) {
            // a fitted tinnitus-sound program (the active one), its sound on at 0 dB (the defaults)
            aid.programs.put(3, new SimulatedHearingAid.Program(6, "Tinnitus", 1));
            aid.activeProgram = 3;
            aid.lorranorVolume = 0;
            aid.lorranorMuted = false;
            aid.makeAudible = new byte[]{(byte) (1 | 2 << 1), 0};
            aid.refreshAll();
        }
        SimulatedHearingAidRig.install(app, aids);
        app.getSharedPreferences("ble_data", 0).edit()
                .putString("leftBLE", aids[0].address).putString("rightBLE", aids[1].address).apply();
        for (int i = 0; i < 2; i++) {
            new HearingAidDataRepository(app.getSharedPreferences("hearing_aids_data", 0),
                    i == 0 ? HearingAidDataRepository.Side.LEFT : HearingAidDataRepository.Side.RIGHT)
                    .save("SIM-1", "miniRITE", aids[i].serialNumber, "1.2.0", "7.1.0", Arrays.asList(ProgramType.LORRANOR));
        }
        new RemoteControlGraph(app.graph(), new StartGraph(app.graph())).register();
        bindService(app);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RemoteControlFragment fragment = new RemoteControlFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.setUserVisibleHint(true);
        app.graph().ble().hearingAidController().setOperationMode(OperationMode.BLE, true);
        waitFor(() -> fragment.remoteControlAdapter.tabsAdapter != null
                && fragment.remoteControlAdapter.tabsAdapter.overlayViewHolder instanceof LorranorPagePresenter);
        LorranorPagePresenter page = (LorranorPagePresenter) fragment.remoteControlAdapter.tabsAdapter.overlayViewHolder;
        LorranorFavouritesStateRepository state = new LorranorPageGraph(app.graph()).favouritesState();
        waitFor(() -> state.leftState.getValue() == LorranorFavouritesStateType.INITIALIZED
                && state.rightState.getValue() == LorranorFavouritesStateType.INITIALIZED
                && hasDefaults(aids[0]) && hasDefaults(aids[1])
                && page.view.getRestoreDefaultsButton().getVisibility() == View.GONE);
        return page;
    }

    private static boolean hasDefaults(SimulatedHearingAid aid) {
        return aid.lorranorVolume == 0 && !aid.lorranorMuted;
    }

    /** Moves a side's tinnitus slider (range -40..0 dB, counted from the minimum) to -10 dB. */
    private static void slideTo10dBBelowDefault(LorranorPagePresenter page, int sideViewId) {
        VerticalSeekBar slider = page.view.findViewById(sideViewId).findViewById(R.id.volumeSlider);
        waitFor(() -> slider.getMax() == SliderProgress.ofDecibels(40).highResolutionValue);
        slider.notifyProgressChanged(SliderProgress.ofDecibels(30), true);
    }

    @Test
    public void settingsThatDifferFromTheDefaultsAreRestoredByTheButton() {
        LorranorPagePresenter page = initializedTinnitusPage("00:11:22:33:78:01", "00:11:22:33:78:02");
        Button restore = page.view.getRestoreDefaultsButton();
        // the user turns the tinnitus sound down: the settings differ from the defaults, restore is offered
        slideTo10dBBelowDefault(page, R.id.leftVolumeControlView);
        waitFor(() -> aids[0].lorranorVolume == -10);
        waitFor(() -> restore.getVisibility() == View.VISIBLE);
        // restore: both aids are back on the defaults and the button is hidden again
        restore.performClick();
        waitFor(() -> hasDefaults(aids[0]) && hasDefaults(aids[1]) && restore.getVisibility() == View.GONE);
    }

    @Test
    public void aChangeOfTheRightAidAloneOffersRestore() {
        LorranorPagePresenter page = initializedTinnitusPage("00:11:22:33:78:11", "00:11:22:33:78:12");
        slideTo10dBBelowDefault(page, R.id.rightVolumeControlView);
        waitFor(() -> aids[1].lorranorVolume == -10);
        assertTrue(hasDefaults(aids[0]));
        waitFor(() -> page.view.getRestoreDefaultsButton().getVisibility() == View.VISIBLE);
    }
}
