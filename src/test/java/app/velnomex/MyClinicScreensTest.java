package app.velnomex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;

import app.di.component.GraphTestApp;
import app.di.component.MainLooperWait;
import app.godzilla.event.GodzillaEventDependencies;
import app.hearing.godzilla.GodzillaAnalyticsLogger;
import app.hearing.godzilla.UserGodzillaEventSettings;
import app.linking.di.LinkingGraph;

import backend.LocalBackend;

import com.google.gson.Gson;
import com.ixtatix.entrycondition.DestinationResult;
import com.ixtatix.godzilla.events.GodzillaEventType;
import com.ixtatix.myclinicstate.domain.LinkingCode;
import com.ixtatix.questionnaire.QuestionnaireActivity;
import com.ixtatix.questionnaire.loader.presentation.QuestionnaireLoaderArguments;
import com.ixtatix.velnomex.R;
import com.ixtatix.velnomex.loader.presentation.VelnoMexLinkingArguments;
import com.ixtatix.velnomex.loader.presentation.VelnoMexLoaderArguments;

import java.time.Duration;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * A user linked to a clinic (on the local clinic service) enters My Clinic and the loader
 * opens the clinic's dashboard; from there the satisfaction questionnaire, the About page with the
 * clinic the service names, and the disconnect with its confirmation.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(application = GraphTestApp.class)
public class MyClinicScreensTest {

    private GraphTestApp app;
    private NavHostFragment host;
    private NavController navController;

    /**
     * The user is linked to a clinic on the clinic service (with a code of that clinic); the graph's
     * objects the start graph builds (user token, My Clinic logger) are set for this user.
     */
    private LocalBackend linkedUser(String user, String hcpName, String hcbName) {
        app = ApplicationProvider.getApplicationContext();
        // GraphTestApp has no start: the sign-in's AuthInterceptor is registered and configured by App's start graph, so this
        // test gives the clinic service's requests a user token of its own (the real token: app.start.MyClinicStartTest)
        app.graph().single(LinkingGraph.AUTHORIZATION_KEY, () -> GraphTestApp.signedIn(user));
        GodzillaEventDependencies events = new GodzillaEventDependencies(new UserGodzillaEventSettings("consent", "RemoteControl",
                "installation", "1.0", "android", "machine", "acme", "1", "DK", null), new Gson());
        app.graph().single(LinkingGraph.VELNOMEX_EVENT_LOGGER_KEY, () -> new GodzillaAnalyticsLogger(GodzillaEventType.VELNOMEX,
                () -> false, app.graph().userStateRepository(), events, app.graph().analytics().eventStore, app.graph().schedulers()));
        LocalBackend backend = LocalBackend.shared();
        String code = backend.clinic.issueLinkingCode(hcpName, hcbName);
        app.graph().myClinic().linkingDependencies().acceptInvitation(new LinkingCode(code)).blockingAwait();
        return backend;
    }

