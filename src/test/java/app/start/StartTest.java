package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sim.hearingaid.SimulatedHearingAidRig.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;

import backend.LocalBackend;
import com.google.gson.JsonObject;
import com.ixtatix.consent.domain.ConsentState;
import com.ixtatix.domain.ConsentType;

import com.ixtatix.ble.HearingAidManagerService;
import com.ixtatix.remotecontrol.presentation.application.App;
import com.ixtatix.remotecontrol.presentation.forceUpdate.AppForceUpdateActivity;
import com.ixtatix.remotecontrol.presentation.main.MainActivity;

import com.ixtatix.remotecontrol.presentation.onboarding.OnboardingActivity;
import com.ixtatix.remotecontrol.presentation.pairing.PairingActivity;
import com.ixtatix.remotecontrol.presentation.splashScreen.SplashActivity;
import com.ixtatix.domain.ProgramType;
import com.ixtatix.norvero.details.data.HearingAidDataRepository;
import com.microsoft.identity.client.StandInSignIn;

import com.ixtatix.remotecontrol.presentation.main.MainNavigatorTabs;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import sim.hearingaid.SimulatedHearingAid;
import sim.hearingaid.SimulatedHearingAidRig;


/**
 * The start command (README "Start"): starts the app under Robolectric from its launcher activity
 * SplashActivity, with the stand-ins running (local backend, simulated hearing aid, sign-in
 * stand-in), prints the texts on each screen and writes a screenshot of it to
 * target/screenshots/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
// A Robolectric sandbox of its own (the package "app.start.process" names no class; no other test class
// names it): App's process-wide state (the data-logging logger) is not touched by tests of another application.
@Config(shadows = {sim.hearingaid.ShadowSimulatedBluetoothGatt.class, sim.hearingaid.ShadowHackInstrument.class,
        sim.pdf.ShadowPdfRenderer.class, sim.pdf.ShadowPdfRenderer.ShadowPage.class},
        instrumentedPackages = "app.start.process")
public class StartTest extends AppProcess {

    /**
     * First run — splash, the onboarding pages, Skip, the pairing (Bluetooth on, location
     * granted): the simulated pair advertises, the user chooses it, it connects, Continue opens the main screen.
     */
    @Test
    public void firstRunGoesFromSplashToOnboarding() throws Exception {
        App app = ApplicationProvider.getApplicationContext();
        SimulatedHearingAid[] aids = SimulatedHearingAid.pair("00:11:22:33:C0:01", "00:11:22:33:C0:02");
        SimulatedHearingAidRig.install(app, aids);
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE))
                .setLocationEnabled(true);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        ScreenRecorder.record(splash, "1-splash");

        Activity onboarding = next(splash);
        assertTrue(onboarding instanceof OnboardingActivity);
        shadowOf(Looper.getMainLooper()).idle();
        ScreenRecorder.record(onboarding, "2-onboarding");
        assertTrue(ScreenRecorder.texts(onboarding).contains("Remote control"));
        // the page dots under the pages have a size (a quarter of the indicator's 24dp height)
        assertTrue(((com.ixtatix.ui.ViewPagerIndicator) onboarding.findViewById(
                com.weldefen.remotecontrol.R.id.onboardingViewPagerIndicator)).radius > 0);

        // the user goes on: Skip (it takes a click a moment after the last one); with no hearing aids
        // paired yet (and no Play Services for the data-logging question) the pairing comes next
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        tap(onboarding.findViewById(com.weldefen.remotecontrol.R.id.onboardingSkipButton));
        Activity pairing = next(onboarding);
        assertTrue(pairing instanceof PairingActivity);
        waitFor(() -> service.hearingAidManager.isScanning());
        SimulatedHearingAidRig.advertise(app, aids[0]);
        SimulatedHearingAidRig.advertise(app, aids[1]);
        android.widget.Button pair = pairing.findViewById(com.weldefen.remotecontrol.R.id.pairButton);
        // the pair shows in the list, chosen (the first valid one), and Pair is enabled
        waitFor(() -> pair.isEnabled() && ScreenRecorder.texts(pairing).contains(
                pairing.getString(com.weldefen.remotecontrol.R.string.android_pairing_hearing_ready_to_pair)));
        ScreenRecorder.record(pairing, "2b-pairing");

        tap(pair);
        waitFor(() -> ScreenRecorder.texts(pairing).contains(pairing.getString(
                com.weldefen.remotecontrol.R.string.pair_your_hearing_aids_header_label_ready)));
        ScreenRecorder.record(pairing, "2b-pairing-connected");
        assertTrue(aids[0].isConnected() && aids[1].isConnected());

        tap(pairing.findViewById(com.weldefen.remotecontrol.R.id.continueButton));
        Activity main = next(pairing);
        assertTrue(main instanceof MainActivity);
        shadowOf(Looper.getMainLooper()).idle();
        ScreenRecorder.record(main, "2b-first-main");
    }

    /**
     * With Bluetooth off the pairing shows the no-Bluetooth page, whose button says what it does and asks
     * the system to enable Bluetooth.
     */
    @Test
    public void withBluetoothOffThePairingAsksToEnableIt() throws Exception {
        App app = ApplicationProvider.getApplicationContext();
        shadowOf(SimulatedHearingAidRig.adapter(app)).setEnabled(false);
        shadowOf(SimulatedHearingAidRig.adapter(app)).setState(android.bluetooth.BluetoothAdapter.STATE_OFF);
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE))
                .setLocationEnabled(true);
        Activity pairing = Robolectric.buildActivity(PairingActivity.class).setup().get();
        waitFor(() -> ScreenRecorder.texts(pairing).contains(pairing.getString(
                com.weldefen.remotecontrol.R.string.pairing_no_bluetooth_turn_on)));
        ScreenRecorder.record(pairing, "2d-no-bluetooth");

        tap(pairing.findViewById(com.weldefen.remotecontrol.R.id.turnOnBluetoothButton));
        assertEquals(android.bluetooth.BluetoothAdapter.ACTION_REQUEST_ENABLE, shadowOf(pairing).getNextStartedActivity().getAction());
    }

    /**
     * A returning user — onboarding done, the pair stored, its details
     * persisted by the last run — goes from the splash straight to the main screen.
     */
    @Test
    public void aReturningUserGoesFromTheSplashToTheMainScreen() throws Exception {
        App app = ApplicationProvider.getApplicationContext();
        SimulatedHearingAid[] aids = SimulatedHearingAid.pair("00:11:22:33:C1:01", "00:11:22:33:C1:02");
        try {
            SimulatedHearingAidRig.install(app, aids);
            app.getSharedPreferences("ble_data", 0).edit()
                    .putString("leftBLE", aids[0].address).putString("rightBLE", aids[1].address).apply();
            app.getSharedPreferences("application_settings", 0).edit().putBoolean("onbording_was_shown", true).apply();
            new HearingAidDataRepository(app.getSharedPreferences("hearing_aids_data", 0), HearingAidDataRepository.Side.LEFT)
                    .save("SIM-1", "miniRITE", aids[0].serialNumber, "1.2.0", "7.1.0", Arrays.asList(ProgramType.GENERAL));
            // the system starts the service (Robolectric does not): it reconnects the stored pair
            service.onStartCommand(new Intent(app, HearingAidManagerService.class), 0, 1);

            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
            Activity main = next(splash);
            assertTrue(main instanceof MainActivity);
            // the remote-control tab shows its waiting page (the volume control of the pair) until the programs come
            waitFor(() -> main.findViewById(com.weldefen.remotecontrol.R.id.volumeControlView) != null
                    && main.findViewById(com.weldefen.remotecontrol.R.id.volumeControlView).isShown());
            ScreenRecorder.record(main, "2c-returning-main");
        } finally {
            SimulatedHearingAid.clearAir();
        }
    }

    /**
     * The capability service requires a newer version than this one: the splash opens the update
     * screen, which stops the hearing-aid service and whose button leads to the app's store page.
     */
    @Test
    @Config(shadows = app.ifttt.actions.ShadowPlayServicesAvailable.class)
    public void anOutdatedVersionGetsTheUpdateScreen() throws Exception {
        LocalBackend.shared().capabilities.setMinimumAppVersion("999.0.0");
        try {
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
            Intent started = null;
            long end = System.currentTimeMillis() + 30000;
            while ((started == null || !AppForceUpdateActivity.class.getName().equals(started.getComponent().getClassName()))
                    && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
                Thread.sleep(50);
                started = shadowOf(splash).getNextStartedActivity();
            }
            assertNotNull("the update screen was not started", started);
            assertEquals(AppForceUpdateActivity.class.getName(), started.getComponent().getClassName());

            App app = ApplicationProvider.getApplicationContext();
            while (shadowOf(app).getNextStoppedService() != null) {
                // only what the update screen stops counts
            }
            Activity update = Robolectric.buildActivity(AppForceUpdateActivity.class, started).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            ScreenRecorder.record(update, "4-update-required");
            Intent stopped = shadowOf(app).getNextStoppedService();
            assertNotNull("the hearing-aid service was not stopped", stopped);
            assertEquals(HearingAidManagerService.class.getName(), stopped.getComponent().getClassName());

            update.findViewById(com.weldefen.remotecontrol.R.id.updateButton).performClick();
            Intent store = shadowOf(update).getNextStartedActivity();
            assertEquals("https://play.google.com/store/apps/details?id=com.weldefen.remotecontrol", store.getDataString());
        } finally {
            LocalBackend.shared().capabilities.setMinimumAppVersion(null);
        }
    }

    /** A tile of the dashboard tab opens its screen in the tab (Settings). */
    @Test
    public void aDashboardTileOpensItsScreen() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.presenter.navigator.selectTab(MainNavigatorTabs.DASHBOARD);
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment tab = (NavHostFragment) main.getSupportFragmentManager().findFragmentByTag(MainNavigatorTabs.DASHBOARD.getTag());
        androidx.recyclerview.widget.RecyclerView tiles = tab.requireView().findViewById(com.weldefen.remotecontrol.R.id.dashboardRecyclerView);
        // the tiles come from the availability checks (background threads): wait for the Settings tile
        View settings = null;
        long end = System.currentTimeMillis() + 30000;
        while (settings == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
            Thread.sleep(50);
            for (int i = 0; i < tiles.getChildCount() && settings == null; i++) {
                if (ScreenRecorder.texts(tiles.getChildAt(i)).contains("Settings")) {
                    settings = tiles.getChildAt(i);
                }
            }
        }
        assertNotNull("no Settings tile on the dashboard", settings);

        settings.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(com.weldefen.remotecontrol.R.id.settingsFragment, tab.getNavController().getCurrentDestination().getId());
        ScreenRecorder.record(main, "5-dashboard-settings");
    }

    /**
     * The task is removed while no hearing aid is connected: the hearing-aid service shuts down and
     * restarts the app from its top activity (finished; the next activity starts the background models anew).
     */
    @Test
    public void removingTheTaskWithNoAidConnectedRestartsTheApp() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(App.currentActivity != null && App.currentActivity.get() == main);

        service.onTaskRemoved(new Intent(Intent.ACTION_MAIN));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(main.isFinishing());
        assertTrue(App.currentActivity == null);
    }

    /**
     * The main screen finds the hearing aids no longer paired: the app's hearing-aid state is reset
     * (the stored details go) and the pairing opens.
     */
    @Test
    public void theMainScreenWithoutPairedAidsResetsAndOpensThePairing() throws Exception {
        App app = ApplicationProvider.getApplicationContext();
        android.content.SharedPreferences details = app.getSharedPreferences("hearing_aids_data", 0);
        new HearingAidDataRepository(details, HearingAidDataRepository.Side.LEFT)
                .save("SIM-1", "miniRITE", "SN1", "1.2.0", "7.1.0", Arrays.asList(ProgramType.GENERAL));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Activity pairing = next(main);
        assertTrue(pairing instanceof PairingActivity);
        assertTrue(details.getAll().isEmpty());
    }

    /**
     * With IFTTT available (Play Services), the start's IFTTT models register a user who signs in with
     * the IFTTT service, under the phone's push token.
     */
    @Test
    @Config(shadows = app.ifttt.actions.ShadowPlayServicesAvailable.class)
    public void aUserWhoSignsInIsRegisteredWithIfttt() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        shadowOf(Looper.getMainLooper()).idle();
        App app = ApplicationProvider.getApplicationContext();
        String user = "start-ifttt-" + java.util.UUID.randomUUID();

        // the sign-in's outcome, as the sign-in flow writes it
        ((app.userstate.UserStateWriter) app.iftttBackgroundModels.iftttTriggerModel.userStateProvider).setUserState(
                new app.userstate.SignedIn(user + "@example.com", user, "iss", user, new app.userstate.UserDataLocation("DE", "EU")));
        long end = System.currentTimeMillis() + 30000;
        while (LocalBackend.shared().ifttt.devices(user).isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
            Thread.sleep(50);
        }

        assertEquals(1, LocalBackend.shared().ifttt.devices(user).size());
        assertEquals(app.fcmModel.relay.getValue(), LocalBackend.shared().ifttt.devices(user).get(0).pnsHandle);
    }

    /**
     * The IFTTT triggers on hearing-aid events, as the start runs them (App -> IftttStartupConsumer ->
     * HearingAidEventHandler -> IftttEventHandler): a user signed in on an earlier run, with IFTTT ready (GDPR
     * consent given, Play Services), starts the app and wears a simulated pair; the aids connecting, the left
     * one muted, the right one's volume turned and the left one switched to another program reach the IFTTT
     * service's trigger endpoint (the backend stand-in) under the phone's registration.
     */
    @Test
    @Config(shadows = app.ifttt.actions.ShadowPlayServicesAvailable.class)
    public void theAidsConnectingMutingTurningTheVolumeAndChangingTheProgramSendTheirTriggers() throws Exception {
        App application = ApplicationProvider.getApplicationContext();
        // the GDPR consent given before (the app's local consent store)
        String privacy = LocalBackend.shared().policies.privacyVersion();
        new app.privacy.download.ConsentStorage(application.getSharedPreferences("consent_data", 0),
                app.consent.di.ConsentModule.provideConsentJsonSerializer()).saveConsent(ConsentType.GDPR,
                new consent.model.ConsentData(privacy, privacy, ConsentState.GRANTED, System.currentTimeMillis()));

        // the user signed in on an earlier run
        String user = signedInOnAnEarlierRun("i6-" + UUID.randomUUID() + "@example.com", "DE", "EU");

        // the app starts: its start finds the user signed in and registers the phone with the IFTTT service
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        waitFor(() -> !LocalBackend.shared().ifttt.devices(user).isEmpty());
        String device = LocalBackend.shared().ifttt.devices(user).get(0).id;

        // the pair stored by the pairing comes on; the system starts the hearing-aid service, which connects it
        SimulatedHearingAid[] aids = SimulatedHearingAid.pair("00:11:22:33:C6:01", "00:11:22:33:C6:02");
        SimulatedHearingAidRig.install(application, aids);
        application.sendBroadcast(new Intent(android.bluetooth.BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(android.bluetooth.BluetoothAdapter.EXTRA_STATE, android.bluetooth.BluetoothAdapter.STATE_ON));
        application.getSharedPreferences("ble_data", 0).edit()
                .putString("leftBLE", aids[0].address).putString("rightBLE", aids[1].address).apply();
        service.onStartCommand(new Intent(application, HearingAidManagerService.class), 0, 1);
        waitFor(() -> sent(device, 2, "LEFT", null, null) && sent(device, 2, "RIGHT", null, null));

        // the wearer mutes the left aid (its volume notification carries the mute) and turns the right one up
        aids[0].muted = true;
        aids[0].changeVolumeOnDevice(aids[0].volume);
        aids[1].changeVolumeOnDevice(3);
        waitFor(() -> sent(device, 5, "LEFT", "mute_state", "true") && sent(device, 7, "RIGHT", "volume_level", "3"));

        // the wearer switches the left aid to its second program, "Music": the program trigger names it (slot and name)
        aids[0].changeProgramOnDevice(1);
        waitFor(() -> LocalBackend.shared().ifttt.triggers(device).stream().anyMatch(t -> t.get("triggerId").getAsInt() == 6
                && "program_2".equals(t.getAsJsonArray("message").get(0).getAsJsonObject().get("program_key").getAsString())
                && "Music".equals(t.getAsJsonArray("message").get(0).getAsJsonObject().get("program_id").getAsString())));
    }

    /**
     * The main screen's dashboard tab carries the number of unread in-app messages (on the first start:
     * the welcome message).
     */
    @Test
    public void theDashboardTabShowsTheUnreadMessageCount() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        com.google.android.material.tabs.TabLayout tabs = main.findViewById(com.weldefen.remotecontrol.R.id.mainBottomNavigationView);
        android.widget.TextView badge = null;
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
            Thread.sleep(50);
            com.google.android.material.tabs.TabLayout.Tab tab = tabs.getTabAt(MainNavigatorTabs.DASHBOARD.getIndex());
            badge = tab == null || tab.getCustomView() == null ? null
                    : tab.getCustomView().findViewById(com.weldefen.remotecontrol.R.id.bottomNavigationBadgeIcon);
            if (badge != null && badge.getVisibility() == View.VISIBLE && "1".contentEquals(badge.getText())) {
                break;
            }
        }
        assertNotNull("the dashboard tab has no badge", badge);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("1", badge.getText().toString());
        // once no message is unread the mark goes away
        new app.main.navigation.BadgeCountConsumer(main.presenter).accept(0);
        assertEquals(View.GONE, badge.getVisibility());
    }

    /** The main screen opens its tabs; the dashboard tab shows the tiles. */
    @Test
    public void mainScreenTabsOpen() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        for (MainNavigatorTabs tab : MainNavigatorTabs.values()) {
            main.presenter.navigator.selectTab(tab);
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull(main.getSupportFragmentManager().findFragmentByTag(tab.getTag()));
            ScreenRecorder.record(main, "3-main-" + tab.name().toLowerCase());
        }
        assertEquals(MainNavigatorTabs.values().length, main.pagerAdapter.getCount());
    }

    /** Bluetooth turned off while the main screen shows: the remote-control tab says that it is off. */
    @Test
    public void withBluetoothOffTheRemoteControlTabSaysSo() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        App app = ApplicationProvider.getApplicationContext();
        shadowOf(SimulatedHearingAidRig.adapter(app)).setState(android.bluetooth.BluetoothAdapter.STATE_OFF);
        app.sendBroadcast(new Intent(android.bluetooth.BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(android.bluetooth.BluetoothAdapter.EXTRA_STATE, android.bluetooth.BluetoothAdapter.STATE_OFF));
        waitFor(() -> {
            View page = main.findViewById(com.weldefen.remotecontrol.R.id.noBluetoothView);
            return page != null && page.isShown() && ScreenRecorder.texts(page).contains(main.getString(
                    com.weldefen.remotecontrol.R.string.text_bluetoothisoff));
        });
    }

    /** Whether the device sent a trigger of this id for this side (with this value under the key, if given). */
    private static boolean sent(String device, int triggerId, String side, String key, String value) {
        List<JsonObject> triggers = LocalBackend.shared().ifttt.triggers(device);
        for (JsonObject trigger : triggers) {
            JsonObject event = trigger.getAsJsonArray("message").get(0).getAsJsonObject();
            if (trigger.get("triggerId").getAsInt() == triggerId && side.equals(event.get("hidevice_type").getAsString())
                    && (key == null || event.has(key) && value.equals(event.get(key).getAsString()))) {
                return true;
            }
        }
        return false;
    }
}
