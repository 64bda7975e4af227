/*
 * Drives the password-reset error path end to end. It configures the graph's auth interactor,
 * creates and confirms an account on the shared local backend, and requests a reset. It then moves
 * the backend clock forward before the mailed link is opened in AuthenticationActivity. The screen
 * must finish cancelled with the expired error in its result, and the account's e-mail must not be
 * the signed-in user.
 */
package com.ixnovik.auth.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.account.di.AccountGraph;
import app.auth.onecustomer.InvitationMapper;
import app.auth2.AuthenticationConfiguration;
import app.di.component.GraphTestApp;
import app.userstate.SignedIn;
import backend.LocalBackend;

import com.ixnovik.auth.domain.ResetPasswordError;
import app.auth.onecustomer.PasswordResetMapper;
import app.auth.onecustomer.api.PasswordResetOutput;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.UUID;
import java.util.function.BooleanSupplier;

import kotlin.Pair;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Error path: a password-reset link opened after it has expired ends the sign-in screen
 * (AuthenticationActivity, as the splash's app-link route opens it) with the "expired" reset error
 * for the caller, without signing anyone in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GraphTestApp.class)
public class ResetLinkScreenTest {

    /**
     * Alternates draining the main looper with 20 ms sleeps for at most 400 rounds, about 8
     * seconds of sleep, then asserts the condition so a timeout fails as an assertion.
     */
    private static void idleUntil(BooleanSupplier condition) {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }

    private static <T> T await(Single<T> single) {
        // Subscribing on the io scheduler keeps the work off the main thread, which idleUntil
        // keeps draining; the first value is returned, and any error fails the test through
        // assertNoErrors.
        TestObserver<T> observer = single.subscribeOn(Schedulers.io()).test();
        idleUntil(() -> observer.valueCount() > 0 || observer.errorCount() > 0);
        return observer.assertNoErrors().values().get(0);
    }

    /**
     * Puts the shared backend's account clock back after each test, since the test moves it
     * forward and the backend outlives the test.
     */
    @After
    public void realClock() {
        LocalBackend.shared().accounts.setNow(null);
    }

    @Test
    public void anExpiredResetLinkEndsWithTheExpiredError() {
        GraphTestApp app = (GraphTestApp) ApplicationProvider.<Context>getApplicationContext();
        LocalBackend backend = LocalBackend.shared();
        AccountGraph account = app.graph().account();
        AuthenticationConfiguration config = await(account.configurationProvider().getConfiguration());
        await(account.authInteractor().configure(config));

        // an account exists for the e-mail and a reset was requested a day ago
        String email = "expired-" + UUID.randomUUID() + "@example.com";
        @SuppressWarnings("unchecked")
        Completable invitation = (Completable) new InvitationMapper<>(account.authInteractor().oneCustomerRepository, email)
                .apply(new Pair<>(config, "DE"));
        invitation.subscribeOn(Schedulers.io()).blockingAwait();
        // The first mail is the invitation; the iid query parameter of its link confirms the
        // account, so the reset below applies to an existing account.
        backend.accounts.confirmInvitation(Uri.parse(backend.accounts.mailbox(email).get(0)).getQueryParameter("iid"));
        @SuppressWarnings("unchecked")
        Single<PasswordResetOutput> reset = (Single<PasswordResetOutput>)
                new PasswordResetMapper<>(account.authInteractor().oneCustomerRepository, email).apply(config);
        reset.blockingGet();
        // Index 1, because the invitation is mail 0.
        String link = backend.accounts.mailbox(email).get(1);
        // The clock is moved 25 hours ahead of now, which is past one day since the reset was
        // requested.
        backend.accounts.setNow(java.time.Instant.now().plus(java.time.Duration.ofHours(25)));

        Intent intent = new Intent(app, AuthenticationActivity.class)
                .putExtra("AUTH_ACTION", "CONFIRM_RESET_PASSWORD")
                .putExtra("AUTH_ACTION_URI", link);
        // setup takes the activity through its start-up, where it handles the link.
        Activity signIn = Robolectric.buildActivity(AuthenticationActivity.class, intent).setup().get();
        idleUntil(signIn::isFinishing);

        assertEquals(Activity.RESULT_CANCELED, shadowOf(signIn).getResultCode());
        assertEquals(ResetPasswordError.PASSWORD_RESET_EXPIRED_ERROR,
                shadowOf(signIn).getResultIntent().getSerializableExtra("RESET_PASSWORD_ERROR_KEY"));
        // Passes if no one is signed in, or if someone is signed in with another e-mail.
        assertTrue(!(app.graph().userStateRepository().getUserState() instanceof SignedIn)
                || !email.equals(((SignedIn) app.graph().userStateRepository().getUserState()).userEmail));
    }
}
