package app.lorranor;

import static sim.hearingaid.SimulatedHearingAidRig.bindService;
import static sim.hearingaid.SimulatedHearingAidRig.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.di.component.GraphTestApp;
import app.di.component.StartGraph;
import app.hearingaid.ble.di.RemoteControlGraph;
import app.lorranor.advanced.LorranorAdvancedOptionsSheet;
import app.lorranor.advanced.LorranorPagePresenter;
import app.lorranor.di.LorranorPageGraph;
import app.lorranor.favourites.LorranorFavouritesStateRepository;
import app.hearingaid2.SideState;

import c.a.a1.x.equalizer.SliderProgress;

import com.ixtatix.domain.ProgramType;
import com.ixtatix.norvero.details.data.HearingAidDataRepository;
import com.ixtatix.remotecontrol.domain.models.lorranor.favourites.LorranorFavouritesStateType;
import com.ixtatix.remotecontrol.domain.remoteControl.ProgramAdapterProgramType;
import com.ixtatix.remotecontrol.presentation.remoteControl.RemoteControlFragment;
import com.ixtatix.ui.components.VerticalSeekBar;
import com.ixtatix.ui.volumeControl.SingleVolumeControlView;
import com.weldefen.blegenericmodule.ble.manager.OperationMode;
import com.weldefen.remotecontrol.R;

import io.reactivex.subscribers.TestSubscriber;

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
 * The remote-control tab over a simulated pair whose active program is a tinnitus-sound program:
 * the tab shows the tinnitus page; its volume slider sets the aid's tinnitus-sound volume, and its
 * advanced options set the aids' noise modulation. The favourites rules: the aids' tinnitus settings found
 * at connection are the hearing-care professional's defaults; once the user's settings differ from them
 * the page shows "restore defaults", and pressing it writes the defaults back and hides the button again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GraphTestApp.class,
        shadows = {ShadowSimulatedBluetoothGatt.class, ShadowHackInstrument.class})
public class TinnitusPageTest {

    private SimulatedHearingAid[] aids;
    private AppCompatActivity activity;

    @After
    public void tearDown() {
        SimulatedHearingAid.clearAir();
    }

    /** A pair on its tinnitus program (tranquil noise), not yet on the air. */
    private SimulatedHearingAid[] tinnitusPair(String leftAddress, String rightAddress) {
        aids = SimulatedHearingAid.pair(leftAddress, rightAddress);
        for (SimulatedHearingAid aid : aids) {
            // a fitted tinnitus-sound program (category 6, tinnitus sound enabled), the active one
            aid.programs.put(3, new SimulatedHearingAid.Program(6, "Tinnitus", 1));
            aid.activeProgram = 3;
            // tinnitus sound on with the tranquil modulation (bit 0 on, type ordinal 2)
            aid.makeAudible = new byte[]{(byte) (1 | 2 << 1), 0};
        }
        return aids;
    }

    /** Connects a pair on its tinnitus program (tranquil noise) and returns the tab's tinnitus page. */
    private LorranorPagePresenter tinnitusPage(String leftAddress, String rightAddress) {
        return tinnitusPage(tinnitusPair(leftAddress, rightAddress));
    }

    /** Connects the pair and returns the tab's tinnitus page. */
    private LorranorPagePresenter tinnitusPage(SimulatedHearingAid[] aids) {
        GraphTestApp app = ApplicationProvider.getApplicationContext();
        for (SimulatedHearingAid aid : aids) {
            aid.refreshAll();
        }
        SimulatedHearingAidRig.install(app, aids);
        app.getSharedPreferences("ble_data", 0).edit()
                .putString("leftBLE", aids[0].address).putString("rightBLE", aids[1].address).apply();
        // the pair's stored details (as the app stores them): the tinnitus favourites are kept per serial number
        new HearingAidDataRepository(app.getSharedPreferences("hearing_aids_data", 0), HearingAidDataRepository.Side.LEFT)
                .save("SIM-1", "miniRITE", aids[0].serialNumber, "1.2.0", "7.1.0", Arrays.asList(ProgramType.LORRANOR));
        new HearingAidDataRepository(app.getSharedPreferences("hearing_aids_data", 0), HearingAidDataRepository.Side.RIGHT)
                .save("SIM-1", "miniRITE", aids[1].serialNumber, "1.2.0", "7.1.0", Arrays.asList(ProgramType.LORRANOR));
        new RemoteControlGraph(app.graph(), new StartGraph(app.graph())).register();
        bindService(app);

        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RemoteControlFragment fragment = new RemoteControlFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.setUserVisibleHint(true);

        app.graph().ble().hearingAidController().setOperationMode(OperationMode.BLE, true);
        waitFor(() -> fragment.remoteControlAdapter.tabsAdapter != null
                && fragment.remoteControlAdapter.tabsAdapter.overlayViewHolder instanceof LorranorPagePresenter);
        assertEquals(ProgramAdapterProgramType.LORRANOR, fragment.remoteControlAdapter.programType);
        return (LorranorPagePresenter) fragment.remoteControlAdapter.tabsAdapter.overlayViewHolder;
    }