    /**
     * The main dashboard graph with a plain screen in place of the main dashboard (whose injector is
     * the start graph's); My Clinic's loader opened from it as after a successful linking.
     */
    private void openMyClinicBackFromLinking() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host = new NavHostFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow();
        navController = host.getNavController();
        NavGraph graph = navController.getNavInflater().inflate(R.navigation.main_dashboard_nav_graph);
        FragmentNavigator.Destination before = navController.getNavigatorProvider().getNavigator(FragmentNavigator.class).createDestination();
        before.setClassName(Fragment.class.getName());
        before.setId(android.R.id.home);
        graph.addDestination(before);
        graph.setStartDestination(android.R.id.home);
        navController.setGraph(graph);
        shadowOf(Looper.getMainLooper()).idle();
        Bundle arguments = new Bundle();
        arguments.putParcelable("velnoMexLoaderArguments",
                new VelnoMexLoaderArguments(null, new VelnoMexLinkingArguments(DestinationResult.PROCEED)));
        navController.navigate(R.id.velnoMexFragment, arguments);
    }

    /** Waits for the destination's screen to be shown, then a moment more (its buttons debounce clicks). */
    private Fragment shown(int destination) {
        MainLooperWait.awaitUpTo30s(() -> navController.getCurrentDestination().getId() == destination
                && host.getChildFragmentManager().getPrimaryNavigationFragment() != null
                && host.getChildFragmentManager().getPrimaryNavigationFragment().getView() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private Fragment aboutPage() {
        shown(R.id.velnoMexDashboardFragment).requireView().findViewById(R.id.aboutVelnoMex).performClick();
        Fragment about = shown(R.id.velnoMexAboutFragment);
        MainLooperWait.awaitUpTo30s(() -> "Dr. Aas".contentEquals(((TextView) about.requireView().findViewById(R.id.velnoMexHcpName)).getText()));
        return about;
    }

    private void confirmDisconnect(Fragment about) {
        about.requireView().findViewById(R.id.velnoMexAboutDisconnectButton).performClick();
        shown(R.id.velnoMexDisconnectFragment).requireView().findViewById(R.id.velnoMexDisconnectButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void aLinkedUserComesToTheClinicsDashboardAndItsSatisfactionQuestionnaire() {
        linkedUser("myclinic-dashboard-user", "Dr. Aas", "Aas Hearing");
        openMyClinicBackFromLinking();

        Fragment dashboard = shown(R.id.velnoMexDashboardFragment);
        dashboard.requireView().findViewById(R.id.satisfactionDiary).performClick();
        ShadowActivity activity = shadowOf(dashboard.requireActivity());
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        MainLooperWait.awaitUpTo30s(() -> (started[0] = activity.getNextStartedActivityForResult()) != null);
        assertEquals(new ComponentName(app, QuestionnaireActivity.class), started[0].intent.getComponent());
        assertEquals(199, started[0].requestCode & 0xffff);
        // the questionnaire the My Clinic capability settings name
        QuestionnaireLoaderArguments arguments = started[0].intent.getParcelableExtra("QUESTIONNAIRE_CODE_PARAM_KEY");
        assertEquals(LocalBackend.shared().clinic.satisfactionQuestionnaireId(), arguments.questionnaireId.value);

        // the loader gave its place to the dashboard: back leaves My Clinic
        navController.popBackStack();
        assertEquals(android.R.id.home, navController.getCurrentDestination().getId());
    }

    @Test
    public void theAboutPageShowsTheClinicAndDisconnectingEndsTheLink() {
        LocalBackend backend = linkedUser("myclinic-disconnect-user", "Dr. Aas", "Aas Hearing");
        openMyClinicBackFromLinking();
        Fragment about = aboutPage();
        assertEquals("Aas Hearing", ((TextView) about.requireView().findViewById(R.id.velnoMexHcpBusinessName)).getText().toString());

        confirmDisconnect(about);
        Fragment confirmed = shown(R.id.velnoMexDisconnectConfirmedFragment);
        assertNull(backend.clinic.relationship("myclinic-disconnect-user"));
        assertNull(app.graph().myClinic().clinicCache().getCachedClinic());

        // OK leaves My Clinic: the clinic's screens are gone from the back stack
        confirmed.requireView().findViewById(R.id.velnoMexDisconnectConfirmedButtonOk).performClick();
        MainLooperWait.awaitUpTo30s(() -> navController.getCurrentDestination().getId() == android.R.id.home);
    }

    @Test
    public void cancellingTheDisconnectKeepsTheLink() {
        LocalBackend backend = linkedUser("myclinic-cancel-disconnect-user", "Dr. Aas", "Aas Hearing");
        openMyClinicBackFromLinking();
        aboutPage().requireView().findViewById(R.id.velnoMexAboutDisconnectButton).performClick();
        shown(R.id.velnoMexDisconnectFragment).requireView().findViewById(R.id.velnoMexCancelDisconnectButton).performClick();
        MainLooperWait.awaitUpTo30s(() -> navController.getCurrentDestination().getId() == R.id.velnoMexAboutFragment);
        assertEquals("Aas Hearing", backend.clinic.relationship("myclinic-cancel-disconnect-user").hcbName);
    }

    @Test
    public void aFailedDisconnectKeepsTheUserOnTheDisconnectScreen() {
        LocalBackend backend = linkedUser("myclinic-failed-disconnect-user", "Dr. Aas", "Aas Hearing");
        openMyClinicBackFromLinking();
        Fragment about = aboutPage();
        // the link ended meanwhile elsewhere: the clinic service answers the disconnect with 404
        app.graph().myClinic().velnoMexRepository().velnoMexStateApi.deleteRelationships().blockingAwait();

        confirmDisconnect(about);
        MainLooperWait.awaitUpTo30s(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null
                && app.getString(R.string.consent_action_error_serviceunavailable_message).contentEquals(
                        ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText()));
        assertEquals(R.id.velnoMexDisconnectFragment, navController.getCurrentDestination().getId());
        assertNull(backend.clinic.relationship("myclinic-failed-disconnect-user"));
        // the cached clinic is cleared only when the service has ended the link
        assertTrue(app.graph().myClinic().clinicCache().getCachedClinic() instanceof app.velnomex.state.LinkedClinic);
    }
}
