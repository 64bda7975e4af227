/*
 * Exercises DataLocationActivity under Robolectric in paused looper mode, against the local
 * backend and the application graph. Each test seeds a linking authorization and usually a
 * SignedIn user state, and some also create a sign-in client through signInClient. The activity is
 * then opened with or without DataLocationArguments, and its navigation destinations are followed
 * by polling with MainLooperWait. The cases cover picking and saving a country from the list, a
 * target country the service cannot host, the consent service being down, a move to another
 * region, and filtering the list by a search phrase. setUp installs the data-logging logger before
 * any screen logs, and tearDown clears the StandInSignIn account.
 */
package com.ixtatix.datalocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.auth.onecustomer.AuthHandler;
import app.datalocation.R;
import app.di.component.GraphTestApp;
import app.di.component.MainLooperWait;
import app.di.component.StartGraph;
import app.linking.di.LinkingGraph;
import app.userstate.SignedIn;
import app.userstate.SignedOut;
import app.userstate.UserDataLocation;

import com.ixtatix.domain.datalocation.CountryCode;

import app.auth2.AuthenticationConfiguration;
import backend.LocalBackend;

import com.ixtatix.logging.logger.wrapper.DataLoggingLoggerWrapper;
import com.microsoft.identity.client.PublicClientApplication;
import com.microsoft.identity.client.StandInSignIn;

import java.io.File;

import io.swagger.client.model.SetUserCountryInput;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Choosing where the account's data is kept (DataLocationActivity as My account / the remote
 * control open it): the select-country screen, the country list, saving at the consent service,
 * then the result screen; the user is signed out after the move.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(application = GraphTestApp.class)
public class DataLocationFlowTest {

    /** The app's sign-in client as the start configures it, with the user signed in. */
    private static AuthHandler signInClient(GraphTestApp app, String email) throws Exception {
        // Builds an authentication configuration whose account endpoint points at the local
        // backend's base URL. writeConfigFile turns it into the file that PublicClientApplication
        // reads when creating a multiple-account client.
        AuthenticationConfiguration config = new AuthenticationConfiguration("login.local", "local", "B2C_1_signin",
                "B2C_1_signup", "B2C_1_reset", "client-1", "en-us", LocalBackend.baseUrl() + "account/",
                "msal-client-1://auth", "http://127.0.0.1/create", "http://127.0.0.1/reset",
                "https://local.onmicrosoft.com/api/", "1");
        AuthHandler handler = app.graph().account().authHandler();
        File configFile = handler.writeConfigFile(config);
        // The created client replaces the handler's own, so the account count read through
        // accounts() comes from this instance.
        handler.publicClientApplication = PublicClientApplication.createMultipleAccountPublicClientApplication(app, configFile);
        // Signing in after the client exists gives it one account. The tests later expect that
        // count to drop to zero after the sign-out.
        StandInSignIn.signInAs(email);
        return handler;
    }

    /**
     * Counts the accounts the sign-in client knows. Any exception from getAccounts is rethrown as
     * AssertionError, which lets this be called inside wait lambdas that cannot throw checked
     * exceptions.
     */
    private static int accounts(AuthHandler signIn) {
        try {
            return signIn.getPublicClientApplication().getAccounts().size();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * As App's graph does at start: the data-logging logger the screens log to (set before anything
     * reads the wrapper's logger, which is resolved once per process).
     */
    @Before
    public void setUp() {
        GraphTestApp app = ApplicationProvider.getApplicationContext();
        // setUp runs before every test, so this null check makes the logger injection happen only
        // on the first run in the process.
        if (DataLoggingLoggerWrapper.instance.getInjectedLogger() == null) {
            StartGraph start = app.graph().single("start.graph", () -> new StartGraph(app.graph()));
            DataLoggingLoggerWrapper.instance.setInjectedLogger(start.dataLoggingLogger());
        }
    }

    @After
    public void tearDown() {
        // Clears the account signed in through StandInSignIn so the next test starts without it.
        StandInSignIn.clear();
    }

    /**
     * Searches only the rows currently attached to the RecyclerView and needs an exact match on
     * the countryListItemName text. It returns null when no attached row matches, so the list must
     * first be laid out tall enough to attach the wanted row.
     */
    private static RecyclerView.ViewHolder rowOf(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.contentEquals(((TextView) row.findViewById(R.id.countryListItemName)).getText())) {
                return list.getChildViewHolder(row);
            }
        }
        return null;
    }

