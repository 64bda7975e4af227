package com.ixtatix.datalocation;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.test.core.app.ApplicationProvider;

import app.auth.onecustomer.AuthHandler;
import app.datalocation.R;
import app.di.component.GraphTestApp;
import app.linking.di.LinkingGraph;
import app.userstate.SignedIn;
import app.userstate.SignedOut;
import app.userstate.UserDataLocation;

import com.ixtatix.domain.datalocation.CountryCode;

import app.auth2.AuthenticationConfiguration;
import backend.LocalBackend;

import com.microsoft.identity.client.PublicClientApplication;
import com.microsoft.identity.client.StandInSignIn;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.function.BooleanSupplier;

import okhttp3.Interceptor;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * Choosing where the account's data is kept (DataLocationActivity as My account / the remote
 * control open it): the select-country screen, the country list, saving at the consent service,
 * then the result screen; the user is signed out after the move.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(application = GraphTestApp.class)
public class DataLocationFlowTest {

    private static Interceptor signedIn(String user) {
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        String token = encoder.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + encoder.encodeToString(("{\"oid\":\"" + user + "\"}").getBytes(StandardCharsets.UTF_8)) + ".";
        return chain -> chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer " + token).build());
    }

    private static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not reached");
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The app's sign-in client as the start configures it, with the user signed in. */
    private static AuthHandler signInClient(GraphTestApp app, String email) throws Exception {
        AuthenticationConfiguration config = new AuthenticationConfiguration("login.local", "local", "B2C_1_signin",
                "B2C_1_signup", "B2C_1_reset", "client-1", "en-us", LocalBackend.baseUrl() + "account/",
                "msal-client-1://auth", "http://127.0.0.1/create", "http://127.0.0.1/reset",
                "https://local.onmicrosoft.com/api/", "1");
        AuthHandler handler = app.graph().account().authHandler();
        File configFile = handler.writeConfigFile(config);
        handler.publicClientApplication = PublicClientApplication.createMultipleAccountPublicClientApplication(app, configFile);
        StandInSignIn.signInAs(email);
        return handler;
    }

    private static int accounts(AuthHandler signIn) {
        try {
            return signIn.getPublicClientApplication().getAccounts().size();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @After
    public void tearDown() {
        StandInSignIn.clear();
    }

    @Test
    public void aMoveTheServiceCannotDoEndsOnTheFailedScreen() throws Exception {
        GraphTestApp app = ApplicationProvider.getApplicationContext();
        app.graph().single(LinkingGraph.AUTHORIZATION_KEY, () -> signedIn("datalocation-user-2"));
        AuthHandler signIn = signInClient(app, "datalocation-user-2@example.com");
        app.graph().userStateRepository().setUserState(new SignedIn("datalocation-user-2@example.com", "token", "login.local",
                "datalocation-user-2", new UserDataLocation("", "")));

        // the remote control's migration: opened with the country to move to (not one hosted by the service)
        Intent intent = new Intent(app, DataLocationActivity.class)
                .putExtra(DataLocationActivity.DATA_LOCATION_ARGUMENTS_KEY, new DataLocationArguments(new CountryCode("ZZ")));
        DataLocationActivity activity = Robolectric.buildActivity(DataLocationActivity.class, intent).setup().get();
        NavController navController = Navigation.findNavController(activity, R.id.datalocation_navigation_host_fragment);

        await(() -> navController.getCurrentDestination().getId() == R.id.savingFailDataLocationFragment);
        assertNull(LocalBackend.shared().dataLocation.country("datalocation-user-2"));
        // the user is signed out after the attempt all the same
        await(() -> app.graph().userStateRepository().getUserState() instanceof SignedOut);
        await(() -> accounts(signIn) == 0);

        activity.findViewById(R.id.datalocationSavingFailOkButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
