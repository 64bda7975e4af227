/*
 * Starts App from a launcher intent to the splash under Robolectric's paused looper and follows
 * what a user then sees. One test taps the onboarding's data-logging consent and polls Firebase's
 * collection flag. The message tests publish messages on the shared LocalBackend, launch the
 * splash and poll the shadow NotificationManager for notifications titled with each message's
 * header. They then walk the dashboard tab's navigation host to the message centre and the details
 * screen. Every UI step waits through waitFor, because the fragments and lists fill in only as the
 * main looper runs. The helpers at the end find the host's current fragment, a laid-out list row,
 * a notification or the details view.
 */
package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sim.hearingaid.SimulatedHearingAidRig.waitFor;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import backend.LocalBackend;
import backend.MessagesService;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonObject;
import com.ixtatix.remotecontrol.presentation.application.App;
import com.ixtatix.remotecontrol.presentation.main.MainActivity;
import com.ixtatix.remotecontrol.presentation.main.MainNavigatorTabs;
import com.ixtatix.remotecontrol.presentation.splashScreen.SplashActivity;
import com.ixtatix.welrafen.presentation.details.WelraFenDetailsFragment;
import com.ixtatix.welrafen.presentation.list.WelraFenMessagesFragment;
import com.weldefen.remotecontrol.R;

import java.time.Instant;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;


