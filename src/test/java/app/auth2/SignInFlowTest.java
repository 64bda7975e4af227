/*
 * Drives sign-in end to end under Robolectric. Each test tells StandInSignIn which account or
 * outcome to play, and builds an AuthHandler the way the app does at start. It then runs an
 * interactive or silent token request and maps the resulting AuthenticationAction to a UserState
 * with AuthStateMapper. Results arrive through main-looper callbacks, so every request goes
 * through await, which idles the looper before reading the single value. StandInSignIn is cleared
 * in tearDown and, for the restart case, part-way through a test.
 */
package app.auth2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.test.core.app.ApplicationProvider;

import app.auth.onecustomer.AuthHandler;
import app.auth.onecustomer.AuthStorage;
import app.auth.onecustomer.SignInEmitter;
import app.userstate.SignedIn;
import app.userstate.SignedOut;
import app.userstate.UserState;

import com.google.gson.Gson;
import com.ixnovik.auth.domain.AuthenticationAction;
import com.ixnovik.auth.repository.MsalCallbackFactory;
import com.microsoft.identity.client.PublicClientApplication;
import com.microsoft.identity.client.StandInSignIn;

import io.reactivex.Single;
import io.reactivex.observers.TestObserver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Sign-in, silent sign-in after a restart and sign-out, through the app's own sign-in code
 * (AuthHandler, the emitters, the MSAL callback, AuthStateMapper) against the sign-in stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInFlowTest {

    /**
     * Every handler and every token request in this class is built from this one configuration, so
     * the client rebuilt after the simulated restart reads the same settings.
     */
    private final AuthenticationConfiguration config = new AuthenticationConfiguration("login.local", "local",
            "B2C_1_signin", "B2C_1_signup", "B2C_1_reset", "client-1", "en-us", "http://127.0.0.1/account/",
            "msal-client-1://auth", "http://127.0.0.1/create", "http://127.0.0.1/reset",
            "https://local.onmicrosoft.com/api/", "1");

    private Context context;
    private AuthHandler handler;
    private AppCompatActivity activity;

    @Before
    public void setUp() throws Exception {
        context = ApplicationProvider.getApplicationContext();
        // A fresh handler per test; the activity below is only needed because the interactive
        // SignInEmitter takes one.
        handler = newHandler();
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Without this, an account or a pending outcome set by one test would still be played in
        // the next.
        StandInSignIn.clear();
    }

    /** A handler as the app builds it at start: config file written, multiple-account client created from it. */
    private AuthHandler newHandler() throws Exception {
        // Config comes from a supplier that always returns the fixed configuration, and auth data
        // goes to the 'authentication_data' preferences. The multiple-account client is created
        // from the written file and assigned to the handler's field before any sign-in call is
        // made.
        AuthHandler authHandler = new AuthHandler(context, () -> Single.just(config),
                new AuthStorage(context.getSharedPreferences("authentication_data", Context.MODE_PRIVATE)),
                new MsalCallbackFactory(), new Gson());
        File configFile = authHandler.writeConfigFile(config);
        authHandler.publicClientApplication =
                PublicClientApplication.createMultipleAccountPublicClientApplication(context, configFile);
        return authHandler;
    }

    /**
     * Subscribes first, then idles the main looper so queued client callbacks run. By then the
     * Single must have produced exactly one value and no error; otherwise an assertion fails
     * instead of the test blocking.
     */
    private AuthenticationAction await(Single<AuthenticationAction> single) {
        TestObserver<AuthenticationAction> observer = single.test();
        shadowOf(Looper.getMainLooper()).idle();
        observer.assertNoErrors();
        observer.assertValueCount(1);
        return observer.values().get(0);
    }

    /**
     * persistOrigin tags the emitter's outcome with Origin.SIGN_IN, which the first test reads
     * back from the AccessTokenReceived action.
     */
    private AuthenticationAction signIn() {
        return await(handler.persistOrigin(
                Single.create(new SignInEmitter<>(handler.getPublicClientApplication(), activity, config)),
                AuthenticationAction.Origin.SIGN_IN));
    }

    @Test
    public void signInGivesTheUsersStateFromTheTokenAndSurvivesARestart() throws Exception {
        // The two values after the address come back through the token; the first one is checked
        // below as dataLocation.countryCode.
        StandInSignIn.signInAs("anna@example.com", "DE", "EU");

        AuthenticationAction action = signIn();
        UserState state = new AuthStateMapper().mapToAuthState(action);

        assertTrue(state instanceof SignedIn);
        SignedIn signedIn = (SignedIn) state;
        assertEquals("anna@example.com", signedIn.userEmail);
        assertEquals(AuthenticationAction.Origin.SIGN_IN, ((AuthenticationAction.AccessTokenReceived) action).origin);
        assertEquals("DE", signedIn.dataLocation.countryCode);

        // after a restart: a new client from the same config file gets a token without UI
        StandInSignIn.clear();
        // The scripted sign-in has been cleared and a new client is built, so the token here must
        // come from the account kept by the first sign-in.
        handler = newHandler();
        AuthenticationAction silent = await(handler.obtainTokenSilently(config));
        SignedIn again = (SignedIn) new AuthStateMapper().mapToAuthState(silent);
        assertEquals("anna@example.com", again.userEmail);
        // Matching oids show it is the same account, not just the same address.
        assertEquals(signedIn.oid, again.oid);
    }

    @Test
    public void signOutRemovesTheAccountSoSilentSignInNeedsTheUserAgain() {
        StandInSignIn.signInAs("ben@example.com");
        signIn();

        // Right after sign-in, obtainTokenFromConfiguration yields Retry. The following silent
        // request finds no account and yields Finish, which maps to SignedOut.
        assertTrue(await(handler.obtainTokenFromConfiguration()) instanceof AuthenticationAction.Retry);
        assertTrue(await(handler.obtainTokenSilently(config)) instanceof AuthenticationAction.Finish);
        assertTrue(new AuthStateMapper().mapToAuthState(AuthenticationAction.Finish.INSTANCE) instanceof SignedOut);
    }

    @Test
    public void forgottenPasswordLeadsToTheResetFlowAndLeavingTheSignInPageStartsOver() {
        StandInSignIn.signInAs("carla@example.com");
        StandInSignIn.forgetPasswordOnNextSignIn();
        // With a forgotten password pending, the sign-in ends as Reset. Once that is cleared, a
        // sign-in with nothing scripted yields Start.
        assertTrue(signIn() instanceof AuthenticationAction.Reset);

        StandInSignIn.clear();
        assertTrue(signIn() instanceof AuthenticationAction.Start);
    }

    @Test
    public void aTokenWithoutEmailAddressesGivesASignedInUserWithAnEmptyEmail() {
        Base64.Encoder base64 = Base64.getUrlEncoder().withoutPadding();
        // An unsigned token built in place: a header with alg none, a payload with issuer, oid and
        // an empty emails array, and a fixed third segment. Base64url without padding is the
        // encoding JWT segments use.
        String token = base64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + base64.encodeToString("{\"iss\":\"https://login.local/local/v2.0/\",\"oid\":\"oid-1\",\"emails\":[]}"
                        .getBytes(StandardCharsets.UTF_8)) + ".c2ln";

        UserState state = new AuthStateMapper().mapToAuthState(
                new AuthenticationAction.AccessTokenReceived(token, AuthenticationAction.Origin.SIGN_IN));

        assertTrue(state instanceof SignedIn);
        // An empty emails array gives an empty string rather than null or a failure, while oid is
        // still read.
        assertEquals("", ((SignedIn) state).userEmail);
        assertEquals("oid-1", ((SignedIn) state).oid);
    }
}
