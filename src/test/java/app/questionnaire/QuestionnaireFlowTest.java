/*
 * Runs the questionnaire activity against the local backend with the paused main looper, where
 * nothing posted runs until MainLooperWait advances it. The app helper registers the user token,
 * the event dependencies and a logger in the graph before any activity opens. The long test then
 * waits for each navigation destination and view before acting on it. At the confirmation screen
 * it checks the answers stored in the controller. The short test asks for an id the backend does
 * not serve and waits for the activity to finish.
 */
package app.questionnaire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.test.core.app.ApplicationProvider;

import app.dashboard.util.radio.RadioOption;
import app.di.component.GraphTestApp;
import app.di.component.MainLooperWait;
import app.godzilla.event.GodzillaEventDependencies;
import app.hearing.godzilla.GodzillaAnalyticsLogger;
import app.hearing.godzilla.UserGodzillaEventSettings;
import app.linking.di.LinkingGraph;

import backend.LocalBackend;

import c.a.v0.state.ErrorState;
import c.a.v0.state.IdleState;
import c.a.v0.state.QuestionnaireController;

import com.google.gson.Gson;
import com.ixtatix.godzilla.events.GodzillaEventType;
import com.ixtatix.questionnaire.QuestionnaireActivity;
import com.ixtatix.questionnaire.R;
import com.ixtatix.questionnaire.domain.QuestionnaireId;
import com.ixtatix.questionnaire.events.QuestionnaireStatus;
import com.ixtatix.questionnaire.loader.presentation.QuestionnaireLoaderArguments;
import com.ixtatix.ui.components.singleselect.SingleSelectCircularButtonsRow;
import com.ixtatix.ui.components.singleselect.SingleSelectRadioButtonsColumn;
import com.ixtatix.ui.components.singleselect.SingleSelectRadioButtonsColumnEntity;

