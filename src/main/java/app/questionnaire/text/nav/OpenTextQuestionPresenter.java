/*
 * Fills the open-text question screen from its navigation arguments each time the lifecycle
 * starts. The constructor keeps the fragment, the arguments, the questionnaire controller and the
 * navigator it is given. onStart takes the question from args and writes its title and question
 * text into two TextViews, found through the fragment's cached view lookup with ids from ViewIds.
 */
package app.questionnaire.text.nav;

import android.widget.TextView;

import app.questionnaire.Navigator;
import app.questionnaire.ViewIds;
import c.a.v0.state.QuestionnaireController;
import app.ui.base.LifecycleHelper;

import com.ixtatix.questionnaire.domain.OpenTextQuestionWithAnswers;
import com.ixtatix.questionnaire.text.domain.OpenTextQuestionArguments;
import com.ixtatix.questionnaire.text.presentation.OpenTextQuestionFragment;

import g0.j.b.Intrinsics;

public final class OpenTextQuestionPresenter extends LifecycleHelper {

    /**
     * This fragment owns the views that onStart fills. Lookups go through its findCachedViewById
     * with ViewIds constants.
     */
    public final OpenTextQuestionFragment view;
    public final OpenTextQuestionArguments args;
    public final QuestionnaireController questionnaireModel;
    public final Navigator navigator;


    public OpenTextQuestionPresenter(OpenTextQuestionFragment view, OpenTextQuestionArguments args, QuestionnaireController questionnaireModel, Navigator navigator) {
        Intrinsics.d(view, "view");
        Intrinsics.d(args, "args");
        Intrinsics.d(questionnaireModel, "questionnaireModel");
        Intrinsics.d(navigator, "navigator");
        this.view = view;
        this.args = args;
        this.questionnaireModel = questionnaireModel;
        this.navigator = navigator;
    }

    @Override
    public void onStart() {
        // The question is read from args on every start, so both texts are set again each time
        // onStart runs.
        OpenTextQuestionWithAnswers openQuestion = args.openQuestion;
        Intrinsics.d(openQuestion, "openTextQuestion");
        // Show the question's title and text in the fragment's views
        TextView titleView = (TextView) view.findCachedViewById(ViewIds.questionTitleView);
        Intrinsics.a(titleView, "questionTitleView");
        // The title and the body both come from the same question's content, so the two views
        // always describe one question.
        titleView.setText(openQuestion.question.content.title);
        TextView textView = (TextView) view.findCachedViewById(ViewIds.questionTextView);
        Intrinsics.a(textView, "questionTextView");
        textView.setText(openQuestion.question.content.question);
    }
}
