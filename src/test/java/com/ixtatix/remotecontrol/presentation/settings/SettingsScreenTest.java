/*
 * Drives the real settings navigation for one signed-in user under Robolectric. The test signs a
 * random e-mail in through the account graph, hosts the dashboard navigation graph with the
 * settings screen as its start, and moves between screens by clicking RecyclerView rows. The
 * static helpers lay a list out, read each row's first non-empty text as its title, and click a
 * row by that title. shown() names the destination currently on screen, and forgetTheUser clears
 * the StandInSignIn account after each test.
 */
package com.ixtatix.remotecontrol.presentation.settings;

import static app.di.component.MainLooperWait.await;
import static app.di.component.MainLooperWait.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.account.di.AccountGraph;
import app.auth.onecustomer.AuthHandler;
import app.auth.onecustomer.SignInEmitter;
import app.auth2.AuthenticationConfiguration;
import app.di.component.GraphTestApp;
import app.di.component.StartGraph;
import app.userstate.SignedIn;
import app.userstate.SignedOut;
import backend.LocalBackend;

import com.ixnovik.auth.domain.AuthenticationAction;
import com.ixtatix.logging.logger.wrapper.DataLoggingLoggerWrapper;
import com.ixtatix.remotecontrol.presentation.settings.myAccount.MyAccountFragment;
import com.microsoft.identity.client.StandInSignIn;
import com.weldefen.remotecontrol.R;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The settings screen (injected from the application graph) of a signed-in user leads
 * through the My account loader (consents refreshed) to My account, which lists the consent
 * switches, the data location and "sign out"; signing out there signs the user out of the
 * sign-in service and returns to the settings, which then offer "sign in".
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GraphTestApp.class)
public class SettingsScreenTest {

    private static Fragment shown(NavHostFragment host) {
        // The host's primary navigation fragment is the destination on screen now; callers test it
        // with instanceof, which is also false while it is null.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The titles of the rows a settings list shows. */
    private static List<String> rows(Fragment fragment, int listId) {
        RecyclerView list = fragment.requireView().findViewById(listId);
        // RecyclerView creates and binds row views only during layout, so the list is first
        // measured and laid out at a fixed 1080 × 4000 px; rows that fall beyond 4000 px are not
        // counted.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<String> titles = new ArrayList<>();
        // Child order is screen order, so a title's index in this list is the child index that
        // clickRow clicks.
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(firstText(list.getChildAt(i)));
        }
        return titles;
    }

    /**
     * Searches depth-first. A TextView returns its own text even when it is empty, but inside a
     * group an empty or null result is skipped and the next child is tried; returns null when no
     * TextView has text.
     */
    private static String firstText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                String text = firstText(group.getChildAt(i));
                if (text != null && !text.isEmpty()) {
                    return text;
                }
            }
        }
        return null;
    }

    private static void clickRow(Fragment fragment, int listId, String title) {
        RecyclerView list = fragment.requireView().findViewById(listId);
        // rows lays the list out again on each call, so both the index and the failure message
        // reflect the adapter's current content.
        int row = rows(fragment, listId).indexOf(title);
        assertTrue(title + " not in " + rows(fragment, listId), row >= 0);
        // The row's whole item view is clicked, not only its title text.
        list.getChildAt(row).performClick();
    }

    @After
    public void forgetTheUser() {
        // Clears what StandInSignIn.signInAs set, so each test begins with no signed-in account.
        StandInSignIn.clear();
    }

    @Test
    public void mySignedInAccountShowsItsSettingsAndSignsOut() throws Exception {
        GraphTestApp app = (GraphTestApp) ApplicationProvider.<Context>getApplicationContext();
        LocalBackend.shared();
        // as App's graph does at start: the sign-in's token interceptor shared by the service clients,
        // the data-logging logger the screens log to
        StartGraph start = app.graph().single("start.graph", () -> new StartGraph(app.graph()));
        start.authInterceptor();
        // The logger is injected only when none is set, so a later test in the same process keeps
        // the logger an earlier one set.
        if (DataLoggingLoggerWrapper.instance.getInjectedLogger() == null) {
            DataLoggingLoggerWrapper.instance.setInjectedLogger(start.dataLoggingLogger());
        }
        AccountGraph account = app.graph().account();
        // The configuration is loaded and applied before any sign-in, because the sign-in emitter
        // below is built from the same config.
        AuthenticationConfiguration config = await(account.configurationProvider().getConfiguration());
        await(account.authInteractor().configure(config));
        // A random address makes every run a new user, so no account from an earlier run is found.
        String email = "settings-" + UUID.randomUUID() + "@example.com";
        StandInSignIn.signInAs(email, "DE", "EU");
        AuthHandler handler = account.authHandler();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The interactive sign-in runs in the activity and is recorded with the SIGN_IN origin;
        // the silent token fetch that follows has to succeed before the state is checked to be
        // SignedIn.
        await(handler.persistOrigin(Single.create(new SignInEmitter<>(handler.getPublicClientApplication(), activity, config)),
                AuthenticationAction.Origin.SIGN_IN));
        await(account.authInteractor().obtainTokenSilently());
        assertTrue(app.graph().userStateRepository().getUserState() instanceof SignedIn);

        // the settings tab: dashboard -> settings
        NavHostFragment host = new NavHostFragment();
        // commitNow creates the host at once, so its NavController can be read on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();
        NavController navController = host.getNavController();
        NavGraph graph = navController.getNavInflater().inflate(R.navigation.main_dashboard_nav_graph);
        // Setting the start destination before setGraph opens the settings screen directly,
        // instead of the graph's own start.
        graph.setStartDestination(R.id.settingsFragment);
        navController.setGraph(graph);
        // The fragment and its view appear after later main-looper work, so the test idles until
        // both exist.
        idleUntil(() -> shown(host) instanceof SettingsFragment && shown(host).getView() != null);
        clickRow(shown(host), R.id.settingsRecyclerView, activity.getString(R.string.settings_myaccount));

        // My account comes after the loader step, and its 4 rows may bind later than its view, so
        // the fragment and the row count are awaited together.
        idleUntil(() -> shown(host) instanceof MyAccountFragment && shown(host).getView() != null
                && rows(shown(host), R.id.myAccountRecyclerView).size() == 4);
        MyAccountFragment myAccount = (MyAccountFragment) shown(host);
        assertEquals(activity.getString(R.string.settings_myaccount_privacypolicy_label),
                rows(myAccount, R.id.myAccountRecyclerView).get(0));
        assertEquals(activity.getString(R.string.ifttt_signout), rows(myAccount, R.id.myAccountRecyclerView).get(3));

        clickRow(myAccount, R.id.myAccountRecyclerView, activity.getString(R.string.ifttt_signout));
        // Idling the main looper lets the click's confirmation dialog be shown, so getLatestDialog
        // returns it.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog askForLogout = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button confirms the sign-out.
        askForLogout.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Signing out shows in two places, the SignedOut user state and the return to the settings
        // screen, so both are awaited together.
        idleUntil(() -> app.graph().userStateRepository().getUserState() instanceof SignedOut
                && shown(host) instanceof SettingsFragment && shown(host).getView() != null);
        // An empty account list shows the user is signed out of the public client application as
        // well.
        assertTrue(account.authHandler().getPublicClientApplication().getAccounts().isEmpty());
        // contains is used rather than an index, so the sign-in row may sit anywhere in the list.
        assertTrue(rows(shown(host), R.id.settingsRecyclerView).contains(activity.getString(R.string.settings_label_signin)));
    }
}
