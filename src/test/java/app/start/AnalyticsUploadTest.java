package app.start;

import static sim.hearingaid.SimulatedHearingAidRig.waitFor;

import android.app.Activity;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import backend.LocalBackend;

import com.ixtatix.remotecontrol.presentation.application.App;
import com.ixtatix.remotecontrol.presentation.splashScreen.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * Issue 22, J13 under App from the splash, in the sandbox of AnalyticsAndMessagesTest (whose Apps came first there
 * when this test's events went to the first App's store: AppProcess.endProcess clears the data-logging logger).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = {sim.hearingaid.ShadowSimulatedBluetoothGatt.class, sim.hearingaid.ShadowHackInstrument.class},
        instrumentedPackages = "app.start.e22")
public class AnalyticsUploadTest extends AppProcess {

    /**
     * J13: with the data-logging consent given, the screens' events stored while the app is in front reach the event
     * hub on the foreground ticks, at the interval of the backend's sending configuration for the foreground.
     */
    @Test
    public void eventsStoredInTheForegroundReachTheEventHub() throws Exception {
        App app = ApplicationProvider.getApplicationContext();
        app.getSharedPreferences("data_logging_consent_shared_preference", 0).edit()
                .putBoolean("consent_state_key", true).putBoolean("consent_shown_to_user_key", true).apply();
        LocalBackend.shared().capabilities.setForegroundSendingInterval(2);
        try {
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
            // the onboarding's screen event is stored after the first tick (the app coming to the front)
            next(splash);
            // the data-logging events carry the installation id of the data logging
            String installation = app.getSharedPreferences("data_logging_data_shared_preference", 0)
                    .getString("data_logging_application_installation_id", null);
            waitFor(() -> LocalBackend.shared().eventHub.events(installation).stream()
                    .anyMatch(event -> event.toString().contains("onboarding")));
        } finally {
            LocalBackend.shared().capabilities.setForegroundSendingInterval(null);
        }
    }
}
