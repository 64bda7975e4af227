/*
 * Runs the invitation link through AuthenticationActivity, using the shared local backend and the
 * graph's auth interactor. The invitation mail comes from InvitationMapper, and the sign-in
 * account is set with StandInSignIn. The first opening must start ReadyToGoActivity for the
 * sign-up flow with the user signed in and the account on the backend; that screen is then driven
 * through its consent request. A second opening of the same link checks the error result.
 */
package com.ixnovik.auth.presentation;

import static org.junit.Assert.assertArrayEquals;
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
import app.userstate.UserState;
import backend.LocalBackend;

import com.ixnovik.auth.domain.SignUpError;
import com.ixtatix.consent.ui.common.ConsentActivity;
import com.ixtatix.domain.ConsentType;
import com.ixtatix.remotecontrol.presentation.account.ReadyToGoActivity;
import com.microsoft.identity.client.StandInSignIn;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * The link of the invitation mail opens the sign-in screen (AuthenticationActivity, injected
 * from the application graph) the way the splash's app-link route starts it; the account is
 * created with the sign-in service, the user is signed in and "ready to go" follows, which asks for
 * the consents not given yet. The same link opened again ends the screen with the "already
 * confirmed" sign-up error.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GraphTestApp.class)
public class SignUpLinkScreenTest {

    /**
     * Drains the main looper and sleeps 20 ms per round for at most 400 rounds, then asserts the
     * condition so a timeout fails as an assertion.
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

    /**
     * Subscribes on the io scheduler so the main looper stays free to be drained while waiting;
     * any error fails the test through assertNoErrors.
     */
    private static <T> T await(Single<T> single) {
        TestObserver<T> observer = single.subscribeOn(Schedulers.io()).test();
        idleUntil(() -> observer.valueCount() > 0 || observer.errorCount() > 0);
        return observer.assertNoErrors().values().get(0);
    }

    /** The link opened as GlobalNavigator.confirmSignUpForResult does. */
    private static Activity openLink(String link) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AuthenticationActivity.class)
                .putExtra("AUTH_ACTION", "CONFIRM_SIGN_UP")
                .putExtra("AUTH_ACTION_URI", link);
        // Only the activity is returned; setup takes it through its start-up, where it handles the
        // link.
        ActivityController<AuthenticationActivity> controller = Robolectric.buildActivity(AuthenticationActivity.class, intent);
        return controller.setup().get();
    }

    @After
    public void forgetTheUser() {
        // Resets the account set with signInAs so it does not carry into the next test.
        StandInSignIn.clear();
    }

    @Test
    public void theInvitationLinkCreatesTheAccountAndSignsTheUserIn() {
        GraphTestApp app = (GraphTestApp) ApplicationProvider.<Context>getApplicationContext();
        LocalBackend backend = LocalBackend.shared();
        AccountGraph account = app.graph().account();
        AuthenticationConfiguration config = await(account.configurationProvider().getConfiguration());
        await(account.authInteractor().configure(config));

        // A random address keeps each run's account and mailbox apart on the shared backend.
        String email = "signup-" + UUID.randomUUID() + "@example.com";
        @SuppressWarnings("unchecked")
        Completable invitation = (Completable) new InvitationMapper<>(account.authInteractor().oneCustomerRepository, email)
                .apply(new Pair<>(config, "DE"));
        invitation.subscribeOn(Schedulers.io()).blockingAwait();
        // The first mail in the box holds the invitation link.
        String link = backend.accounts.mailbox(email).get(0);
        // Set before the link opens, because the screen's handling of the link must end with this
        // e-mail signed in.
        StandInSignIn.signInAs(email);

        Activity signIn = openLink(link);
        idleUntil(signIn::isFinishing);

        // The start is taken from the plain list of started activities; its action names the
        // ReadyToGo flow.
        Intent next = shadowOf(signIn).getNextStartedActivity();
        assertEquals(ReadyToGoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(ReadyToGoActivity.Flow.SIGN_UP.name(), next.getAction());
        UserState state = app.graph().userStateRepository().getUserState();
        assertTrue(state instanceof SignedIn);
        assertEquals(email, ((SignedIn) state).userEmail);
        assertEquals(email, backend.accounts.account(email).email);

        // "ready to go": the new account has not given the consents yet, so they are asked for
        shadowOf(signIn).getNextStartedActivityForResult(); // the same start, in the list of starts for a result
        // ReadyToGoActivity is built from the very intent that the sign-in screen started.
        ActivityController<ReadyToGoActivity> readyToGo = Robolectric.buildActivity(ReadyToGoActivity.class, next).setup();
        // The consent request may start after setup returns, so the main looper is drained until
        // it appears.
        idleUntil(() -> shadowOf(readyToGo.get()).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult consents = shadowOf(readyToGo.get()).getNextStartedActivityForResult();
        assertEquals(ConsentActivity.class.getName(), consents.intent.getComponent().getClassName());
        // The two consent types are expected in this order: MARKETING, then GDPR.
        assertArrayEquals(new ConsentType[] {ConsentType.MARKETING, ConsentType.GDPR},
                (ConsentType[]) consents.intent.getSerializableExtra("consentTypes"));
        // Answering the consent screen with RESULT_OK must finish ready-to-go with RESULT_OK.
        shadowOf(readyToGo.get()).receiveResult(consents.intent, Activity.RESULT_OK, null);
        assertTrue(readyToGo.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(readyToGo.get()).getResultCode());

        // the same link again: the invitation is already confirmed
        Activity again = openLink(link);
        // The error travels in the cancelled result's intent under SIGN_UP_ERROR_KEY.
        idleUntil(again::isFinishing);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(again).getResultCode());
        assertEquals(SignUpError.USER_RECONFIRMED_INVITATION,
                shadowOf(again).getResultIntent().getSerializableExtra("SIGN_UP_ERROR_KEY"));
    }
}
