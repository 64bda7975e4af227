/*
 * Runs My account as the navigation start destination for a freshly signed-in user and drives its
 * consent switches through the confirmation dialogs. signIn and showMyAccount hold the sign-in and
 * hosting steps; switchIn and laidOutList find a row's Switch after laying the list out. One test
 * checks that turning marketing on while privacy is off starts ConsentActivity for both consents.
 * The other gives both consents, turns privacy off, and checks at LocalBackend that both are
 * withdrawn and the loader has gone.
 */
package com.ixtatix.remotecontrol.presentation.settings.myAccount;

import static app.di.component.MainLooperWait.await;
import static app.di.component.MainLooperWait.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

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
import app.hearingaid2.Consent;
import backend.LocalBackend;

import com.ixnovik.auth.domain.AuthenticationAction;
import com.ixtatix.domain.ConsentType;
import com.ixtatix.logging.logger.wrapper.DataLoggingLoggerWrapper;
import com.microsoft.identity.client.StandInSignIn;
import com.weldefen.remotecontrol.R;

import io.reactivex.Single;

import java.util.Locale;
import java.util.UUID;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Switching the privacy-policy consent off in My account, confirmed in the withdraw
 * dialog, withdraws it at the consent service and with it the marketing consent (marketing needs
 * the privacy consent); the loader is up only while the withdrawal runs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GraphTestApp.class)
public class MyAccountConsentsTest {

