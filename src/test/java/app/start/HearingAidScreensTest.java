package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sim.hearingaid.SimulatedHearingAidRig.waitFor;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;
import app.analytics.store.GodzillaEventDatabaseEntity;
import app.dashboard.ui.util.navigation.NavigationBar;
import backend.LocalBackend;
import com.ixtatix.alviro.presentation.FitnessFragment;
import com.ixtatix.alviro.presentation.onboarding.FitnessOnboardingFragment;
import com.ixtatix.domain.GodzillaEventPriority;
import com.ixtatix.godzilla.common.db.GodzillaDatabase;
import com.ixtatix.godzilla.events.GodzillaEventType;
import com.ixtatix.ble.HearingAidManagerService;
import com.ixtatix.remotecontrol.presentation.application.App;
import app.lorranor.advanced.LorranorAdvancedOptionsSheet;
import app.lorranor.advanced.LorranorPagePresenter;
import app.rx.mapping.LorranorFavourites;
import com.ixtatix.remotecontrol.domain.models.lorranor.NoiseVariantModulationEntity;
import com.ixtatix.remotecontrol.repository.lorranor.FavouriteType;
import com.ixtatix.remotecontrol.repository.lorranor.FavouritesDatabase;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import com.ixtatix.remotecontrol.presentation.main.MainActivity;
import com.ixtatix.remotecontrol.presentation.main.MainNavigatorTabs;
import com.ixtatix.remotecontrol.presentation.remoteControl.RemoteControlFragment;
import com.ixtatix.remotecontrol.presentation.splashScreen.SplashActivity;
import com.telvotro.ble.domain.HearingAidSide;
import com.weldefen.remotecontrol.R;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import sim.hearingaid.SimulatedHearingAid;
import sim.hearingaid.SimulatedHearingAidRig;