    @Test
    public void thePickedCountryIsSavedAndTheUserSignedOut() throws Exception {
        GraphTestApp app = ApplicationProvider.getApplicationContext();
        // Registers a signed-in authorization for this user under LinkingGraph.AUTHORIZATION_KEY
        // before the activity is built.
        app.graph().single(LinkingGraph.AUTHORIZATION_KEY, () -> GraphTestApp.signedIn("datalocation-user-1"));
        AuthHandler signIn = signInClient(app, "datalocation-user-1@example.com");
        LocalBackend backend = LocalBackend.shared();
        // the user's data is kept in Denmark (the token's country)
        app.graph().userStateRepository().setUserState(new SignedIn("datalocation-user-1@example.com", "token", "login.local",
                "datalocation-user-1", new UserDataLocation("DK", "EU")));

        DataLocationActivity activity = Robolectric.buildActivity(DataLocationActivity.class).setup().get();
        // The NavController of the activity's navigation host is used throughout to check which
        // destination is current.
        NavController navController = Navigation.findNavController(activity, R.id.datalocation_navigation_host_fragment);
        View save = activity.findViewById(R.id.datalocationSaveButton);
        // nothing picked yet: the user's country is shown and there is nothing to save
        MainLooperWait.awaitUpTo30s(() -> "Denmark".contentEquals(((com.ixtatix.ui.components.list.ListItemSingleLine)
                activity.findViewById(R.id.datalocationValuePreview)).getTitle()));
        // While the stored country is still selected there is no change to save, so the button
        // starts disabled.
        assertTrue(!save.isEnabled());

        // Tapping the preview navigates to the country list destination.
        activity.findViewById(R.id.datalocationValuePreview).performClick();
        MainLooperWait.awaitUpTo30s(() -> navController.getCurrentDestination().getId() == R.id.countryListFragment);
        MainLooperWait.awaitUpTo30s(() -> {
            RecyclerView list = activity.findViewById(R.id.countryList);
            // The list view may not exist yet while navigation is still settling, so the check
            // returns false and keeps polling.
            if (list == null) return false;
            // The list is measured and laid out by hand with a 20000-pixel height so enough rows
            // are attached for rowOf to find Norway.
            list.measure(0, 0);
            list.layout(0, 0, 1000, 20000);
            return rowOf(list, "Norway") != null;
        });
        // Clicking the item view of the Norway row selects that country.
        rowOf(activity.findViewById(R.id.countryList), "Norway").itemView.performClick();

        // the list closes by itself; the pick is shown and may be saved
        MainLooperWait.awaitUpTo30s(() -> navController.getCurrentDestination().getId() == R.id.dataLocationSelectCountryFragment);
        // Once the pick reaches the select-country screen, the preview title changes from Denmark
        // to Norway.
        MainLooperWait.awaitUpTo30s(() -> "Norway".contentEquals(((com.ixtatix.ui.components.list.ListItemSingleLine)
                activity.findViewById(R.id.datalocationValuePreview)).getTitle()));
        // The save button becomes enabled only once the picked country differs from the stored
        // one.
        MainLooperWait.awaitUpTo30s(() -> activity.findViewById(R.id.datalocationSaveButton).isEnabled());
        activity.findViewById(R.id.datalocationSaveButton).performClick();

        // Saving ends on the norleRexDataLocationFragment destination, after which the backend
        // holds NO for this user.
        MainLooperWait.awaitUpTo30s(() -> navController.getCurrentDestination().getId() == R.id.norleRexDataLocationFragment);
        assertEquals("NO", backend.dataLocation.country("datalocation-user-1"));
        // The sign-out has to show both in the user state repository and in the sign-in client,
        // whose account count falls to zero.
        MainLooperWait.awaitUpTo30s(() -> app.graph().userStateRepository().getUserState() instanceof SignedOut);
        MainLooperWait.awaitUpTo30s(() -> accounts(signIn) == 0);

        // In paused looper mode the finish runs only after the main looper is idled, which happens
        // on the next line.
        activity.findViewById(R.id.datalocationNorleRexNotNow).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
    @Test
    public void aMoveTheServiceCannotDoEndsOnTheFailedScreen() throws Exception {
        GraphTestApp app = ApplicationProvider.getApplicationContext();
        // Each test uses its own user id so data stored in the shared backend by other tests does
        // not affect its checks.
        app.graph().single(LinkingGraph.AUTHORIZATION_KEY, () -> GraphTestApp.signedIn("datalocation-user-2"));
        AuthHandler signIn = signInClient(app, "datalocation-user-2@example.com");
        app.graph().userStateRepository().setUserState(new SignedIn("datalocation-user-2@example.com", "token", "login.local",
                "datalocation-user-2", new UserDataLocation("", "")));

        // the remote control's migration: opened with the country to move to (not one hosted by the service)
        Intent intent = new Intent(app, DataLocationActivity.class)
                .putExtra(DataLocationActivity.DATA_LOCATION_ARGUMENTS_KEY, new DataLocationArguments(new CountryCode("ZZ")));
        DataLocationActivity activity = Robolectric.buildActivity(DataLocationActivity.class, intent).setup().get();
        NavController navController = Navigation.findNavController(activity, R.id.datalocation_navigation_host_fragment);

        // With a target country in the arguments, the activity goes straight to saving without the
        // picker; for ZZ it ends on savingFailDataLocationFragment.
        MainLooperWait.awaitUpTo30s(() -> navController.getCurrentDestination().getId() == R.id.savingFailDataLocationFragment);
        // The failed move leaves no country stored for this user at the backend.
        assertNull(LocalBackend.shared().dataLocation.country("datalocation-user-2"));
        // the user is signed out after the attempt all the same
        MainLooperWait.awaitUpTo30s(() -> app.graph().userStateRepository().getUserState() instanceof SignedOut);
        MainLooperWait.awaitUpTo30s(() -> accounts(signIn) == 0);

        // The OK button of the failure screen finishes the activity once the looper is idled.
        activity.findViewById(R.id.datalocationSavingFailOkButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void savingWhileTheConsentServiceIsDownSaysItIsUnavailable() {
        GraphTestApp app = ApplicationProvider.getApplicationContext();
        app.graph().single(LinkingGraph.AUTHORIZATION_KEY, () -> GraphTestApp.signedIn("datalocation-user-3"));
        // no data location yet: the suggested country may be saved as it is
        app.graph().userStateRepository().setUserState(new SignedIn("datalocation-user-3@example.com", "token", "login.local",
                "datalocation-user-3", new UserDataLocation("", "")));
        LocalBackend backend = LocalBackend.shared();
        // setAlive(false) makes the local consent service unavailable. The finally block restores
        // it so later tests using LocalBackend.shared() see a live service.
        backend.consents.setAlive(false);
        try {
            DataLocationActivity activity = Robolectric.buildActivity(DataLocationActivity.class).setup().get();
            NavController navController = Navigation.findNavController(activity, R.id.datalocation_navigation_host_fragment);
            // With an empty stored location, the suggested country can be saved at once, so save
            // is clicked without any pick.
            MainLooperWait.awaitUpTo30s(() -> activity.findViewById(R.id.datalocationSaveButton).isEnabled());
            activity.findViewById(R.id.datalocationSaveButton).performClick();

            // The failure shows as a dialog, so the latest dialog is polled until it exists and is
            // showing.
            MainLooperWait.awaitUpTo30s(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
            // The dialog shows the unavailability message, the screen stays on the select-country
            // destination, and nothing is stored for the user.
            assertEquals(app.getString(R.string.settings_myaccount_datalocation_unavailabilityalert_message), message.getText().toString());
            assertEquals(R.id.dataLocationSelectCountryFragment, navController.getCurrentDestination().getId());
            assertNull(backend.dataLocation.country("datalocation-user-3"));
        } finally {
            backend.consents.setAlive(true);
        }
    }

    @Test
    public void aMoveToAnotherRegionIsFollowedUntilItIsDone() throws Exception {
        GraphTestApp app = ApplicationProvider.getApplicationContext();
        app.graph().single(LinkingGraph.AUTHORIZATION_KEY, () -> GraphTestApp.signedIn("datalocation-user-4"));
        signInClient(app, "datalocation-user-4@example.com");
        LocalBackend backend = LocalBackend.shared();
        // the user's data is in Denmark (EU); a move to the US takes the service 2 s (PENDING), the app asks again 5 s later
        datalocation.repository.DataLocationRepository repository = app.graph().dataLocation().dataLocationRepository();
        // Seeds the starting location through the repository itself: updateHostSelection runs
        // first, then DK is set through the API. blockingFirst waits for the first emission before
        // the backend is checked.
        repository.updateHostSelection().andThen(repository.dataLocationApi.setUserCountry(new SetUserCountryInput().countryCode("DK")))
                .blockingFirst();
        assertEquals("DK", backend.dataLocation.country("datalocation-user-4"));

        Intent intent = new Intent(app, DataLocationActivity.class)
                .putExtra(DataLocationActivity.DATA_LOCATION_ARGUMENTS_KEY, new DataLocationArguments(new CountryCode("US")));
        DataLocationActivity activity = Robolectric.buildActivity(DataLocationActivity.class, intent).setup().get();
        NavController navController = Navigation.findNavController(activity, R.id.datalocation_navigation_host_fragment);

        // The 30 s wait leaves room for the pending period and the repeated status request
        // described above before the completion destination appears.
        MainLooperWait.awaitUpTo30s(() -> navController.getCurrentDestination().getId() == R.id.norleRexDataLocationFragment);
        // After the move completes, the backend records US for this user in place of DK.
        assertEquals("US", backend.dataLocation.country("datalocation-user-4"));
    }

    @Test
    public void theSearchPhraseFiltersTheCountryListByName() {
        GraphTestApp app = ApplicationProvider.getApplicationContext();
        app.graph().single(LinkingGraph.AUTHORIZATION_KEY, () -> GraphTestApp.signedIn("datalocation-user-5"));
        LocalBackend.shared();
        DataLocationActivity activity = Robolectric.buildActivity(DataLocationActivity.class).setup().get();
        NavController navController = Navigation.findNavController(activity, R.id.datalocation_navigation_host_fragment);
        // The preview is polled until it exists before it is clicked.
        MainLooperWait.awaitUpTo30s(() -> activity.findViewById(R.id.datalocationValuePreview) != null);
        activity.findViewById(R.id.datalocationValuePreview).performClick();
        MainLooperWait.awaitUpTo30s(() -> navController.getCurrentDestination().getId() == R.id.countryListFragment);
        // rowsOf counts the adapter's items rather than the attached rows, so 10 is the size of
        // the unfiltered list.
        MainLooperWait.awaitUpTo30s(() -> rowsOf(activity) == 10);

        // case does not matter, and spaces around the phrase are dropped
        com.ixtatix.ui.components.editText.EditTextView search = activity.findViewById(R.id.searchCountryEditText);
        // The phrase is upper case and has spaces around it, yet it must still match two country
        // names.
        search.setText(" UNITED ");
        MainLooperWait.awaitUpTo30s(() -> rowsOf(activity) == 2);
        // Laying the list out by hand attaches both remaining rows so each can be found by name.
        MainLooperWait.awaitUpTo30s(() -> {
            RecyclerView list = activity.findViewById(R.id.countryList);
            list.measure(0, 0);
            list.layout(0, 0, 1000, 20000);
            return rowOf(list, "United Kingdom") != null && rowOf(list, "United States") != null;
        });
    }

    /**
     * Returns the adapter's item count, or -1 while the list or its adapter is not yet created.
     * Waits for a specific count therefore keep polling instead of failing.
     */
    private static int rowsOf(DataLocationActivity activity) {
        RecyclerView list = activity.findViewById(R.id.countryList);
        if (list == null || list.getAdapter() == null) return -1;
        return list.getAdapter().getItemCount();
    }
}