    /**
     * Depth-first search for the first Switch in a row. It returns null when the row has none, so
     * a caller that uses the result on such a row gets a NullPointerException.
     */
    private static Switch switchIn(View view) {
        if (view instanceof Switch) {
            return (Switch) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Switch found = switchIn(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static RecyclerView laidOutList(Fragment fragment) {
        RecyclerView list = fragment.requireView().findViewById(R.id.myAccountRecyclerView);
        // The list is measured and laid out on every call, so child count and child indexes follow
        // the adapter's current content.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    @After
    public void forgetTheUser() {
        // Clears the account given to StandInSignIn.signInAs, so no test starts signed in.
        StandInSignIn.clear();
    }

    /** Signs a new user in (as the app does at start and on sign-in); returns the user's e-mail. */
    private static String signIn(GraphTestApp app, AppCompatActivity activity) {
        // The start graph supplies the token interceptor and the logger as the app does; the
        // logger is set only if no earlier test set one.
        StartGraph start = app.graph().single("start.graph", () -> new StartGraph(app.graph()));
        start.authInterceptor();
        if (DataLoggingLoggerWrapper.instance.getInjectedLogger() == null) {
            DataLoggingLoggerWrapper.instance.setInjectedLogger(start.dataLoggingLogger());
        }
        AccountGraph account = app.graph().account();
        // The configuration is loaded and applied before signing in, because the sign-in emitter
        // below uses it.
        AuthenticationConfiguration config = await(account.configurationProvider().getConfiguration());
        await(account.authInteractor().configure(config));
        String email = "consents-" + UUID.randomUUID() + "@example.com";
        StandInSignIn.signInAs(email, "DE", "EU");
        AuthHandler handler = account.authHandler();
        await(handler.persistOrigin(Single.create(new SignInEmitter<>(handler.getPublicClientApplication(), activity, config)),
                AuthenticationAction.Origin.SIGN_IN));
        // The interactive sign-in is followed by a silent token fetch; the returned e-mail is not
        // used by the first test.
        await(account.authInteractor().obtainTokenSilently());
        return email;
    }

    /** My account in the settings tab's navigation host, once its four rows are shown. */
    private static MyAccountFragment showMyAccount(AppCompatActivity activity) {
        NavHostFragment host = new NavHostFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();
        NavController navController = host.getNavController();
        NavGraph graph = navController.getNavInflater().inflate(R.navigation.main_dashboard_nav_graph);
        // With My account as the start destination, it opens without the settings screen.
        graph.setStartDestination(R.id.myAccountFragment);
        navController.setGraph(graph);
        // All 4 rows must be laid out because the switches are found by child index: 0 for
        // privacy, 1 for marketing.
        idleUntil(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof MyAccountFragment
                && host.getChildFragmentManager().getPrimaryNavigationFragment().getView() != null
                && laidOutList(host.getChildFragmentManager().getPrimaryNavigationFragment()).getChildCount() == 4);
        return (MyAccountFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void switchingMarketingOnWithoutThePrivacyConsentAsksForBoth() throws Exception {
        GraphTestApp app = (GraphTestApp) ApplicationProvider.<Context>getApplicationContext();
        LocalBackend.shared();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        signIn(app, activity);
        MyAccountFragment myAccount = showMyAccount(activity);
        Switch marketingSwitch = switchIn(laidOutList(myAccount).getChildAt(1));
        // A newly signed-in user has given no marketing consent yet, so the switch starts off.
        assertTrue(!marketingSwitch.isChecked());

        marketingSwitch.performClick();
        // The dialog appears after later main-looper work, so the test waits until it is showing
        // before pressing its positive button.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // peek leaves the started intent in place; getNextStartedActivityForResult on the next
        // line then takes it.
        idleUntil(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        android.content.Intent consents = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(com.ixtatix.consent.ui.common.ConsentActivity.class.getName(), consents.getComponent().getClassName());
        // The array must hold GDPR followed by MARKETING, in that order.
        org.junit.Assert.assertArrayEquals(new ConsentType[] {ConsentType.GDPR, ConsentType.MARKETING},
                (ConsentType[]) consents.getSerializableExtra("consentTypes"));
    }

    @Test
    public void switchingThePrivacyConsentOffWithdrawsBothConsents() throws Exception {
        GraphTestApp app = (GraphTestApp) ApplicationProvider.<Context>getApplicationContext();
        LocalBackend backend = LocalBackend.shared();
        StartGraph start = app.graph().single("start.graph", () -> new StartGraph(app.graph()));
        start.authInterceptor();
        if (DataLoggingLoggerWrapper.instance.getInjectedLogger() == null) {
            DataLoggingLoggerWrapper.instance.setInjectedLogger(start.dataLoggingLogger());
        }
        AccountGraph account = app.graph().account();
        AuthenticationConfiguration config = await(account.configurationProvider().getConfiguration());
        await(account.authInteractor().configure(config));
        String email = "consents-" + UUID.randomUUID() + "@example.com";
        StandInSignIn.signInAs(email, "DE", "EU");
        AuthHandler handler = account.authHandler();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        await(handler.persistOrigin(Single.create(new SignInEmitter<>(handler.getPublicClientApplication(), activity, config)),
                AuthenticationAction.Origin.SIGN_IN));
        await(account.authInteractor().obtainTokenSilently());
        // both consents given (the sign-in token is fetched through the main thread: let it run)
        await(account.consentModel().updateConsent(new Consent(ConsentType.GDPR, true, false)).toSingleDefault(true));
        // updateConsent completes without a value, so toSingleDefault(true) turns it into a Single
        // that await can wait on; privacy is given before marketing.
        await(account.consentModel().updateConsent(new Consent(ConsentType.MARKETING, true, false)).toSingleDefault(true));
        // The backend keys consents by a name-based UUID of the lower-cased e-mail's UTF-8 bytes,
        // so addresses that differ only in case map to one user. Locale.ROOT keeps the
        // lower-casing independent of the default locale.
        String user = UUID.nameUUIDFromBytes(email.toLowerCase(Locale.ROOT).getBytes("UTF-8")).toString();
        // These build-config URLs are the keys under which the backend stores each consent.
        String privacy = app.graph().buildConfig().getEssentialConsentUrl();
        String marketing = app.graph().buildConfig().getMarketingConsentUrl();
        // Privacy being GRANTED shows the consent updates reached the backend before the screen is
        // opened.
        assertEquals("GRANTED", backend.consents.consent(user, privacy).lastAction);

        NavHostFragment host = new NavHostFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();
        NavController navController = host.getNavController();
        NavGraph graph = navController.getNavInflater().inflate(R.navigation.main_dashboard_nav_graph);
        graph.setStartDestination(R.id.myAccountFragment);
        navController.setGraph(graph);
        idleUntil(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof MyAccountFragment
                && host.getChildFragmentManager().getPrimaryNavigationFragment().getView() != null
                && laidOutList(host.getChildFragmentManager().getPrimaryNavigationFragment()).getChildCount() == 4);
        MyAccountFragment myAccount = (MyAccountFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // Child 0 holds the privacy switch, which is on after the grant above.
        Switch privacySwitch = switchIn(laidOutList(myAccount).getChildAt(0));
        assertTrue(privacySwitch.isChecked());

        // The click does not change the consent straight away; it asks for confirmation in the
        // withdraw dialog first.
        privacySwitch.performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Four conditions are awaited together: both withdrawals at the backend, the "Loader"
        // child fragment removed, and the privacy switch turned off.
        idleUntil(() -> "WITHDRAWN".equals(backend.consents.consent(user, privacy).lastAction)
                && "WITHDRAWN".equals(backend.consents.consent(user, marketing).lastAction)
                && myAccount.getChildFragmentManager().findFragmentByTag("Loader") == null
                && !switchIn(laidOutList(myAccount).getChildAt(0)).isChecked());
        // Confirms the loader is not left showing after the withdrawal has finished.
        assertNull(myAccount.getChildFragmentManager().findFragmentByTag("Loader"));
    }
}
