/*
 * Drives invitation-based sign-up against the shared local backend, with every collaborator
 * assembled by hand. These are an HTTP client with host selection and error mapping, the
 * account-service client, a sign-in handler with its own preferences, and the auth interactor.
 * Every scheduler is trampoline, so Rx work runs on the subscribing thread, while await still
 * pumps the main looper for anything posted there. One test follows a mailed invitation link
 * through the status check, sign-up and sign-in. The other confirms an invitation and checks that
 * a second invitation for the same e-mail surfaces as an existing account.
 */
package app.auth.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.test.core.app.ApplicationProvider;

import app.auth.di.NetworkProviders;
import app.auth.onecustomer.AuthHandler;
import app.auth.onecustomer.AuthStorage;
import app.auth.onecustomer.InvitationMapper;
import app.auth.onecustomer.OneCustomerDependencies;
import app.auth.onecustomer.UserEmailStore;
import app.auth.onecustomer.api.GetInvitationStatusOutput;
import app.auth.onecustomer.api.OneCustomerApi2;
import app.auth2.AuthStateMapper;
import app.auth2.AuthenticationConfiguration;
import app.network.BaseUrlInterceptor;
import app.network.NetworkErrorInterceptor;
import app.network.NetworkErrorMapperImpl;
import app.scheduling.SchedulersProvider;
import app.userstate.SignedIn;
import app.userstate.UserStateRepository;

import backend.LocalBackend;

import com.google.gson.Gson;
import com.ixnovik.auth.domain.AuthenticationAction;
import com.ixnovik.auth.domain.AuthenticationException;
import com.ixnovik.auth.repository.MsalCallbackFactory;
import com.microsoft.identity.client.StandInSignIn;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;