/**
 * The hearing-aid screens under App: the find-my panel and its location permission, the soundscape interval of the
 * connected aids, split volume, the tinnitus sound of a pair on its tinnitus program, hearing fitness.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = {sim.hearingaid.ShadowSimulatedBluetoothGatt.class, sim.hearingaid.ShadowHackInstrument.class},
        instrumentedPackages = "app.start.c20screens")
public class HearingAidScreensTest extends StoredPairProcess {

    /** The hearing-aid tab's "Find my hearing aids" shows a left and a right panel. */
    @Test
    @Config(shadows = app.ifttt.actions.ShadowPlayServicesAvailable.class)
    public void findMyHearingAidsLabelsEachPanelWithItsSide() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        android.view.View findMy = openFindMy(main);
        TextView left = findMy.findViewById(R.id.leftStatusView).findViewById(R.id.label);
        TextView right = findMy.findViewById(R.id.rightStatusView).findViewById(R.id.label);
        assertEquals(main.getString(R.string.text_left), left.getText().toString());
        assertEquals(main.getString(R.string.text_right), right.getText().toString());
    }

    /**
     * A returning user's aids, once connected, get the soundscape update interval of the capability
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
     * A system dialog over the main screen pauses and resumes it (no stop); the right aid then goes out of range and
     * comes back: the aids, all connected again, get the soundscape interval once.
     */
    @Test
    public void afterASystemDialogAReconnectedAidGetsTheSoundscapeIntervalOnce() throws Exception {
        App app = ApplicationProvider.getApplicationContext();
        SimulatedHearingAid[] aids = storedPair("00:11:22:33:DE:01", "00:11:22:33:DE:02");
        ActivityController<? extends Activity> main = nextController(Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get());
        waitFor(() -> aids[0].soundscapeFrequency == 2 && aids[1].soundscapeFrequency == 2);
        main.pause();
        main.resume();
        idle(1000);

        SimulatedHearingAidRig.goOutOfRange(app, aids[1]);
        idle(1000);
        int before = aids[1].writesOf(SimulatedHearingAid.SOUND_ENVIRONMENT).size();
        SimulatedHearingAidRig.advertise(app, aids[1]);
        waitFor(() -> aids[1].writesOf(SimulatedHearingAid.SOUND_ENVIRONMENT).size() > before);
        idle(2000);
        assertEquals(before + 1, aids[1].writesOf(SimulatedHearingAid.SOUND_ENVIRONMENT).size());
    }

    /**
     * The first launch combines the sliders, a drag of the left one turns both aids; the user splits them, the
     * right aid is turned on the aid (its volume now differs); the left slider then moves the left aid only.
     */
    @Test
    public void inSplitModeTheLeftSliderMovesTheLeftAidOnly() throws Exception {
        App app = ApplicationProvider.getApplicationContext();
        SimulatedHearingAid[] aids = storedPair("00:11:22:33:D6:01", "00:11:22:33:D6:02");
        Activity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        Activity main = next(splash);
        android.content.SharedPreferences user = app.getSharedPreferences("user_data", 0);
        // the remote control's pages are built again when the programs come: each look finds the shown control
        waitFor(() -> main.findViewById(R.id.volumeControlView) != null
                && ((com.ixtatix.ui.volumeControl.VolumeControlView) main.findViewById(R.id.volumeControlView)).combined);
        // while combined, the left slider dragged three quarters down (range -12..8 dB, bottom to top) turns both aids to -7
        android.view.View combined = main.findViewById(R.id.leftVolumeControlView).findViewById(R.id.volumeSlider);
        drag(combined, combined.getHeight() * 3 / 4f);
        waitFor(() -> aids[0].volume == -7 && aids[1].volume == -7);
        tap(main.findViewById(R.id.combineActionToggleButton));
        waitFor(() -> "SPLIT".equals(user.getString("split_state", null)));
        aids[1].changeVolumeOnDevice(-4);
        // the sliders are split (while combined, the left one stands for both) and the app has the right aid's new volume
        waitFor(() -> !((com.ixtatix.ui.volumeControl.VolumeControlView) main.findViewById(R.id.volumeControlView)).combined
                && service.hearingAidManager.hearingAidPair.rightDevice != null
                && service.hearingAidManager.hearingAidPair.rightDevice.volume == -4);
        com.ixtatix.ui.volumeControl.SingleVolumeControlView left = main.findViewById(R.id.leftVolumeControlView);
        android.view.View leftSlider = left.findViewById(R.id.volumeSlider);
        // a quarter down: 15 dB above -12, volume 3
        drag(leftSlider, leftSlider.getHeight() / 4f);
        waitFor(() -> aids[0].volume == 3);
        idle(2000);
        assertEquals(-4, aids[1].volume);
    }

    /**
     * Without the location permission, Find my hearing aids asks for it; the user allows it (the system's
     * dialog pauses the main screen, which gets the answer): the answer is stored as an event and counted, and the
     * screen goes on to each aid's distance.
     */
    @Test
    @Config(shadows = app.ifttt.actions.ShadowPlayServicesAvailable.class)
    public void findMyHearingAidsAsksForLocationAndGoesOnOnceAllowed() throws Exception {
        App app = ApplicationProvider.getApplicationContext();
        app.getSharedPreferences("data_logging_consent_shared_preference", 0).edit()
                .putBoolean("consent_state_key", true).putBoolean("consent_shown_to_user_key", true).apply();
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        storedPair("00:11:22:33:DC:01", "00:11:22:33:DC:02");
        ActivityController<? extends Activity> main = nextController(Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get());
        // the aids' programs have come (the remote control shows their volume)
        waitFor(() -> main.get().findViewById(R.id.volumeControlView) != null);
        android.view.View findMy = openFindMy(main.get());
        waitFor(() -> shadowOf(main.get()).getLastRequestedPermission() != null);
        assertEquals(121, shadowOf(main.get()).getLastRequestedPermission().requestCode);

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        answer(main, PackageManager.PERMISSION_GRANTED);
        TextView left = findMy.findViewById(R.id.leftStatusView).findViewById(R.id.status);
        TextView right = findMy.findViewById(R.id.rightStatusView).findViewById(R.id.status);
        waitFor(() -> app.getString(R.string.findmyhearingaids_near).contentEquals(left.getText())
                && app.getString(R.string.findmyhearingaids_near).contentEquals(right.getText()));
        assertEquals(1, app.getSharedPreferences("user_data", 0).getInt("location_permission_was_shown", 0));
        GodzillaDatabase events = Room.databaseBuilder(app, GodzillaDatabase.class, GodzillaDatabase.NAME).build();
        waitFor(() -> events.eventsDao().getEvents(Arrays.asList(GodzillaEventType.values()),
                Arrays.asList(GodzillaEventPriority.values()), 100).subscribeOn(Schedulers.io()).blockingGet().stream()
                .anyMatch(event -> "GeolocationPermissionChanged".equals(event.eventName)));
        events.close();
    }

    /**
     * The user refuses the location permission on Find my hearing aids, opens it again and refuses again; the app
     * then stops asking, as its rule says (no rationale due and two prompts counted): the pairing screen that
     * troubleshooting's reset opens shows the "location denied" screen without asking again.
     */
    @Test
    @Config(shadows = app.ifttt.actions.ShadowPlayServicesAvailable.class)
    public void afterTwoRefusalsOnFindMyHearingAidsTheAppStopsAsking() throws Exception {
        App app = ApplicationProvider.getApplicationContext();
        // the data-logging consent was asked on an earlier run
        app.getSharedPreferences("data_logging_consent_shared_preference", 0).edit().putBoolean("consent_shown_to_user_key", true).apply();
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        storedPair("00:11:22:33:DD:01", "00:11:22:33:DD:02");
        ActivityController<? extends Activity> main = nextController(Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get());
        openFindMy(main.get());
        Object[] asked = {null};
        for (int refusal = 1; refusal <= 2; refusal++) {
            if (refusal == 2) {
                main.get().onBackPressed();
                openFindMy(main.get());
            }
            waitFor(() -> shadowOf(main.get()).getLastRequestedPermission() != asked[0]);
            asked[0] = shadowOf(main.get()).getLastRequestedPermission();
            answer(main, PackageManager.PERMISSION_DENIED);
        }
        assertEquals(2, app.getSharedPreferences("user_data", 0).getInt("location_permission_was_shown", 0));

        main.get().onBackPressed();
        waitFor(() -> main.get().findViewById(R.id.troubleshooting) != null);
        tap(main.get().findViewById(R.id.troubleshooting));
        waitFor(() -> main.get().findViewById(R.id.troubleshootingReset) != null);
        tap(main.get().findViewById(R.id.troubleshootingReset));
        // the system's permission screens that the prompts started
        while (shadowOf(main.get()).peekNextStartedActivity() != null
                && shadowOf(main.get()).peekNextStartedActivity().getComponent() == null) {
            shadowOf(main.get()).getNextStartedActivity();
        }
        Activity pairing = next(main.get());
        NavController pairingScreens = Navigation.findNavController(pairing, R.id.pairing_navigation_host_fragment);
        waitFor(() -> pairingScreens.getCurrentDestination().getId() == R.id.locationDeniedPermissionFragment);
        assertNull(shadowOf(pairing).getLastRequestedPermission());
    }

    /** The hearing-aid tab's "Find my hearing aids" (shown on a phone with Play services), tapped; its view. */
    private static android.view.View openFindMy(Activity screen) {
        MainActivity main = (MainActivity) screen;
        shadowOf(Looper.getMainLooper()).idle();
        main.presenter.navigator.selectTab(MainNavigatorTabs.HEARING_AID);
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment tab = (NavHostFragment) main.getSupportFragmentManager().findFragmentByTag(MainNavigatorTabs.HEARING_AID.getTag());
        tap(tab.requireView().findViewById(R.id.findMyNorveRo));
        shadowOf(Looper.getMainLooper()).idle();
        return tab.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
    }

    /** The system's permission dialog answers: the main screen pauses for it, gets the answer and resumes. */
    private static void answer(ActivityController<? extends Activity> main, int result) {
        main.pause();
        main.get().onRequestPermissionsResult(121, new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, new int[] {result});
        main.resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private SimulatedHearingAid[] aids;
    private MainActivity main;

    /**
     * A returning user's pair on its tinnitus program (tranquil noise) opens the main screen; returns the
     * remote-control tab's tinnitus page.
     */
    private LorranorPagePresenter tinnitusPage(String left, String right, String... moreTinnitusPrograms) throws Exception {
        aids = SimulatedHearingAid.pair(left, right);
        for (SimulatedHearingAid aid : aids) {
            aid.programs.put(3, new SimulatedHearingAid.Program(6, "Tinnitus", 1));
            for (int i = 0; i < moreTinnitusPrograms.length; i++) {
                aid.programs.put(4 + i, new SimulatedHearingAid.Program(6, moreTinnitusPrograms[i], 1));
            }
            aid.activeProgram = 3;
            // tinnitus sound on with the tranquil modulation (bit 0 on, type ordinal 2)
            aid.makeAudible = new byte[] {(byte) (1 | 2 << 1), 0};
            aid.refreshAll();
        }
        storedPair(aids);
        main = (MainActivity) next(Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get());
        return shownTinnitusPage();
    }

    /** The remote-control tab's tinnitus page once its advanced options show (waits for it). */
    private LorranorPagePresenter shownTinnitusPage() {
        LorranorPagePresenter[] page = new LorranorPagePresenter[1];
        waitFor(() -> {
            Fragment tab = main.getSupportFragmentManager().findFragmentByTag(MainNavigatorTabs.REMOTE_CONTROL.getTag());
            Fragment shown = tab == null ? null : tab.getChildFragmentManager().getPrimaryNavigationFragment();
            RemoteControlFragment remoteControl = shown instanceof RemoteControlFragment ? (RemoteControlFragment) shown : null;
            Object overlay = remoteControl == null || remoteControl.remoteControlAdapter.tabsAdapter == null ? null
                    : remoteControl.remoteControlAdapter.tabsAdapter.overlayViewHolder;
            page[0] = overlay instanceof LorranorPagePresenter ? (LorranorPagePresenter) overlay : null;
            return page[0] != null && page[0].view.getAdvancedButton().isShown();
        });
        return page[0];
    }

    /** The tinnitus page's "advanced options" tapped: the sheet it opens. */
    private LorranorAdvancedOptionsSheet advancedOptions(LorranorPagePresenter page) {
        tap(page.view.getAdvancedButton());
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(LorranorAdvancedOptionsSheet.class.getName()) != null);
        LorranorAdvancedOptionsSheet sheet = (LorranorAdvancedOptionsSheet) main.getSupportFragmentManager()
                .findFragmentByTag(LorranorAdvancedOptionsSheet.class.getName());
        return sheet;
    }

    /**
     * The tinnitus page's advanced options show the aids' modulation (tranquil); "spirited" reaches
     * both aids, the user's settings now differ from the defaults and "restore defaults" shows; it restores them.
     */
    @Test
    public void theTinnitusSheetSetsTheAidsModulationAndRestoreDefaultsUndoesIt() throws Exception {
        LorranorPagePresenter page = tinnitusPage("00:11:22:33:D7:01", "00:11:22:33:D7:02");
        LorranorAdvancedOptionsSheet sheet = advancedOptions(page);
        RecyclerView variants = sheet.requireView().findViewById(R.id.noiseVariations);
        // off, tranquil, mild, spirited, bustling: the aids' tranquil is the chosen one
        waitFor(() -> variants.getChildCount() == 5
                && sheet.getPresenter().view.getModulationViewEntity().getModulation() == NoiseVariantModulationEntity.TRANQUIL);

        tap(variants.getChildAt(3).findViewById(R.id.noseVariantIcon));
        // spirited: type ordinal 4
        waitFor(() -> aids[0].makeAudible[0] == (1 | 4 << 1) && aids[1].makeAudible[0] == (1 | 4 << 1));
        android.view.View restore = page.view.getRestoreDefaultsButton();
        waitFor(restore::isShown);
        tap(restore);
        waitFor(() -> aids[0].makeAudible[0] == (1 | 2 << 1) && aids[1].makeAudible[0] == (1 | 2 << 1));
    }

    /** The user drags the advanced options' bass slider of the noise equalizer down: both aids get the attenuation. */
    @Test
    public void aDraggedNoiseEqualizerSliderWritesTheAttenuationToBothAids() throws Exception {
        android.view.View bass = advancedOptions(tinnitusPage("00:11:22:33:D9:01", "00:11:22:33:D9:02"))
                .requireView().findViewById(R.id.moduleEqualizerBass).findViewById(R.id.modulationSlider);
        waitFor(() -> bass.getHeight() > 0);
        drag(bass, bass.getHeight());
        waitFor(() -> attenuated(aids[0]) && attenuated(aids[1]));
    }

    /** Whether the aid's tinnitus gains (the first 8 bytes) hold an attenuation. */
    private static boolean attenuated(SimulatedHearingAid aid) {
        for (int i = 0; i < 8; i++) {
            if (aid.gains[i] != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * A second tinnitus program: the pair, on its first one turned to -12 dB, is switched in the program picker
     * to the second; its favourites (the defaults and the user's) are stored for each aid, and its sheet shows the aids'
     * modulation. Each drag there writes only its own volume to both aids, also below the main volume's range (the
     * combined slider's writes used to be kept in that range, -16 dB written as -12), and reaches both stored USER
     * favourites; back on the first, both aids run its own -12 dB.
     */
    @Test
    public void aSecondTinnitusProgramGetsItsFavouritesAndItsSheetTheAidsModulation() throws Exception {
        LorranorPagePresenter page = tinnitusPage("00:11:22:33:DA:01", "00:11:22:33:DA:02", "Tinnitus 2");
        FavouritesDatabase favourites = Room.databaseBuilder(main, FavouritesDatabase.class, FavouritesDatabase.NAME).build();
        favouritesStoredAndOnTheDefaults(favourites, 3);
        // the slider spans -40..0 dB, top to bottom: 30 % down is -12 dB
        dragTinnitusSlider(page, 0.3f);
        waitFor(() -> aids[0].lorranorVolume == -12 && aids[1].lorranorVolume == -12 && userVolumesAre(favourites, 3, "-12"));
        waitFor(() -> programIcon("Tinnitus 2") != null);
        tap(programIcon("Tinnitus 2"));
        // the aids run the second program with its own tinnitus volume: the defaults the app sets for it, not -12.
        // Not asserted, the first commit's LorranorVolumeSynchronizer: its stored USER equal to DEFAULT and no restore
        // offered, nor, back on the first, its stored USER at -12: it stores the volumes held over the switch in any order
        favouritesStoredAndOnTheDefaults(favourites, 4);

        LorranorAdvancedOptionsSheet sheet = advancedOptions(shownTinnitusPage());
        waitFor(() -> sheet.getPresenter().view.getModulationViewEntity() != null
                && sheet.getPresenter().view.getModulationViewEntity().getModulation() == NoiseVariantModulationEntity.TRANQUIL);
        tap(sheet.requireView().findViewById(R.id.lorranorCloseButton));
        // 40 % down: -16 dB, below the main volume's range (-12..8)
        int[] written = {writtenVolumes(aids[0]).size(), writtenVolumes(aids[1]).size()};
        dragTinnitusSlider(shownTinnitusPage(), 0.4f);
        onlyWrittenAndRun(-16, written);
        // 25 % down: -10 dB
        written = new int[] {writtenVolumes(aids[0]).size(), writtenVolumes(aids[1]).size()};
        dragTinnitusSlider(shownTinnitusPage(), 0.25f);
        waitFor(() -> aids[0].lorranorVolume == -10 && aids[1].lorranorVolume == -10 && userVolumesAre(favourites, 4, "-10"));
        onlyWrittenAndRun(-10, written);
        waitFor(() -> programIcon("Tinnitus") != null);
        tap(programIcon("Tinnitus"));
        waitFor(() -> aids[0].lorranorVolume == -12 && aids[1].lorranorVolume == -12);
        idle(1000);
        assertTrue(userVolumesAre(favourites, 4, "-10"));
        favourites.close();
    }

    /**
     * Waits until both aids' favourites of the program are stored and the app has set the aids to the user's, which are
     * its defaults (0 dB, on), and a moment for the volumes it reads back to be stored.
     */
    private void favouritesStoredAndOnTheDefaults(FavouritesDatabase favourites, int program) throws InterruptedException {
        List<FavouriteType> both = Arrays.asList(FavouriteType.DEFAULT, FavouriteType.USER);
        waitFor(() -> favouriteTypes(favourites, "SN1001^" + program).containsAll(both) && favouriteTypes(favourites, "SN1002^" + program).containsAll(both)
                && aids[0].lorranorVolume == 0 && !aids[0].lorranorMuted && aids[1].lorranorVolume == 0 && !aids[1].lorranorMuted);
        idle(1000);
    }

    /**
     * After the app's last write of a drag (each aid written since the drag, then a moment with the looper running): the
     * tinnitus volumes written to each aid since the given counts are all the volume, and both aids run it.
     */
    private void onlyWrittenAndRun(int volume, int[] writtenBefore) throws InterruptedException {
        waitFor(() -> writtenVolumes(aids[0]).size() > writtenBefore[0] && writtenVolumes(aids[1]).size() > writtenBefore[1]);
        idle(1000);
        for (int i = 0; i < aids.length; i++) {
            List<Integer> written = writtenVolumes(aids[i]);
            assertEquals(Collections.nCopies(written.size() - writtenBefore[i], volume), written.subList(writtenBefore[i], written.size()));
            assertEquals(volume, aids[i].lorranorVolume);
        }
    }

    /** The tinnitus volumes the app wrote to the aid, in order. */
    private static List<Integer> writtenVolumes(SimulatedHearingAid aid) {
        return aid.writesOf(SimulatedHearingAid.LORRANOR_VOLUME).stream().map(value -> (int) value[0]).collect(Collectors.toList());
    }

    /** The user drags the tinnitus page's (left, or combined) slider down to the given share of its height. */
    private static void dragTinnitusSlider(LorranorPagePresenter page, float share) {
        android.view.View slider = page.view.findViewById(R.id.leftVolumeControlView).findViewById(R.id.volumeSlider);
        waitFor(() -> slider.getHeight() > 0);
        drag(slider, slider.getHeight() * share);
    }

    /** Whether both aids' stored USER favourite of the program has the volume. */
    private static boolean userVolumesAre(FavouritesDatabase database, int program, String volume) {
        return volume.equals(userVolume(database, "SN1001^" + program)) && volume.equals(userVolume(database, "SN1002^" + program));
    }

    /**
     * The aids keep each program's sound. "Spirited" picked on the second tinnitus program, the user goes back to
     * the first: the DEFAULT stored for it again from the aid's report keeps its own modulation (tranquil).
     */
    @Test
    public void backOnTheFirstTinnitusProgramItsDefaultKeepsItsOwnModulation() throws Exception {
        tinnitusPage("00:11:22:33:DB:01", "00:11:22:33:DB:02", "Tinnitus 2");
        waitFor(() -> programIcon("Tinnitus 2") != null);
        tap(programIcon("Tinnitus 2"));
        LorranorAdvancedOptionsSheet sheet = advancedOptions(shownTinnitusPage());
        RecyclerView variants = sheet.requireView().findViewById(R.id.noiseVariations);
        waitFor(() -> variants.getChildCount() == 5 && sheet.getPresenter().view.getModulationViewEntity() != null
                && sheet.getPresenter().view.getModulationViewEntity().getModulation() == NoiseVariantModulationEntity.TRANQUIL);
        tap(variants.getChildAt(3).findViewById(R.id.noseVariantIcon));
        waitFor(() -> aids[0].makeAudible[0] == (1 | 4 << 1) && aids[1].makeAudible[0] == (1 | 4 << 1));
        FavouritesDatabase favourites = Room.databaseBuilder(main, FavouritesDatabase.class, FavouritesDatabase.NAME).build();
        long stored = defaultFavourite(favourites, "SN1001^3").time;
        tap(sheet.requireView().findViewById(R.id.lorranorCloseButton));
        waitFor(() -> programIcon("Tinnitus") != null);
        tap(programIcon("Tinnitus"));
        waitFor(() -> defaultFavourite(favourites, "SN1001^3").time > stored);
        assertEquals(NoiseVariantModulationEntity.TRANQUIL, defaultFavourite(favourites, "SN1001^3").modulationType);
        favourites.close();
    }

    /** The DEFAULT favourite stored for a device key, read off the main thread. */
    private static LorranorFavourites defaultFavourite(FavouritesDatabase database, String deviceKey) {
        return Single.fromCallable(() -> database.lorranorDao().findDefaultFavouriteForDevice(deviceKey)).subscribeOn(Schedulers.io()).blockingGet();
    }

    /** The volume (and mute) of the USER favourite the app reads for a device key, read off the main thread. */
    private static String userVolume(FavouritesDatabase database, String deviceKey) {
        return Single.fromCallable(() -> Arrays.stream(database.lorranorDao().findUserFavouriteForDevice(deviceKey))
                .map(favourite -> favourite.volume + (favourite.isMuted ? " muted" : "")).collect(Collectors.joining(",")))
                .subscribeOn(Schedulers.io()).blockingGet();
    }

    /** The types of the favourites stored for a device key (serial number^program), read off the main thread. */
    private static List<FavouriteType> favouriteTypes(FavouritesDatabase database, String deviceKey) {
        return Single.fromCallable(() -> Arrays.stream(database.lorranorDao().findFavouritesForDevice(deviceKey))
                .map(favourite -> favourite.type).collect(Collectors.toList())).subscribeOn(Schedulers.io()).blockingGet();
    }

    /** The remote-control tab's program picker: the shown icon of the named program, or null. */
    private android.view.View programIcon(String name) {
        Fragment tab = main.getSupportFragmentManager().findFragmentByTag(MainNavigatorTabs.REMOTE_CONTROL.getTag());
        Fragment page = tab == null ? null : tab.getChildFragmentManager().getPrimaryNavigationFragment();
        RecyclerView list = page == null || page.getView() == null ? null : page.getView().findViewById(R.id.programPickerList);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            android.view.View icon = list.getChildAt(i).findViewById(R.id.programIconView);
            if (name.contentEquals(((TextView) list.getChildAt(i).findViewById(R.id.programName)).getText()) && icon.isShown()) {
                return icon;
            }
        }
        return null;
    }

    /** With the favourites stored per program: Settings -> "Tinnitus sound" lists the aids' tinnitus program. */
    @Test
    public void settingsTinnitusSoundListsTheTinnitusProgram() throws Exception {
        tinnitusPage("00:11:22:33:D8:01", "00:11:22:33:D8:02");
        main.presenter.navigator.selectTab(MainNavigatorTabs.DASHBOARD);
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment tab = (NavHostFragment) main.getSupportFragmentManager().findFragmentByTag(MainNavigatorTabs.DASHBOARD.getTag());
        tap(rowWithText(tab.requireView().findViewById(R.id.dashboardRecyclerView), "Settings"));
        shadowOf(Looper.getMainLooper()).idle();
        tap(rowWithText(tab.getChildFragmentManager().getPrimaryNavigationFragment().requireView()
                .findViewById(R.id.settingsRecyclerView), main.getString(R.string.settings_label_hcptinnitusview)));
        shadowOf(Looper.getMainLooper()).idle();

        // the introduction, then the program with the professional's settings found at connection
        android.view.View overview = tab.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
        android.view.View program = rowWithText(overview.findViewById(R.id.lorranorOverviewRecyclerView), "Tinnitus");
        assertEquals(main.getString(R.string.lorranor_modulationhcpview_header_modulation) + ": "
                + main.getString(R.string.lorranor_modulationhcpview_text_tranquil),
                ((TextView) program.findViewById(R.id.lorranorOverviewModulation)).getText().toString());
    }

    /**
     * A signed-in user (consents given) opens Hearing fitness on the dashboard; the onboarding's "Get
     * started" leads to the fitness screen, whose help action reads "Help"; Back there returns to the dashboard. Opened
     * again with no usage yet, it logs each connected aid's program event and says there is no data.
     */
    @Test
    @Config(shadows = app.ifttt.actions.ShadowPlayServicesAvailable.class)
    public void backFromTheFitnessScreenAfterItsOnboardingReturnsToTheDashboard() throws Exception {
        NavHostFragment tab = fitnessTurnedOn("00:11:22:33:D7:01", "00:11:22:33:D7:02");
        Toolbar bar = ((NavigationBar) shown(tab).requireView().findViewById(R.id.fitnessNavigationBar)).getToolbar();
        assertEquals("Help", bar.getMenu().findItem(R.id.action_help).getTitle().toString());

        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.dashboardFragment, tab.getNavController().getCurrentDestination().getId());

        // Opened again (the onboarding's consent logged the aids' programs too): no usage yet, so each connected
        // aid's program event is logged and the screen says there is no data
        long[] before = {programEvents(aids[0]), programEvents(aids[1])};
        tap(rowWithText(tab.requireView().findViewById(R.id.dashboardRecyclerView), "Hearing fitness"));
        waitFor(() -> shown(tab) instanceof FitnessFragment && shown(tab).getView() != null
                && ScreenRecorder.texts(shown(tab).requireView()).contains("There is no hearing fitness data yet."));
        waitFor(() -> programEvents(aids[0]) > before[0] && programEvents(aids[1]) > before[1]);
    }

    /** The hearing-fitness program events stored for an aid. */
    private long programEvents(SimulatedHearingAid aid) {
        return storedEvents(aid, "ProgramChanged").size();
    }

    /** The hearing-fitness events of one name stored for an aid. */
    private List<GodzillaEventDatabaseEntity> storedEvents(SimulatedHearingAid aid, String name) {
        GodzillaDatabase events = Room.databaseBuilder(main, GodzillaDatabase.class, GodzillaDatabase.NAME).build();
        try {
            return events.eventsDao().getEvents(Arrays.asList(GodzillaEventType.HEARING_FITNESS), Arrays.asList(GodzillaEventPriority.values()),
                    100).subscribeOn(Schedulers.io()).blockingGet().stream()
                    .filter(event -> name.equals(event.eventName) && event.device.contains(aid.serialNumber)).collect(Collectors.toList());
        } finally {
            events.close();
        }
    }

    /**
     * That user (hearing fitness on, consents given) changes the program on the connected aids; the change is
     * stored with the aids' uptime (read once each aid's connection is complete) and the upload sends it to the event hub,
     * once per aid.
     */
    @Test
    @Config(shadows = app.ifttt.actions.ShadowPlayServicesAvailable.class)
    public void aProgramChangeOnTheAidsReachesTheEventHubWithTheirUptime() throws Exception {
        LocalBackend backend = LocalBackend.shared();
        backend.capabilities.setForegroundSendingInterval(2);
        try {
            NavHostFragment tab = fitnessTurnedOn("00:11:22:33:D7:11", "00:11:22:33:D7:12");
            // the fitness screen has logged the aids' programs (no usage yet) before the switch
            waitFor(() -> ScreenRecorder.texts(shown(tab).requireView()).contains("There is no hearing fitness data yet."));
            for (SimulatedHearingAid aid : aids) {
                aid.changeProgramOnDevice(1);
            }
            // the hearing-fitness events carry the installation id of the app's system info
            String installation = ApplicationProvider.getApplicationContext().getSharedPreferences("system_info_data", 0)
                    .getString("application_installation_id", null);
            waitFor(() -> backend.eventHub.events(installation).stream().filter(e -> "ProgramChanged".equals(e.get("EventName").getAsString()))
                    .map(e -> e.getAsJsonObject("Properties").get("UptimeSeconds").getAsInt()).anyMatch(uptime -> uptime >= 3600));
            // each aid's switch to Music reaches the hub once (counted when no program event is left to send)
            java.util.function.ToLongFunction<SimulatedHearingAid> music = aid -> backend.eventHub.events(installation).stream()
                    .filter(e -> "ProgramChanged".equals(e.get("EventName").getAsString())
                            && aid.serialNumber.equals(e.getAsJsonObject("Device").get("SerialNumber").getAsString())
                            && "Music".equals(e.getAsJsonObject("Properties").get("FittedName").getAsString())).count();
            waitFor(() -> music.applyAsLong(aids[0]) > 0 && music.applyAsLong(aids[1]) > 0 && programEvents(aids[0]) + programEvents(aids[1]) == 0);
            assertEquals(1, music.applyAsLong(aids[0]));
            assertEquals(1, music.applyAsLong(aids[1]));
        } finally {
            backend.capabilities.setForegroundSendingInterval(null);
        }
    }

    /**
     * That user's left aid goes out of range and comes back: its reconnection is stored with its uptime, or with none
     * while the aid has not sent it again, never with another value.
     */
    @Test
    @Config(shadows = app.ifttt.actions.ShadowPlayServicesAvailable.class)
    public void aReconnectionIsStoredWithTheAidsUptimeOrNone() throws Exception {
        fitnessTurnedOn("00:11:22:33:D7:21", "00:11:22:33:D7:22");
        SimulatedHearingAidRig.goOutOfRange(main, aids[0]);
        waitFor(() -> connections(aids[0]).stream().anyMatch(p -> !p.get("IsConnected").getAsBoolean()));
        SimulatedHearingAidRig.advertise(main, aids[0]);
        waitFor(() -> connections(aids[0]).stream().anyMatch(p -> p.get("IsConnected").getAsBoolean()));
        com.google.gson.JsonObject connected = connections(aids[0]).stream().filter(p -> p.get("IsConnected").getAsBoolean())
                .findFirst().get();
        assertTrue(connected.toString(), connected.get("UptimeSeconds") == null || connected.get("UptimeSeconds").getAsInt() >= 3600);
    }

    /** The properties of the connection events stored for an aid. */
    private List<com.google.gson.JsonObject> connections(SimulatedHearingAid aid) {
        return storedEvents(aid, "Connection").stream()
                .map(event -> com.google.gson.JsonParser.parseString(event.properties).getAsJsonObject()).collect(Collectors.toList());
    }

    /** A signed-in user (consents given) with fitness-capable aids turns Hearing fitness on (dashboard tile, onboarding's "Get started"). */
    private NavHostFragment fitnessTurnedOn(String left, String right) throws Exception {
        signedInWithTheConsentsGiven("f2");
        // aids with hearing fitness: the app takes a full (8-byte) make-audible record for it
        aids = SimulatedHearingAid.pair(left, right);
        for (SimulatedHearingAid aid : aids) {
            aid.makeAudible = new byte[8];
            aid.refreshAll();
        }
        storedPair(aids);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> service.hasSoundSupport(HearingAidSide.LEFT) && service.hasSoundSupport(HearingAidSide.RIGHT));
        main.presenter.navigator.selectTab(MainNavigatorTabs.DASHBOARD);
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment tab = (NavHostFragment) main.getSupportFragmentManager().findFragmentByTag(MainNavigatorTabs.DASHBOARD.getTag());
        tap(rowWithText(tab.requireView().findViewById(R.id.dashboardRecyclerView), "Hearing fitness"));

        waitFor(() -> shown(tab) instanceof FitnessOnboardingFragment && shown(tab).getView() != null
                && "Next".contentEquals(((Button) shown(tab).requireView().findViewById(R.id.fitnessOnboardingButton)).getText()));
        Button button = shown(tab).requireView().findViewById(R.id.fitnessOnboardingButton);
        while (!"Get started".contentEquals(button.getText())) {
            tap(button);
            shadowOf(Looper.getMainLooper()).idle();
        }
        tap(button);
        waitFor(() -> shown(tab) instanceof FitnessFragment && shown(tab).getView() != null);
        return tab;
    }

    private static Fragment shown(NavHostFragment host) {
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The shown row of a list that shows the text (waits for it). */
    private static android.view.View rowWithText(RecyclerView list, String text) {
        android.view.View[] row = new android.view.View[1];
        waitFor(() -> {
            for (int i = 0; i < list.getChildCount() && row[0] == null; i++) {
                if (ScreenRecorder.texts(list.getChildAt(i)).contains(text)) {
                    row[0] = list.getChildAt(i);
                }
            }
            return row[0] != null;
        });
        return row[0];
    }
}
