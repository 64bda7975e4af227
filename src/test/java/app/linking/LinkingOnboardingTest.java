package app.linking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.test.core.app.ApplicationProvider;

import app.di.component.GraphTestApp;
import app.di.component.MainLooperWait;
import app.linking.di.LinkingGraph;

import backend.LocalBackend;

import com.ixtatix.linking.onboarding.presentation.LinkingOnboardingActivity;
import com.ixtatix.myclinicstate.domain.LinkingCode;



import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * An app link with a clinic's linking code (LinkingOnboardingActivity, as the splash opens it): a
 * user who is already linked to a clinic is shown that clinic instead of being linked again, and
 * leaving that screen ends the onboarding as cancelled.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(application = GraphTestApp.class)
public class LinkingOnboardingTest {

    @Test
    public void aUserLinkedToAClinicIsShownThatClinic() {
        GraphTestApp app = ApplicationProvider.getApplicationContext();
        // GraphTestApp has no start: the sign-in's AuthInterceptor is registered and configured by App's start graph, so this
        // test gives the clinic service's requests a user token of its own (the real token: app.start.MyClinicStartTest)
        app.graph().single(LinkingGraph.AUTHORIZATION_KEY, () -> GraphTestApp.signedIn("onboarding-linked-user"));
        LocalBackend backend = LocalBackend.shared();
        String code = backend.clinic.issueLinkingCode("Dr. Lund", "Lund Hearing");
        app.graph().myClinic().linkingDependencies().acceptInvitation(new LinkingCode(code)).blockingAwait();

        // an app link with the code of another clinic
        Bundle extras = new Bundle();
        LinkingOnboardingActivity.Companion.putLinkingCode(extras, backend.clinic.issueLinkingCode("Dr. Nord", "Nord Hearing"));
        Intent intent = new Intent(app, LinkingOnboardingActivity.class).putExtras(extras);
        LinkingOnboardingActivity activity = Robolectric.buildActivity(LinkingOnboardingActivity.class, intent).setup().get();
        NavController navController = Navigation.findNavController(activity, R.id.linking_onboarding_navigation_host_fragment);

        MainLooperWait.awaitUpTo30s(() -> navController.getCurrentDestination().getId() == R.id.alreadyLinkedFragment);
        MainLooperWait.awaitUpTo30s(() -> activity.findViewById(R.id.velnoMexHcpName) != null
                && "Dr. Lund".contentEquals(((TextView) activity.findViewById(R.id.velnoMexHcpName)).getText()));
        assertEquals("Lund Hearing", backend.clinic.relationship("onboarding-linked-user").hcbName);

        // the button takes clicks a moment after the screen is shown (debounced clicks)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        activity.findViewById(R.id.velnoMexAlreadyLinkedButtonOk).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