/**
 * The sign-in client is configured at start (base URL of the account service set),
 * an invitation is sent for a new e-mail (backend stand-in mails the link), the link's sign-up
 * runs the status check and the sign-up policy, and the new account is signed in.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateAccountFlowTest {

    /**
     * Trampoline for background, io and main thread makes each scheduled step run in order on the
     * subscribing thread, so results arrive with no thread switch.
     */
    private static final SchedulersProvider SCHEDULERS = new SchedulersProvider() {
        @Override
        public Scheduler background() {
            return Schedulers.trampoline();
        }

        @Override
        public Scheduler io() {
            return Schedulers.trampoline();
        }

        @Override
        public Scheduler mainThread() {
            return Schedulers.trampoline();
        }
    };

    private LocalBackend backend;
    private AuthenticationConfiguration config;
    private AuthInteractor interactor;
    private UserStateRepository userState;
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        backend = LocalBackend.shared();
        // The configuration is built once and handed to every supplier below through Single.just,
        // so all components receive this same instance; its account-service base URL is the local
        // backend's account path.
        config = new AuthenticationConfiguration("login.local", "local", "B2C_1_signin", "B2C_1_signup",
                "B2C_1_reset", "client-1", "en-us", LocalBackend.baseUrl() + "account/", "msal-client-1://auth",
                "http://127.0.0.1/create", "http://127.0.0.1/reset", "https://local.onmicrosoft.com/api/", "1");
        Context context = ApplicationProvider.getApplicationContext();
        // One interceptor instance is shared by the HTTP client and OneCustomerDependencies.
        BaseUrlInterceptor hostSelection = NetworkProviders.provideHostSelectionInterceptor();
        OneCustomerApi2 api = NetworkProviders.provideApiService(NetworkProviders.provideOkHttpClient(
                hostSelection, new NetworkErrorInterceptor(new NetworkErrorMapperImpl(new Gson()))));
        OneCustomerDependencies oneCustomer = new OneCustomerDependencies(
                NetworkProviders.provideOneCustomerClient(api, SCHEDULERS), hostSelection, () -> Single.just(config), null);
        // Authentication data goes to its own preferences file, separate from the user_data file
        // the e-mail store uses.
        AuthHandler handler = new AuthHandler(context, () -> Single.just(config),
                new AuthStorage(context.getSharedPreferences("authentication_data", Context.MODE_PRIVATE)),
                new MsalCallbackFactory(), new Gson());
        userState = new UserStateRepository(null, 1);
        interactor = new AuthInteractor(handler, oneCustomer, () -> Single.just(config), new AuthStateMapper(),
                userState, new UserEmailStore(context.getSharedPreferences("user_data", Context.MODE_PRIVATE)), SCHEDULERS);
        // A plain AppCompatActivity is set up only because SignUpFunction takes an activity.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Clears the account that signInAs set, so the next test starts without one.
        StandInSignIn.clear();
    }

    /**
     * Subscribes directly, which trampoline makes synchronous, then loops up to 100 times, idling
     * the main looper and waiting 50 ms for a terminal event each round: about 5 s in all. It
     * fails on any error and returns the first value.
     */
    private <T> T await(Single<T> single) {
        TestObserver<T> observer = single.test();
        for (int i = 0; i < 100 && observer.valueCount() == 0 && observer.errorCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            observer.awaitTerminalEvent(50, TimeUnit.MILLISECONDS);
        }
        observer.assertNoErrors();
        return observer.values().get(0);
    }

    /**
     * Builds the invitation Completable for the e-mail with country code DE; callers subscribe to
     * it and wait up to 5 s for it to complete.
     */
    private Completable invite(String email) throws Exception {
        @SuppressWarnings("unchecked")
        Completable invitation = (Completable) new InvitationMapper<>(interactor.oneCustomerRepository, email)
                .apply(new Pair<>(config, "DE"));
        return invitation;
    }

    @Test
    public void invitationMailLinkSignsTheNewAccountUp() throws Exception {
        // start: no cached account, so configuring ends without a token and the user stays signed out
        assertTrue(await(interactor.configure(config)) instanceof AuthenticationAction.Finish);

        // A fresh random address means the shared backend's mailbox holds only this test's mail,
        // which the size-1 check below relies on.
        String email = "new-" + UUID.randomUUID() + "@example.com";
        invite(email).test().awaitDone(5, TimeUnit.SECONDS).assertComplete();
        List<String> mails = backend.accounts.mailbox(email);
        assertEquals(1, mails.size());
        // The link's query parameters carry the invitation id, flow version and country code that
        // the sign-up uses.
        Uri link = Uri.parse(mails.get(0));

        // the link: status check, then the sign-up policy with the invitation id
        String invitationId = link.getQueryParameter("iid");
        // Set before the sign-up so that sign-in answers with this e-mail; the user-state check
        // below depends on it.
        StandInSignIn.signInAs(email, "DE", "EU");
        // The status is fetched straight from the account API, bypassing the interactor.
        GetInvitationStatusOutput status = await(
                interactor.oneCustomerRepository.oneCustomerClient.oneCustomerApi.getInvitationStatus(invitationId));
        @SuppressWarnings("unchecked")
        Single<AuthenticationAction> signUp = (Single<AuthenticationAction>) new SignUpFunction<>(interactor, invitationId,
                link.getQueryParameter("flow_version"), link.getQueryParameter("country_code"), activity).apply(status);
        // doOnSuccess passes the action to an AuthActionRelay built on the interactor before await
        // returns it, and the user-state assertion runs only after that.
        AuthenticationAction action = await(signUp.doOnSuccess(new AuthActionRelay<>(interactor)));

        // The cast fails the test if the sign-up ended in any action other than
        // AccessTokenReceived.
        assertEquals(AuthenticationAction.Origin.SIGN_UP, ((AuthenticationAction.AccessTokenReceived) action).origin);
        assertEquals(email, ((SignedIn) userState.getUserState()).userEmail);
        // the backend's invitation is confirmed now, so the link cannot be used twice
        assertEquals("CONFIRMED", await(interactor.oneCustomerRepository.oneCustomerClient.oneCustomerApi
                .getInvitationStatus(invitationId)).status);
    }

    @Test
    public void inviteOfAnExistingAccountIsReportedAsAlreadyExisting() throws Exception {
        await(interactor.configure(config));
        String email = "taken-" + UUID.randomUUID() + "@example.com";
        invite(email).test().awaitDone(5, TimeUnit.SECONDS).assertComplete();
        // The invitation is confirmed directly in the backend, so the address belongs to an
        // existing account without any sign-up run.
        String invitationId = Uri.parse(backend.accounts.mailbox(email).get(0)).getQueryParameter("iid");
        backend.accounts.confirmInvitation(invitationId);

        // The second invitation for the confirmed address fails, and SignUpErrorMapper turns that
        // failure into the Completable whose error is checked below.
        @SuppressWarnings("unchecked")
        Completable again = invite(email).onErrorResumeNext(
                error -> (Completable) SignUpErrorMapper.INSTANCE.apply(error));
        // Passes only if the mapped error is an AccountAlreadyExistsException arriving within 5 s.
        again.test().awaitDone(5, TimeUnit.SECONDS)
                .assertError(AuthenticationException.AccountAlreadyExistsException.class);
    }
}