    @Test
    public void aTinnitusProgramShowsTheTinnitusPageWhoseVolumeReachesTheAid() {
        LorranorPagePresenter page = tinnitusPage("00:11:22:33:77:01", "00:11:22:33:77:02");
        SingleVolumeControlView left = page.view.findViewById(R.id.leftVolumeControlView);
        VerticalSeekBar leftSlider = left.findViewById(R.id.volumeSlider);
        // the slider spans the aid's tinnitus-sound range -40..0 (40 dB); it counts from the minimum
        waitFor(() -> leftSlider.getMax() == SliderProgress.ofDecibels(40).highResolutionValue);
        // the aid's tinnitus sound is muted: moving the slider unmutes it and sets -10
        leftSlider.notifyProgressChanged(SliderProgress.ofDecibels(30), true);
        waitFor(() -> aids[0].lorranorVolume == -10 && !aids[0].lorranorMuted);
        assertTrue(aids[0].writesOf(SimulatedHearingAid.LORRANOR_VOLUME).size() > 0);
    }

    @Test
    public void theAdvancedOptionsSetTheNoiseModulationOfBothAids() {
        RecyclerView variants = noiseVariants(tinnitusPage("00:11:22:33:77:11", "00:11:22:33:77:12"));
        // tap "mild": both aids get tinnitus sound on with the mild modulation (type ordinal 1)
        variants.getChildAt(2).findViewById(R.id.noseVariantIcon).performClick();
        waitFor(() -> aids[0].makeAudible[0] == (1 | 1 << 1) && aids[1].makeAudible[0] == (1 | 1 << 1));
    }

    @Test
    public void aModulationSwitchedOffInTheAdvancedOptionsCanBeSwitchedOnAgain() {
        RecyclerView variants = noiseVariants(tinnitusPage("00:11:22:33:77:31", "00:11:22:33:77:32"));
        // tap "off": both aids get the modulation switched off (bit 0 off)
        variants.getChildAt(0).findViewById(R.id.noseVariantIcon).performClick();
        waitFor(() -> (aids[0].makeAudible[0] & 1) == 0 && (aids[1].makeAudible[0] & 1) == 0);
        // then "mild": both aids get it on again with the mild modulation (type ordinal 1)
        variants.getChildAt(2).findViewById(R.id.noseVariantIcon).performClick();
        waitFor(() -> aids[0].makeAudible[0] == (1 | 1 << 1) && aids[1].makeAudible[0] == (1 | 1 << 1));
    }

    @Test
    public void theRightAidsFavouritesStateIsResetWhenItConnectsAgain() {
        tinnitusPage("00:11:22:33:77:21", "00:11:22:33:77:22");
        GraphTestApp app = ApplicationProvider.getApplicationContext();
        LorranorFavouritesStateRepository favourites = new LorranorPageGraph(app.graph()).favouritesState();
        waitFor(() -> favourites.rightState.getValue() == LorranorFavouritesStateType.INITIALIZED);
        // the right aid goes out of range (the app sees it disconnected) and comes back
        SimulatedHearingAidRig.goOutOfRange(app, aids[1]);
        waitFor(() -> app.graph().ble().hearingAidEventBridge().rightConnectionState.getValue().connectionState
                instanceof SideState.Disconnected);
        TestSubscriber<LorranorFavouritesStateType> rightStates = favourites.rightState.skip(1).test();
        SimulatedHearingAidRig.advertise(app, aids[1]);
        waitFor(() -> aids[1].isConnected());
        // its favourites are set up anew: the state goes back to uninitialized first
        waitFor(() -> rightStates.values().contains(LorranorFavouritesStateType.UNINITIALIZED));
    }

    /**
     * Connects a pair on its tinnitus program, its tinnitus sound on at 0 dB, and returns the tab's tinnitus
     * page once both aids' favourites are initialized: the defaults (0 dB, not muted) stored for both aids.
     */
    private LorranorPagePresenter initializedTinnitusPage(String leftAddress, String rightAddress) {
        for (SimulatedHearingAid aid : tinnitusPair(leftAddress, rightAddress)) {
            aid.lorranorVolume = 0;
            aid.lorranorMuted = false;
        }
        LorranorPagePresenter page = tinnitusPage(aids);
        GraphTestApp app = ApplicationProvider.getApplicationContext();
        LorranorFavouritesStateRepository state = new LorranorPageGraph(app.graph()).favouritesState();
        waitFor(() -> state.leftState.getValue() == LorranorFavouritesStateType.INITIALIZED
                && state.rightState.getValue() == LorranorFavouritesStateType.INITIALIZED
                && hasDefaults(aids[0]) && hasDefaults(aids[1])
                && page.view.getRestoreDefaultsButton().getVisibility() == View.GONE);
        return page;
    }

    /**
     * Opens the page's advanced options and returns the sheet's noise variants once they show the aids' modulation
     * (tranquil, the second item: off, tranquil, mild, ...).
     */
    private RecyclerView noiseVariants(LorranorPagePresenter page) {
        page.view.getAdvancedButton().performClick();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(LorranorAdvancedOptionsSheet.class.getName()) != null);
        LorranorAdvancedOptionsSheet sheet = (LorranorAdvancedOptionsSheet) activity.getSupportFragmentManager()
                .findFragmentByTag(LorranorAdvancedOptionsSheet.class.getName());
        RecyclerView variants = sheet.requireView().findViewById(R.id.noiseVariations);
        waitFor(() -> variants.getChildCount() == 5 && sheet.getPresenter().view.getModulationViewEntity().getModulation()
                == com.ixtatix.remotecontrol.domain.models.lorranor.NoiseVariantModulationEntity.TRANQUIL);
        return variants;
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
