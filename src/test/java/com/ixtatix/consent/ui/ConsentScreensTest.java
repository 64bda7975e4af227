/*
 * Drives the GDPR-then-marketing consent flow end to end under Robolectric, using the application
 * graph and the shared local backend. The test configures the sign-in client from the graph's
 * configuration provider and signs in through SignInEmitter. It then launches ConsentActivity with
 * both consent types, agrees on each fragment in turn through its presenter, and waits for the
 * activity to finish. idleUntil and await poll the main looper so background Rx work and
 * navigation can complete, and shown reads the fragment the navigation host currently displays.
 * The test ends by checking the result code and the backend's consent records for the derived user
 * id.
 */
package com.ixtatix.consent.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;

import app.account.di.AccountGraph;
import app.auth.onecustomer.AuthHandler;
import app.auth.onecustomer.SignInEmitter;
import app.auth2.AuthenticationConfiguration;

import app.di.component.GraphTestApp;
import backend.LocalBackend;

import com.ixnovik.auth.domain.AuthenticationAction;
import com.ixtatix.consent.ui.common.ConsentActivity;
import com.ixtatix.consent.ui.gdpr.GdprConsentFragment;
import com.ixtatix.consent.ui.marketing.MarketingConsentFragment;
import com.ixtatix.domain.ConsentType;
import com.microsoft.identity.client.StandInSignIn;
import com.weldefen.remotecontrol.R;

import io.reactivex.Single;
import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The consent screens as the app opens them (ConsentActivity for GDPR + marketing, injected
 * from the application graph): a signed-in user agrees to the privacy policy, then to marketing,
 * the consent service keeps both grants and the screen reports RESULT_OK.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GraphTestApp.class)
public class ConsentScreensTest {

    /**
     * Clears the account signed in with StandInSignIn.signInAs so it does not carry into the next
     * test.
     */
    @After
    public void tearDown() {
        StandInSignIn.clear();
    }

    /**
     * Checks the condition up to 300 times, draining the main looper and sleeping 20 ms between
     * checks, so the sleeps add up to at most about 6 s. The final assertTrue fails the test if
     * the condition never became true. Idling is needed because work posted to the main thread
     * runs only when the looper is drained.
     */
    private static void idleUntil(BooleanSupplier condition) {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The sleep lets work on other threads, such as the io scheduler used by await,
                // make progress between looper drains.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait with a test failure instead of being swallowed.
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }

    private static <T> T await(Single<T> single) {
        // Subscribing on Schedulers.io keeps the Single off the test thread, and the TestObserver
        // records its value or error for the polling below.
        TestObserver<T> observer = single.subscribeOn(Schedulers.io()).test();
        idleUntil(() -> observer.valueCount() > 0 || observer.errorCount() > 0);
        // assertNoErrors turns an error signal into a failure; otherwise the first emitted value
        // is returned.
        return observer.assertNoErrors().values().get(0);
    }

    /**
     * Returns the primary navigation fragment of the host's child fragment manager, which is the
     * destination currently shown. The cast assumes consent_navigation_host_fragment holds a
     * NavHostFragment.
     */
    private static Fragment shown(ConsentActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.consent_navigation_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void agreeingToBothConsentsGrantsThemAtTheConsentServiceAndEndsTheFlow() throws Exception {
        GraphTestApp app = (GraphTestApp) ApplicationProvider.<Context>getApplicationContext();
        LocalBackend backend = LocalBackend.shared();
        AccountGraph account = app.graph().account();

        // start: the sign-in client is configured from the identity capability, then the user signs in
        AuthenticationConfiguration config = await(account.configurationProvider().getConfiguration());
        // The configuration fetched above is applied to the auth interactor before any sign-in is
        // attempted.
        await(account.authInteractor().configure(config));
        // A random address keeps this run's user and consent records apart from others in the
        // shared local backend.
        String email = "consents-" + UUID.randomUUID() + "@example.com";
        StandInSignIn.signInAs(email, "DE", "EU");
        AuthHandler handler = account.authHandler();
        AppCompatActivity signInPage = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // persistOrigin wraps the sign-in Single with the SIGN_IN origin. SignInEmitter needs an
        // activity, so a bare AppCompatActivity is built to host it.
        await(handler.persistOrigin(Single.create(new SignInEmitter<>(handler.getPublicClientApplication(), signInPage, config)),
                AuthenticationAction.Origin.SIGN_IN));

        Intent intent = new Intent(app, ConsentActivity.class)
                .putExtra("consentTypes", new ConsentType[] {ConsentType.GDPR, ConsentType.MARKETING});
        // setup drives the activity through create, start and resume so its navigation host is
        // attached.
        ActivityController<ConsentActivity> controller = Robolectric.buildActivity(ConsentActivity.class, intent).setup();
        ConsentActivity activity = controller.get();
        idleUntil(() -> shown(activity) instanceof GdprConsentFragment);

        ((GdprConsentFragment) shown(activity)).presenter.onAgree();
        // Agreeing on the GDPR fragment has to navigate to the marketing fragment before that
        // presenter can be reached. The cast on the next line depends on this wait.
        idleUntil(() -> shown(activity) instanceof MarketingConsentFragment);
        ((MarketingConsentFragment) shown(activity)).presenter.onAgree();
        idleUntil(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Consent records are looked up by a name-based UUID of the email, lowercased with
        // Locale.ROOT and encoded as UTF-8. Locale.ROOT keeps the lowercasing independent of the
        // device locale.
        String user = UUID.nameUUIDFromBytes(email.toLowerCase(Locale.ROOT).getBytes("UTF-8")).toString();
        // Each consent is keyed by its URL from buildConfig, and lastAction is the latest action
        // recorded for that user and URL.
        assertEquals("GRANTED", backend.consents.consent(user, app.graph().buildConfig().getEssentialConsentUrl()).lastAction);
        assertEquals("GRANTED", backend.consents.consent(user, app.graph().buildConfig().getMarketingConsentUrl()).lastAction);
    }
}