/**
 * Under App from the splash: Firebase collection follows the data-logging consent during a run, and
 * the in-app messages downloaded at a foreground start are stored, notified and shown in the message centre.
 * The foreground upload of the analytics events: AnalyticsUploadTest.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = {sim.hearingaid.ShadowSimulatedBluetoothGatt.class, sim.hearingaid.ShadowHackInstrument.class},
        instrumentedPackages = "app.start.e22")
public class AnalyticsAndMessagesTest extends StoredPairProcess {

    /** "Allow" on the onboarding's data-logging consent turns Firebase collection on at once. */
    @Test
    @Config(shadows = app.ifttt.actions.ShadowPlayServicesAvailable.class)
    public void allowingDataLoggingTurnsFirebaseCollectionOn() throws Exception {
        App app = ApplicationProvider.getApplicationContext();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity onboarding = next(Robolectric.buildActivity(SplashActivity.class, launcher).setup().get());
        FirebaseAnalytics firebase = FirebaseAnalytics.getInstance(app);
        // Collection must be off before consent is given, so the later wait proves that the Allow
        // tap turned it on.
        waitFor(() -> !firebase.isAnalyticsCollectionEnabled());

        // Running the paused main looper for a second lets posted and delayed work run before the
        // skip button is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        onboarding.findViewById(R.id.onboardingSkipButton).performClick();
        waitFor(() -> onboarding.findViewById(R.id.allowButton) != null);
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        onboarding.findViewById(R.id.allowButton).performClick();
        waitFor(firebase::isAnalyticsCollectionEnabled);
    }

    /**
     * A returning user's foreground start downloads the messages published for the user; a new one is
     * notified, listed in Settings -> Messages and opens its details.
     */
    @Test
    public void aPublishedMessageIsNotifiedListedAndOpened() throws Exception {
        String header = "Firmware " + UUID.randomUUID();
        // The first message is an ALERT whose window runs from an hour ago to a day ahead, so a
        // start now falls inside it. The link and its label set on it below go with the
        // open-content button, which is later asserted visible.
        MessagesService.Message published = LocalBackend.shared().messages.publish(header, "An update is ready", "ALERT",
                Instant.now().minusSeconds(3600), Instant.now().plusSeconds(86400));
        published.contentDescription = "Update";
        published.link = "https://example.com/update";
        published.linkLabel = "Details";
        // an information without a link, published with it
        LocalBackend.shared().messages.publish("Tip " + UUID.randomUUID(), "Clean the domes weekly", "INFO",
                Instant.now().minusSeconds(3600), Instant.now().plusSeconds(86400));
        App app = ApplicationProvider.getApplicationContext();
        // The stored pair makes this the returning user's start that the method's comment
        // describes.
        storedPair("00:11:22:33:E2:01", "00:11:22:33:E2:02");

        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // The cast holds only if the splash leads straight to the main screen, as it does for the
        // returning user set up above.
        MainActivity main = (MainActivity) next(Robolectric.buildActivity(SplashActivity.class, launcher).setup().get());
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The header carries a random UUID, so only this run's message can match and messages
        // published by other tests cannot.
        waitFor(() -> shadowOf(notifications).getAllNotifications().stream()
                .anyMatch(n -> header.contentEquals(shadowOf(n).getContentTitle())));

        // Settings (the dashboard's tile) -> Messages
        main.presenter.navigator.selectTab(MainNavigatorTabs.DASHBOARD);
        // Idling after selectTab lets the tab's fragment be added before it is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment tab = (NavHostFragment) main.getSupportFragmentManager().findFragmentByTag(MainNavigatorTabs.DASHBOARD.getTag());
        RecyclerView tiles = tab.requireView().findViewById(R.id.dashboardRecyclerView);
        waitFor(() -> row(tiles, "Settings") != null);
        row(tiles, "Settings").performClick();
        // shown(tab) is null until the host has a current destination, so it is checked before the
        // Messages row is sought.
        waitFor(() -> shown(tab) != null && shown(tab).getView() != null && row(shown(tab).requireView().findViewById(R.id.settingsRecyclerView), "Messages") != null);
        row(shown(tab).requireView().findViewById(R.id.settingsRecyclerView), "Messages").performClick();
        // The wait ends only when the message centre is the current screen and its list shows this
        // message's header.
        waitFor(() -> shown(tab) instanceof WelraFenMessagesFragment && shown(tab).getView() != null
                && row(shown(tab).requireView().findViewById(R.id.notificationCentreRecyclerView), header) != null);

        row(shown(tab).requireView().findViewById(R.id.notificationCentreRecyclerView), header).performClick();
        // Matching the title against the header makes sure the details are those of the tapped
        // message.
        waitFor(() -> shown(tab) instanceof WelraFenDetailsFragment && shown(tab).getView() != null
                && header.contentEquals(((TextView) shown(tab).requireView().findViewById(R.id.welraFenDetailsTitleTextView)).getText()));
        View details = shown(tab).requireView();
        assertEquals("An update is ready", ((TextView) details.findViewById(R.id.welraFenDetailsContentTextView)).getText().toString());
        // The open-content button is expected visible because this message was given a link.
        assertEquals(View.VISIBLE, details.findViewById(R.id.welraFenDetailsOpenContentRemoteControlButton).getVisibility());
    }

    /**
     * Each of two messages downloaded at a foreground start has its own notification; tapping it opens the app
     * (the splash, the main screen) on that message's details.
     */
    @Test
    public void eachDownloadedMessagesNotificationOpensItsOwnMessage() throws Exception {
        App app = ApplicationProvider.getApplicationContext();
        // Each header is unique, so each notification can be found by its title.
        String[] headers = {"Firmware " + UUID.randomUUID(), "Tip " + UUID.randomUUID()};
        for (String header : headers) {
            LocalBackend.shared().messages.publish(header, "Text", "INFO", Instant.now().minusSeconds(3600),
                    Instant.now().plusSeconds(86400));
        }
        storedPair("00:11:22:33:E2:11", "00:11:22:33:E2:12");
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        next(Robolectric.buildActivity(SplashActivity.class, launcher).setup().get());
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        waitFor(() -> notification(notifications, headers[0]) != null && notification(notifications, headers[1]) != null);

        for (String header : headers) {
            // getSavedIntent gives the intent behind the notification's PendingIntent. Starting
            // the splash with it stands in for the user tapping the notification.
            Intent tapped = shadowOf(notification(notifications, header).contentIntent).getSavedIntent();
            // Each tap builds a fresh splash, so the second message must be reachable without
            // reusing the first launch's main screen.
            MainActivity main = (MainActivity) next(Robolectric.buildActivity(SplashActivity.class, tapped).setup().get());
            // The wait holds only when that launch lands on the details of this header, not of the
            // other message.
            waitFor(() -> details(main) != null
                    && header.contentEquals(((TextView) details(main).findViewById(R.id.welraFenDetailsTitleTextView)).getText()));
        }
    }

    /** The message details on the main screen's dashboard tab (null while it shows none). */
    private static View details(MainActivity main) {
        Fragment tab = main.getSupportFragmentManager().findFragmentByTag(MainNavigatorTabs.DASHBOARD.getTag());
        // The dashboard tab may not be added yet, so a missing tab gives null instead of a cast
        // failure.
        Fragment shown = tab == null ? null : shown((NavHostFragment) tab);
        return shown instanceof WelraFenDetailsFragment ? shown.getView() : null;
    }

    private static android.app.Notification notification(NotificationManager notifications, String title) {
        // Looks for the first posted notification whose content title equals the text, or null
        // while none does. contentEquals compares the CharSequence title by its characters.
        return shadowOf(notifications).getAllNotifications().stream()
                .filter(n -> title.contentEquals(shadowOf(n).getContentTitle())).findFirst().orElse(null);
    }

    private static Fragment shown(NavHostFragment host) {
        // The host's primary navigation fragment is the destination it currently shows, or null
        // before the first navigation.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The row of the list that shows this text (null while the list does not show it). */
    private static View row(RecyclerView list, String text) {
        // findViewById gives null while the current fragment's view has no such list, so null here
        // just means the list is not there yet.
        if (list == null) {
            return null;
        }
        // Measuring and laying out the list on a 1080 by 4000 phone-sized area makes it create its
        // row views. Without this layout pass the list can report no children to search.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            // A row matches when the texts ScreenRecorder collects from it contain the text.
            if (ScreenRecorder.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