import java.util.ArrayList;
import java.util.List;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * The My Clinic satisfaction questionnaire as the dashboard opens it (QuestionnaireActivity with
 * the questionnaire's id): loaded from the clinic service, each question shown on the screen of its
 * kind, each answer leading along its route, the confirmation at the end closing the activity.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(application = GraphTestApp.class)
public class QuestionnaireFlowTest {

    /** The graph's objects that the start graph builds (user token, analytics fields, My Clinic logger), for a test user. */
    private static GraphTestApp app(String user) {
        GraphTestApp app = ApplicationProvider.getApplicationContext();
        // GraphTestApp has no start: the sign-in's AuthInterceptor is registered and configured by App's start graph, so this
        // test gives the clinic service's requests a user token of its own (the real token: app.start.MyClinicStartTest)
        app.graph().single(LinkingGraph.AUTHORIZATION_KEY, () -> GraphTestApp.signedIn(user));
        // One dependencies object is built with fixed test settings, then registered and also
        // handed to the logger, so both use the same instance.
        GodzillaEventDependencies events = new GodzillaEventDependencies(new UserGodzillaEventSettings("consent", "RemoteControl",
                "installation", "1.0", "android", "machine", "acme", "1", "DK", null), new Gson());
        app.graph().single(LinkingGraph.GODZILLA_EVENT_DEPENDENCIES_KEY, () -> events);
        // The logger is assembled from objects the graph already holds, so it must be registered
        // after the graph is reachable and before an activity looks it up.
        app.graph().single(LinkingGraph.VELNOMEX_EVENT_LOGGER_KEY, () -> new GodzillaAnalyticsLogger(GodzillaEventType.VELNOMEX,
                () -> false, app.graph().userStateRepository(), events, app.graph().analytics().eventStore, app.graph().schedulers()));
        // LocalBackend.shared() is called for its effect before any activity opens; its return
        // value is not kept.
        LocalBackend.shared();
        return app;
    }

    private static QuestionnaireActivity open(GraphTestApp app, String questionnaireId) {
        // The id travels wrapped in loader arguments under the QUESTIONNAIRE_CODE_PARAM_KEY extra.
        Intent intent = new Intent(app, QuestionnaireActivity.class)
                .putExtra("QUESTIONNAIRE_CODE_PARAM_KEY", new QuestionnaireLoaderArguments(new QuestionnaireId(questionnaireId)));
        // setup() takes the activity through create, start and resume, so its navigation host
        // exists when the test looks it up.
        return Robolectric.buildActivity(QuestionnaireActivity.class, intent).setup().get();
    }

    @Test
    public void theSatisfactionQuestionnaireIsAnsweredScreenByScreen() {
        GraphTestApp app = app("questionnaire-screens-user");
        QuestionnaireActivity activity = open(app, "satisfaction");
        NavController navController = Navigation.findNavController(activity, R.id.questionnaire_navigation_host_fragment);
        // The controller for this activity is fetched from the graph; the test reads its state and
        // questionnaire directly instead of going through the views.
        QuestionnaireController questionnaire = app.graph().myClinic().questionnaireController(activity);

        // the first question: the numeric rating with the labels of the ends of its scale
        MainLooperWait.awaitUpTo30s(() -> !(questionnaire.state instanceof IdleState));
        // Leaving IdleState does not mean success: an ErrorState fails the test at once, with the
        // load error as cause, instead of letting it wait out the navigation timeouts.
        if (questionnaire.state instanceof ErrorState) throw new AssertionError("not loaded", ((ErrorState) questionnaire.state).error);
        MainLooperWait.awaitUpTo30s(() -> navController.getCurrentDestination().getId() == R.id.closedNumericRangeQuestionFragment);
        MainLooperWait.awaitUpTo30s(() -> activity.findViewById(R.id.singleSelectButtonsRow) != null);
        SingleSelectCircularButtonsRow rating = activity.findViewById(R.id.singleSelectButtonsRow);
        assertEquals("Not at all", rating.getEntity().textMin);
        assertEquals("Very", rating.getEntity().textMax);
        // Trace: option 4 gives selectedIndex 4, and at the end the first answer's id is rate-5,
        // so index 4 is the fifth rating.
        activity.findViewById(R.id.componentOption4).performClick();
        assertEquals(Integer.valueOf(4), rating.getEntity().selectedIndex);
        activity.findViewById(R.id.continueButton).performClick();

        // its answer leads to the yes/no question
        MainLooperWait.awaitUpTo30s(() -> navController.getCurrentDestination().getId() == R.id.closedTextRangeQuestionFragment);
        MainLooperWait.awaitUpTo30s(() -> activity.findViewById(R.id.singleSelectButtonsColumn) != null
                && ((SingleSelectRadioButtonsColumn) activity.findViewById(R.id.singleSelectButtonsColumn)).getEntity().getOptions().size() == 2);
        SingleSelectRadioButtonsColumn daily = activity.findViewById(R.id.singleSelectButtonsColumn);
        // The options are rebuilt with only the first marked selected, because options.isEmpty()
        // is true just on the first pass, and set back on the column; that selects index 0, whose
        // answer is yes.
        List<RadioOption> options = new ArrayList<>();
        for (RadioOption option : daily.getEntity().getOptions()) {
            options.add(new RadioOption(option.getText(), options.isEmpty(), false));
        }
        daily.setEntity(new SingleSelectRadioButtonsColumnEntity(options));
        MainLooperWait.awaitUpTo30s(() -> daily.getEntity().getSelectedIndex() == 0);
        activity.findViewById(R.id.continueButton).performClick();

        // then the free text
        MainLooperWait.awaitUpTo30s(() -> navController.getCurrentDestination().getId() == R.id.openTextQuestionFragment);
        MainLooperWait.awaitUpTo30s(() -> activity.findViewById(R.id.textQuestionField) != null);
        ((EditText) activity.findViewById(R.id.textQuestionField)).setText("  Clear sound  ");
        activity.findViewById(R.id.continueButton).performClick();

        // the end: the questionnaire is complete with each answer given on its screen
        MainLooperWait.awaitUpTo30s(() -> navController.getCurrentDestination().getId() == R.id.questionnaireConfirmationFragment);
        // Reaching the confirmation screen comes with status COMPLETE and all three answers
        // recorded.
        assertEquals(QuestionnaireStatus.COMPLETE, questionnaire.getQuestionnaire().status);
        assertEquals("rate-5", questionnaire.getQuestionnaire().questions.get(0).getAnswer().id.value);
        assertEquals("yes", questionnaire.getQuestionnaire().questions.get(1).getAnswer().id.value);
        assertEquals("Clear sound", questionnaire.getQuestionnaire().questions.get(2).getAnswer().freeText);

        MainLooperWait.awaitUpTo30s(() -> activity.findViewById(R.id.questionConfirmationButtonClose) != null);
        activity.findViewById(R.id.questionConfirmationButtonClose).performClick();
        // isFinishing is checked right after the click, without waiting.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aQuestionnaireTheClinicServiceDoesNotHaveClosesTheActivity() {
        GraphTestApp app = app("questionnaire-missing-user");
        QuestionnaireActivity activity = open(app, "no-such-questionnaire");
        // An id the backend does not serve makes the activity finish, and the controller is left
        // with no questionnaire.
        MainLooperWait.awaitUpTo30s(activity::isFinishing);
        assertNull(app.graph().myClinic().questionnaireController(activity).getQuestionnaire());
    }
}
