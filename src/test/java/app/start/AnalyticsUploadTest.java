package app.start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static sim.hearingaid.SimulatedHearingAidRig.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import backend.LocalBackend;

import com.google.gson.JsonObject;
import com.ixtatix.remotecontrol.presentation.application.App;
import com.ixtatix.remotecontrol.presentation.splashScreen.SplashActivity;
import com.weldefen.remotecontrol.R;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * The analytics upload under App from the splash, in the sandbox of AnalyticsAndMessagesTest (whose Apps came first there
 * when this test's events went to the first App's store: AppProcess.endProcess clears the data-logging logger).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = {sim.hearingaid.ShadowSimulatedBluetoothGatt.class, sim.hearingaid.ShadowHackInstrument.class},
        instrumentedPackages = "app.start.e22")
public class AnalyticsUploadTest extends AppProcess {

    /**
     * With the data-logging consent given, the screens' events stored while the app is in front reach the event
     * hub on the foreground ticks, at the interval of the backend's sending configuration for the foreground.
     * The periodic upload enqueued when the app goes to the background is cancelled when it comes back to the front
     * and enqueued anew at the next move to the background; each stored event reaches the event hub once.
     */
    @Test
    public void eventsStoredInTheForegroundReachTheEventHub() throws Exception {
        App app = ApplicationProvider.getApplicationContext();
        app.getSharedPreferences("data_logging_consent_shared_preference", 0).edit()
                .putBoolean("consent_state_key", true).putBoolean("consent_shown_to_user_key", true).apply();
        // ticks 5 s apart: a flush still running at the next tick is cut off and sent again (first commit's switchMapMaybe)
        LocalBackend.shared().capabilities.setForegroundSendingInterval(5);
        try {
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup();
            // the onboarding's screen event is stored after the first tick (the app coming to the front)
            ActivityController<? extends Activity> onboarding = nextController(splash.get());
            // the splash finished itself: the system stops and destroys it
            splash.pause().stop().destroy();
            // the data-logging events carry the installation id of the data logging
            String installation = app.getSharedPreferences("data_logging_data_shared_preference", 0)
                    .getString("data_logging_application_installation_id", null);
            waitFor(() -> LocalBackend.shared().eventHub.events(installation).stream()
                    .anyMatch(event -> event.toString().contains("onboarding")) && storedEvents(app) == 0);

            // the user leaves the app once the upload is over (an upload cut off by the move after the hub got it, before
            // the app deleted what it sent, sends it again: the first commit's BackgroundSyncSwitch disposes it) (the periodic upload is enqueued), comes back (it is cancelled), leaves again
            onboarding.pause().stop();
            waitFor(() -> periodicUpload(app, false) != null);
            UUID first = periodicUpload(app, false).getId();
            onboarding.restart().resume();
            waitFor(() -> periodicUpload(app, true) != null && periodicUpload(app, false) == null);
            onboarding.pause().stop();
            waitFor(() -> periodicUpload(app, false) != null && !first.equals(periodicUpload(app, false).getId()));
            // back in front, the user goes on (Skip): the pairing screen's event reaches the event hub, and each
            // stored event reached it once
            onboarding.restart().resume();
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
            tap(onboarding.get().findViewById(R.id.onboardingSkipButton));
            next(onboarding.get());
            waitFor(() -> LocalBackend.shared().eventHub.events(installation).stream()
                    .anyMatch(event -> event.toString().contains("\"PreviousScreenId\":\"onboarding\"")));
            List<JsonObject> events = LocalBackend.shared().eventHub.events(installation);
            assertEquals(events.size(), events.stream().map(event -> event.get("EventId")).distinct().count());
        } finally {
            LocalBackend.shared().capabilities.setForegroundSendingInterval(null);
        }
    }

    /** The number of events the app holds to send (its event store, the first commit's godzilla_events). */
    private static int storedEvents(App app) {
        try (android.database.sqlite.SQLiteDatabase database = android.database.sqlite.SQLiteDatabase.openDatabase(
                app.getDatabasePath("godzilla_database").getPath(), null, android.database.sqlite.SQLiteDatabase.OPEN_READONLY);
             android.database.Cursor cursor = database.rawQuery("SELECT COUNT(*) FROM godzilla_events", null)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    /** The periodic analytics upload's work that is (cancelled) or isn't (not cancelled) cancelled, null if none. */
    private static WorkInfo periodicUpload(App app, boolean cancelled) {
        try {
            return WorkManager.getInstance(app).getWorkInfosForUniqueWork("analyticsBackgroundWorker").get().stream()
                    .filter(work -> (work.getState() == WorkInfo.State.CANCELLED) == cancelled).findFirst().orElse(null);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
