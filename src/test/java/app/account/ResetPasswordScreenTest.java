/*
 * Exercises the password-reset screen end to end against the shared local backend. First an
 * account is created and confirmed through the invitation path. Then the real activity is driven,
 * and the test checks the screen it starts and the mails the backend recorded. Two helpers bridge
 * Rx and Robolectric: work runs on io while the test thread pumps the main looper until a
 * condition holds.
 */
package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.account.di.AccountGraph;
import app.auth.onecustomer.InvitationMapper;
import app.auth2.AuthenticationConfiguration;

import app.di.component.GraphTestApp;
import backend.LocalBackend;

import com.ixtatix.remotecontrol.presentation.account.ResetPasswordActivity;
import com.ixtatix.remotecontrol.presentation.account.VerifyEmailActivity;
import com.ixtatix.ui.components.editText.EditTextView;
import com.weldefen.remotecontrol.R;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The "forgot password" screen as the sign-in flow opens it (ResetPasswordActivity, injected from the
 * application graph): the user enters the e-mail of the account, the account service mails the
 * reset link and the "check your e-mail" screen follows for the reset flow.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GraphTestApp.class)
public class ResetPasswordScreenTest {

    /**
     * Polls up to 300 times, idling the main looper and sleeping 20 ms per round. A condition thus
     * has about 6 s plus idle time to hold before the final assertion fails the test.
     */
    private static void idleUntil(BooleanSupplier condition) {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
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
     * Subscribes on io so the test thread stays free to pump the main looper, then waits for a
     * value or an error. It fails on any error and returns the first value.
     */
    private static <T> T await(Single<T> single) {
        TestObserver<T> observer = single.subscribeOn(Schedulers.io()).test();
        idleUntil(() -> observer.valueCount() > 0 || observer.errorCount() > 0);
        return observer.assertNoErrors().values().get(0);
    }

    @Test
    public void resetOfAnExistingAccountMailsTheLinkAndAsksToCheckTheMail() throws Exception {
        GraphTestApp app = (GraphTestApp) ApplicationProvider.<Context>getApplicationContext();
        LocalBackend backend = LocalBackend.shared();
        AccountGraph account = app.graph().account();
        // The interactor is configured with the configuration fetched from the graph before any
        // account request is made.
        AuthenticationConfiguration config = await(account.configurationProvider().getConfiguration());
        await(account.authInteractor().configure(config));

        // an account exists for the e-mail (invitation sent and confirmed)
        String email = "reset-" + UUID.randomUUID() + "@example.com";
        // The random address keeps this account apart from others in the shared backend. The
        // invitation is built with country code DE and awaited on io.
        @SuppressWarnings("unchecked")
        Completable invitation = (Completable) new InvitationMapper<>(account.authInteractor().oneCustomerRepository, email)
                .apply(new Pair<>(config, "DE"));
        invitation.subscribeOn(Schedulers.io()).blockingAwait();
        // The first mail for the address holds the invitation link. Its iid query parameter
        // confirms the invitation, so the account exists before the reset.
        backend.accounts.confirmInvitation(Uri.parse(backend.accounts.mailbox(email).get(0)).getQueryParameter("iid"));

        // setup drives the activity through create, start and resume, so its views exist before
        // the e-mail is typed in.
        ResetPasswordActivity activity = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
        ((EditTextView) activity.findViewById(R.id.resetPasswordInvalidateEmailView)).setText(email);
        activity.findViewById(R.id.resetPasswordContinueButton).performClick();
        // The reset request completes asynchronously, so the test waits until the activity has
        // started its next screen.
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);

        // getNextStartedActivity consumes the intent that peekNextStartedActivity only inspected.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VerifyEmailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(email, next.getStringExtra("email_address"));
        assertEquals("RESET_PASSWORD", next.getStringExtra("flow_action"));
        List<String> mails = backend.accounts.mailbox(email);
        // Two mails are expected: the invitation from the setup and the reset mail, which must
        // carry an rid query parameter.
        assertEquals(2, mails.size());
        assertTrue(Uri.parse(mails.get(1)).getQueryParameter("rid") != null);
    }
}
