/*
 * Starts a returning user's stored pair under App from the splash and checks what the hearing-aid
 * service posts and speaks: the connection notification, the low-battery notification and the
 * spoken battery level. Each test goes through returningUser first, which fills the shared fields
 * app, notifications and splash, builds the pair with storedPair and waits until both sides are
 * connected. text() and action() read the notification with id 4711 through the notification
 * manager's shadow. They return "" or null while it isn't posted, so waitFor conditions can poll
 * them before the notification exists.
 */
package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static sim.hearingaid.SimulatedHearingAidRig.waitFor;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import com.ixtatix.ble.HearingAidManagerService;
import com.ixtatix.remotecontrol.presentation.application.App;
import com.ixtatix.remotecontrol.presentation.main.MainActivity;
import com.ixtatix.remotecontrol.presentation.main.MainNavigatorTabs;
import com.ixtatix.remotecontrol.presentation.splashScreen.SplashActivity;
import com.telvotro.ble.domain.HearingAidSide;
import com.weldefen.remotecontrol.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import sim.hearingaid.SimulatedHearingAid;
import sim.hearingaid.SimulatedHearingAidRig;

/**
 * A returning user's stored pair connects under App: the connection notification (its text and actions), the
 * low-battery notification and the spoken battery level, each at its own threshold.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = {sim.hearingaid.ShadowSimulatedBluetoothGatt.class, sim.hearingaid.ShadowHackInstrument.class},
        instrumentedPackages = "app.start.c20notifications")
public class HearingAidNotificationsTest extends StoredPairProcess {

    // Filled by returningUser, or earlier by the voice-prompt test, which needs it before the
    // start; text() and action() resolve their strings through it.
    private App app;
    private Activity splash;
    private NotificationManager notifications;

    /** The notification follows the connection through a disconnect and a reconnect; "+" turns one step. */
    @Test
    public void theNotificationFollowsTheConnectionAndItsPlusTurnsTheVolumeOneStep() throws Exception {
        SimulatedHearingAid[] aids = returningUser("00:11:22:33:D1:01", "00:11:22:33:D1:02");
        // the system delivers each start of the service (App's start, the connector's): its receivers stay registered once
        service.onStartCommand(new Intent(app, HearingAidManagerService.class), 0, 2);
        // Two starts with different start ids, so the test checks that a repeated start leaves the
        // notification working rather than registering its receivers twice.
        service.onStartCommand(new Intent(app, HearingAidManagerService.class), 0, 3);
        String connected = app.getString(R.string.android_notification_text_connected);
        // startsWith rather than equals, because the connected text can carry a suffix such as " ·
        // " and a program name.
        waitFor(() -> text().startsWith(connected));

        action(R.string.notification_action_volume_up).actionIntent.send();
        waitFor(() -> aids[0].volume == 1 && aids[1].volume == 1);
        // The extra idle lets a late second step show up as volume 2, so the asserts below prove
        // that "+" turned exactly one step.
        idle(2000);
        assertEquals(1, aids[0].volume);
        assertEquals(1, aids[1].volume);

        SimulatedHearingAidRig.goOutOfRange(app, aids[0]);
        SimulatedHearingAidRig.goOutOfRange(app, aids[1]);
        waitFor(() -> text().equals(app.getString(R.string.notification_text_disconnected)));
        // Once disconnected, the volume action is gone from the notification, so action() finds no
        // title match and returns null.
        assertNull(action(R.string.notification_action_volume_up));
        SimulatedHearingAidRig.advertise(app, aids[0]);
        SimulatedHearingAidRig.advertise(app, aids[1]);
        waitFor(() -> text().startsWith(connected) && action(R.string.notification_action_volume_up) != null);
    }

    /**
     * "Next program" steps on from the aids' program (0, 1, 2, then round to the first) and the text names it;
     * a program chosen in the app's program picker shows in the text and the next tap goes on from it.
     */
    @Test
    public void nextProgramStepsOnFromTheAidsProgramAndTheTextNamesIt() throws Exception {
        SimulatedHearingAid[] aids = returningUser("00:11:22:33:D4:01", "00:11:22:33:D4:02");
        String connected = app.getString(R.string.android_notification_text_connected);
        String[] names = {"General", "Music", "TV"};
        // Starting from program 0, each send steps one on: 1, 2, then wraps round to 0. The
        // expected text is connected, " · " and names[program].
        for (int program : new int[] {1, 2, 0}) {
            action(R.string.notification_action_next_program).actionIntent.send();
            waitFor(() -> aids[0].activeProgram == program && aids[1].activeProgram == program
                    && text().equals(connected + " · " + names[program]));
        }

        // The loop left the aids on program 0; picking Music (1) in the app and tapping "next"
        // must then give 2 (TV). This shows the step goes on from the aids' current program.
        MainActivity main = (MainActivity) next(splash);
        waitFor(() -> musicIcon(main) != null);
        musicIcon(main).performClick();
        waitFor(() -> text().equals(connected + " · Music"));
        action(R.string.notification_action_next_program).actionIntent.send();
        waitFor(() -> aids[0].activeProgram == 2 && aids[1].activeProgram == 2);
    }

    /** The remote-control tab's program picker: the shown icon of the program named "Music", or null. */
    private static View musicIcon(MainActivity main) {
        Fragment tab = main.getSupportFragmentManager().findFragmentByTag(MainNavigatorTabs.REMOTE_CONTROL.getTag());
        // Each step is null-guarded because the tab, its page or its view may not exist yet while
        // waitFor polls; null keeps the wait going.
        Fragment page = tab == null ? null : tab.getChildFragmentManager().getPrimaryNavigationFragment();
        RecyclerView list = page == null || page.getView() == null ? null : page.getView().findViewById(R.id.programPickerList);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            View icon = row.findViewById(R.id.programIconView);
            // The row is matched by its shown name rather than its position. The icon must be
            // shown, so the click stands for one the user could make.
            if ("Music".contentEquals(((TextView) row.findViewById(R.id.programName)).getText()) && icon.isShown()) {
                return icon;
            }
        }
        return null;
    }

    /** "Low battery" is posted at the system threshold, not above it, on the app's created channel. */
    @Test
    public void theLowBatteryNotificationComesAtItsThreshold() throws Exception {
        SimulatedHearingAid[] aids = returningUser("00:11:22:33:D2:01", "00:11:22:33:D2:02");
        aids[0].setBatteryLevel(20);
        // Level 20 plus two seconds of idling must post no notification with id 123581, so a level
        // above the threshold never triggers it.
        idle(2000);
        assertNull(shadowOf(notifications).getNotification(123581));

        aids[0].setBatteryLevel(10);
        waitFor(() -> shadowOf(notifications).getNotification(123581) != null);
        Notification low = shadowOf(notifications).getNotification(123581);
        assertEquals(app.getString(R.string.notification_local_batterylow_title), low.extras.getString(Notification.EXTRA_TITLE));
        // The posted notification's channel id must name a channel registered with the manager,
        // which shows the app created it.
        assertNotNull(notifications.getNotificationChannel(low.getChannelId()));
    }

    /** With voice prompts on, a battery level is spoken once it is at or below the prompt threshold (50 %). */
    @Test
    public void theBatteryLevelIsSpokenAtItsThreshold() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        // Written before returningUser, so the preference is already set when the app starts.
        app.getSharedPreferences("user_data", 0).edit().putBoolean("voice_prompts_notification", true).apply();
        SimulatedHearingAid[] aids = returningUser("00:11:22:33:D3:01", "00:11:22:33:D3:02");
        TextToSpeech tts = app.appBackgroundModels.textToSpeechModel.textToSpeechRepository.tts;
        aids[1].setBatteryLevel(70);
        idle(2000);
        // Level 70 is above the 50 % threshold, so the last spoken text is neither the 70 nor the
        // 80 right-battery phrase.
        assertNotEquals(app.getString(R.string.speechsynth_rightbatterylevel, 70), shadowOf(tts).getLastSpokenText());
        assertNotEquals(app.getString(R.string.speechsynth_rightbatterylevel, 80), shadowOf(tts).getLastSpokenText());

        aids[1].setBatteryLevel(50);
        // Level 50 is at the threshold, so the right-battery phrase with 50 becomes the last
        // spoken text.
        waitFor(() -> app.getString(R.string.speechsynth_rightbatterylevel, 50).equals(shadowOf(tts).getLastSpokenText()));
    }

    /** The stored pair comes on, the app starts from its splash: both aids ready. */
    private SimulatedHearingAid[] returningUser(String left, String right) throws InterruptedException {
        app = ApplicationProvider.getApplicationContext();
        notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        SimulatedHearingAid[] aids = storedPair(left, right);
        splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        waitFor(() -> service.isConnected(HearingAidSide.BOTH));
        // After both sides connect, idling a further second lets work queued by the connection run
        // before the test acts.
        idle(1000);
        return aids;
    }

    private String text() {
        Notification notification = shadowOf(notifications).getNotification(4711);
        // String.valueOf turns a missing text into "null", so a posted notification without text
        // never reads as "".
        return notification == null ? "" : String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT));
    }

    private Notification.Action action(int title) {
        Notification notification = shadowOf(notifications).getNotification(4711);
        // A notification without actions, or none posted, gives an empty array, so the loop finds
        // nothing and returns null.
        for (Notification.Action action : notification == null || notification.actions == null
                ? new Notification.Action[0] : notification.actions) {
            // Comparing against the resource string keeps the match with the app's locale;
            // contentEquals accepts the CharSequence title.
            if (app.getString(title).contentEquals(action.title)) {
                return action;
            }
        }
        return null;
    }
}
