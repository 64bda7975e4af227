/*
 * Three tests of the IFTTT screens, each hosting main_dashboard_nav_graph in a NavHostFragment on
 * a bare activity with the start destination swapped by open. The user state lives in the app
 * graph's repository: signIn stores a fixed signed-in user and the @After stores SignedOut again.
 * shown reads the host's primary navigation fragment, and the local waitFor pumps the main looper
 * until a condition holds or 20 seconds pass. open must run before shown or rows, since it
 * replaces the activity and host fields each time.
 */
package com.ixtatix.remotecontrol.presentation.ifttt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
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

import app.di.component.AppGraph;
import app.ifttt.actions.ShadowPlayServicesAvailable;
import app.ifttt.di.IftttScreens;
import app.ifttt3.IftttNotificationLog;
import app.preferences.IftttPreferences;
import app.userstate.SignedIn;
import app.userstate.SignedOut;
import app.userstate.UserDataLocation;

import com.ixtatix.remotecontrol.presentation.account.AccountActivity;
import com.ixtatix.remotecontrol.presentation.ifttt.notificationLog.IftttNotificationLogFragment;
import com.ixtatix.ui.components.list.ListItemSwitchDoubleLine;
import com.ixtatix.ui.components.list.ListItemSwitchSingleLine;
import com.ixtatix.welrafen.presentation.MessageCentreTestApp;
import com.weldefen.remotecontrol.R;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * The loader of the IFTTT tile shows the intro; "Get started" leads a signed-out user to sign-in.
 * The IFTTT settings of a signed-in user (switches stored per user / for the
 * notifications) and the IFTTT log reached from them (the actions IFTTT ran, newest first).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MessageCentreTestApp.class, shadows = ShadowPlayServicesAvailable.class)
public class IftttScreensTest {

    private MessageCentreTestApp app;
    /**
     * Set by open; shown and rows dereference it, so they fail if called before any open.
     */
    private NavHostFragment host;
    private AppCompatActivity activity;

    @Before
    public void application() {
        app = ApplicationProvider.getApplicationContext();
    }

    /** The signed-in user is kept by a process-wide repository: the next tests start signed out. */
    @After
    public void signOut() {
        app.graph().userStateRepository().setUserState(SignedOut.INSTANCE);
    }

    /**
     * The e-mail given here is also the key the settings test checks with hasFlag, so the two must
     * stay the same.
     */
    private void signIn() {
        AppGraph graph = app.graph();
        graph.userStateRepository().setUserState(new SignedIn("ben@example.com", "ben", "iss", "ben",
                new UserDataLocation("DE", "EU")));
    }

    @Test
    public void theTileOpensTheIntroAndGetStartedAsksASignedOutUserToSignIn() {
        app.graph().userStateRepository().setUserState(SignedOut.INSTANCE);
        open(R.id.iftttLoaderFragment);
        waitFor(() -> shown() instanceof IftttIntroFragment);

        shown().requireView().findViewById(R.id.iftttIntroGetStartedButton).performClick();

        // After Get started the navigation returns to the loader, which then starts the sign-in
        // for result; both are awaited together.
        waitFor(() -> shown() instanceof IftttLoaderFragment
                && shadowOf(activity).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AccountActivity.class.getName(), signIn.intent.getComponent().getClassName());
        // the fragment's request code (the activity sees it with the fragment's index in the upper bits)
        assertEquals(127, signIn.requestCode & 0xffff);
        // A fresh IftttScreens over the same graph and start reads the intro-completed state from
        // the repository it provides, showing the tap stored it rather than only changing the
        // screen.
        assertTrue(new IftttScreens(app.graph(), app.start()).introCompletion().introCompletionStateRepository.isIntroCompleted());
    }

    @Test
    public void settingsSwitchesStoreTheUsersChoice() {
        signIn();
        open(R.id.iftttManagementFragment);
        View settings = shown().requireView();
        ListItemSwitchDoubleLine feature = settings.findViewById(R.id.iftttFeatureEnable);
        ListItemSwitchSingleLine notifications = settings.findViewById(R.id.notificationEnable);
        assertTrue(feature.getSwitchIsChecked());
        // Reads the same "user_data" preferences the screens write, so the assertions see the
        // switches' stored effect.
        IftttPreferences preferences = new IftttPreferences(app.getSharedPreferences("user_data", Context.MODE_PRIVATE));

        // Turning notifications off is checked with no looper idle in between, so that change
        // reaches the preferences at once.
        notifications.setSwitchIsChecked(false);
        assertFalse(preferences.isEnabled());
        feature.setSwitchIsChecked(false);
        // The feature switch's effects are asserted only after idling the main looper, which runs
        // its posted work.
        shadowOf(Looper.getMainLooper()).idle();

        // With the feature off, the per-user flag for the signed-in e-mail is gone and the
        // notifications switch is disabled.
        assertFalse(preferences.hasFlag("ben@example.com"));
        assertFalse(notifications.getSwitchIsEnabled());
    }

    @Test
    public void theLogListsTheActionsNewestFirst() {
        signIn();
        IftttScreens ifttt = new IftttScreens(app.graph(), app.start());
        long now = System.currentTimeMillis();
        // The entries are added oldest first (two hours old, then one hour old) and awaited before
        // the screen opens, so the expected order of rows 0 and 1 below is the reverse of the
        // insertion order.
        ifttt.notificationLog().addNotificationLogs(
                new IftttNotificationLog(now - TimeUnit.HOURS.toMillis(2), "Program changed to Music", "", 0),
                new IftttNotificationLog(now - TimeUnit.HOURS.toMillis(1), "Volume increased by 2 steps", "", 0))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingAwait();
        open(R.id.iftttManagementFragment);

        shown().requireView().findViewById(R.id.notificationLog).performClick();
        // Waits for both the log fragment and exactly two laid-out rows, since the list fills
        // after the fragment is shown.
        waitFor(() -> shown() instanceof IftttNotificationLogFragment && rows().getChildCount() == 2);

        assertEquals("Volume increased by 2 steps", title(rows().getChildAt(0)));
        assertEquals("Program changed to Music", title(rows().getChildAt(1)));
    }

    /**
     * Builds a new activity and host on every call, swaps the graph's start destination, and idles
     * the main looper so the pending navigation creates the start fragment.
     */
    private void open(int destination) {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host = new NavHostFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();
        NavController navController = host.getNavController();
        NavGraph graph = navController.getNavInflater().inflate(R.navigation.main_dashboard_nav_graph);
        graph.setStartDestination(destination);
        navController.setGraph(graph);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment shown() {
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private RecyclerView rows() {
        return shown().requireView().findViewById(R.id.iftttNotificationLogRecyclerView);
    }

    /**
     * Assumes every row of the log list is a ListItemDoubleLine; another row type would fail with
     * a ClassCastException.
     */
    private static String title(View row) {
        return ((com.ixtatix.ui.components.list.ListItemDoubleLine) row).getTitle().toString();
    }

    /**
     * Checks the condition before pumping, so a condition already true returns at once. Each round
     * advances the main looper by 50 ms and sleeps 10 ms of real time so work on other threads can
     * progress. After 20000 ms of real time, or on interruption, it fails the test with an
     * AssertionError.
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
