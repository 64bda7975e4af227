package app.linking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.test.core.app.ApplicationProvider;

import app.di.component.GraphTestApp;
import app.di.component.MainLooperWait;
import app.linking.di.LinkingGraph;

import backend.LocalBackend;

import com.ixtatix.linking.LinkingActivity;



import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * Linking to a clinic with the code from the clinic (LinkingActivity as the app starts it for a
 * code): the code is looked up, the clinic confirmed, the user linked at the clinic service, and
 * the activity ends with RESULT_OK.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(application = GraphTestApp.class)
public class LinkingFlowTest {

    @Test
    public void aCodeFromTheClinicLinksTheUser() {
        GraphTestApp app = ApplicationProvider.getApplicationContext();
        app.graph().single(LinkingGraph.AUTHORIZATION_KEY, () -> GraphTestApp.signedIn("linking-user-1"));
        LocalBackend backend = LocalBackend.shared();
        String code = backend.clinic.issueLinkingCode("Dr. Berg", "Berg Hearing");

        Intent intent = new Intent(app, LinkingActivity.class).putExtra("LINKING_CODE_PARAM_KEY", code);
        ActivityController<LinkingActivity> controller = Robolectric.buildActivity(LinkingActivity.class, intent).setup();
        LinkingActivity activity = controller.get();
        NavController navController = Navigation.findNavController(activity, R.id.linking_navigation_host_fragment);

        // the code of the start is looked up at once: the clinic is shown for confirmation
        MainLooperWait.awaitUpTo30s(() -> navController.getCurrentDestination().getId() == R.id.velnoMexConfirmationFragment);
        MainLooperWait.awaitUpTo30s(() -> "Dr. Berg".contentEquals(((TextView) activity.findViewById(R.id.velnoMexHcpName)).getText()));
        assertNull(backend.clinic.relationship("linking-user-1"));

        activity.findViewById(R.id.velnoMexConfirmationButtonConfirm).performClick();
        MainLooperWait.awaitUpTo30s(() -> navController.getCurrentDestination().getId() == R.id.velnoMexLinkingSuccessfulFragment);
        assertEquals("Berg Hearing", backend.clinic.relationship("linking-user-1").hcbName);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        activity.findViewById(R.id.velnoMexLinkingSuccessfulButtonConfirmation).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
