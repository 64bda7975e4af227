/*
 * Drives the message centre end to end inside Robolectric. Messages are put into the start graph's
 * repository, the dashboard navigation graph is started at settings, the "Messages" row is
 * clicked, and the list and details fragments are read from the nav host. The helpers find a
 * settings row by its text, return the fragment shown, read a text view, and advance the main
 * looper until a condition holds. Loading is asynchronous, so every step after a navigation or
 * click waits with waitFor instead of asserting at once.
 */
package com.ixtatix.welrafen.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.di.component.StartGraph;
import app.welrafen.content.MessageContent;
import app.welrafen.content.WelraFenMessage;

import com.ixtatix.inappcommunicationstate.model.MessageType;
import com.ixtatix.inappcommunicationstate.model.domain.MessageId;
import com.ixtatix.welrafen.presentation.details.WelraFenDetailsFragment;
import com.ixtatix.welrafen.presentation.list.WelraFenMessagesFragment;
import com.weldefen.remotecontrol.R;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The message centre (the settings' "Messages" row) lists the stored messages that have not
 * expired (newest first); a tap marks the message read and opens its details with its text and link
 * button.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MessageCentreTestApp.class)
public class MessageCentreScreensTest {

    @Test
    public void listShowsActiveMessagesAndATapOpensTheReadDetails() {
        // The test application builds its graph on the first call to start(), so this repository
        // is the one the injected screens read.
        StartGraph start = ((MessageCentreTestApp) ApplicationProvider.getApplicationContext()).start();
        long now = System.currentTimeMillis();
        long day = TimeUnit.DAYS.toMillis(1);
        // Times are offsets from now. The older and newer messages expire in a day and were
        // broadcast two days and one day ago. The expired one ended a day ago. The list should
        // therefore show two rows, newer above older.
        WelraFenMessage older = message("m-older", "Hearing aid care", "Clean the domes weekly.", "", now + day, now - 2 * day, MessageType.INFO);
        WelraFenMessage newer = message("m-newer", "New firmware", "An update is ready.", "https://example.com/update", now + day, now - day, MessageType.ALERT);
        WelraFenMessage expired = message("m-expired", "Old news", "Gone.", "", now - day, now - 3 * day, MessageType.INFO);
        // The three messages go to the repository through dismissMessages, and blockingAwait waits
        // for that to complete before any screen opens.
        start.inAppMessageRepository().dismissMessages(Arrays.asList(older, newer, expired)).blockingAwait();

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NavHostFragment host = new NavHostFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();
        NavController navController = host.getNavController();
        NavGraph graph = navController.getNavInflater().inflate(R.navigation.main_dashboard_nav_graph);
        // Starting the graph at settings makes the settings list the first screen the host shows.
        graph.setStartDestination(R.id.settingsFragment);
        navController.setGraph(graph);
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> row(shown(host), "Messages") != null);
        row(shown(host), "Messages").performClick();
        waitFor(() -> shown(host) instanceof WelraFenMessagesFragment);

        WelraFenMessagesFragment list = (WelraFenMessagesFragment) shown(host);
        RecyclerView rows = list.requireView().findViewById(R.id.notificationCentreRecyclerView);
        // Both the adapter's item count and the laid-out child count must reach 2, so the titles
        // read next come from bound rows.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2 && rows.getChildCount() == 2);
        assertEquals("New firmware", text(rows.getChildAt(0), R.id.welraFenMessageTitle));
        assertEquals("Hearing aid care", text(rows.getChildAt(1), R.id.welraFenMessageTitle));

        // The first row holds the newer message. The wait also needs a non-empty title, because
        // the text can bind after the fragment appears.
        rows.getChildAt(0).performClick();
        waitFor(() -> shown(host) instanceof WelraFenDetailsFragment
                && !text(shown(host).requireView(), R.id.welraFenDetailsTitleTextView).isEmpty());
        View details = shown(host).requireView();
        assertEquals("New firmware", text(details, R.id.welraFenDetailsTitleTextView));
        assertEquals("An update is ready.", text(details, R.id.welraFenDetailsContentTextView));
        assertEquals(View.VISIBLE, details.findViewById(R.id.welraFenDetailsOpenContentRemoteControlButton).getVisibility());
        // The read flag is fetched on the IO scheduler and blocked on, confirming that the tap
        // marked m-newer read in the store.
        assertTrue(start.inAppMessageRepository().observeMessage(new MessageId("m-newer"))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingGet().isRead);
    }

    private static WelraFenMessage message(String id, String header, String text, String link, long expiry, long broadcast,
                                           MessageType type) {
        // The text fills both content slots and the link fills both link slots. A button label of
        // "Open" is given only when a link exists, so the older message gets an empty label. The
        // id's hash code is the last argument.
        return new WelraFenMessage(new MessageId(id), new MessageContent(header, text, text, link, link.isEmpty() ? "" : "Open"),
                expiry, broadcast, broadcast, type, id.hashCode());
    }

    /** The settings row with this title (null while the list has not shown it). */
    private static View row(Fragment settings, String title) {
        // The list is measured and laid out by hand at 1080 by 4000 pixels so that the
        // RecyclerView creates row children that can be searched. The search runs again on every
        // call, which is why waitFor can retry it.
        RecyclerView list = settings.requireView().findViewById(R.id.settingsRecyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (contains(list.getChildAt(i), title)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Depth-first search. A TextView matches on exact text, and a ViewGroup matches if any
     * descendant does. Any other view does not match.
     */
    private static boolean contains(View view, String text) {
        if (view instanceof TextView) {
            return text.contentEquals(((TextView) view).getText());
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (contains(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The primary navigation fragment of the host's child manager is the destination currently on
     * screen.
     */
    private static Fragment shown(NavHostFragment host) {
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Polls for up to 20 seconds. Each round advances the paused main looper by 50 ms and sleeps
     * 10 ms of real time so background work can post its results. A timeout or an interrupt fails
     * the test with an AssertionError.
     */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached");
            }
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
