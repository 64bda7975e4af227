/*
 * Drives the screen for a closed question answered on a numeric scale. On start it fills the scale
 * row with the question's min and max labels and sets the title and question text. When an option
 * is picked it submits the matching answer to the questionnaire controller and then asks the same
 * controller for the current step. The navigator opens that step, or the end screen when the
 * controller returns none.
 */
package app.questionnaire.closednumericrange;

import android.widget.TextView;

import app.ui.base.LifecycleHelper;
import app.dashboard.util.radio.SingleSelectCircularButtonsRowEntity;
import app.questionnaire.Navigator;
import app.questionnaire.ViewIds;
import c.a.v0.state.QuestionStep;
import c.a.v0.state.QuestionnaireController;

import com.ixtatix.questionnaire.closedquestion.numericrange.domain.ClosedNumericRangeQuestionArguments;
import com.ixtatix.questionnaire.closedquestion.numericrange.presentation.ClosedNumericRangeQuestionFragment;
import com.ixtatix.questionnaire.domain.ClosedNumericRangeQuestionWithAnswers;
import com.ixtatix.ui.components.singleselect.SingleSelectCircularButtonsRow;

import g0.j.b.g;

public final class ClosedNumericRangeQuestionPresenter extends LifecycleHelper {

	/**
	 * All four are set once in the constructor and never reassigned; the fragment is used only to
	 * look up its views by id.
	 */
	public final ClosedNumericRangeQuestionFragment fragment;
	public final ClosedNumericRangeQuestionArguments args;
	public final QuestionnaireController questionnaireModel;
	public final Navigator navigator;

	public ClosedNumericRangeQuestionPresenter(final ClosedNumericRangeQuestionFragment view,
											   final ClosedNumericRangeQuestionArguments args,
											   final QuestionnaireController questionnaireModel,
											   final Navigator navigator) {
		g.d(view, "view");
		g.d(args, "args");
		g.d(questionnaireModel, "questionnaireModel");
		g.d(navigator, "navigator");
		this.fragment = view;
		this.args = args;
		this.questionnaireModel = questionnaireModel;
		this.navigator = navigator;
	}

	@Override
	public void onStart() {
		// Fill the answer buttons, then the title and text of the question
		ClosedNumericRangeQuestionWithAnswers closedNumericQuestion = args.closedQuestion;
		// Only the two end labels come from the question here, so onAnswerSelected depends on the
		// row's option positions lining up with the answers list.
		g.d(closedNumericQuestion, "closedNumericQuestion");
		((SingleSelectCircularButtonsRow) fragment.findCachedViewById(ViewIds.singleSelectButtonsRow))
			.setEntity(new SingleSelectCircularButtonsRowEntity(null, closedNumericQuestion.minLabel, closedNumericQuestion.maxLabel));
		TextView titleView = (TextView) fragment.findCachedViewById(ViewIds.questionTitleView);
		g.a(titleView, "questionTitleView");
		titleView.setText(closedNumericQuestion.question.content.title);
		TextView textView = (TextView) fragment.findCachedViewById(ViewIds.questionTextView);
		g.a(textView, "questionTextView");
		textView.setText(closedNumericQuestion.question.content.question);
	}

	/**
	 * The answer of the option chosen in the row (options in the order of the answers) is stored
	 * and the next question shown, or the end when it was the last. With no option chosen the row
	 * shows its error.
	 */
	public final void onAnswerSelected(Integer index) {
		// Returns before the controller is touched, so when nothing is chosen no answer is stored
		// and no navigation happens.
		if (index == null) {
			((SingleSelectCircularButtonsRow) fragment.findCachedViewById(ViewIds.singleSelectButtonsRow)).showError();
			return;
		}
		// The Integer is unboxed and used directly as a position in answers; for example, index 2
		// submits the third answer.
		questionnaireModel.submitAnswer(args.closedQuestion.answers.get(index));
		// Read only after submitAnswer, so it gives the step the controller reports with this
		// answer already stored; null means no step is left.
		QuestionStep next = questionnaireModel.getCurrentQuestion();
		if (next != null) {
			navigator.navigateTo(next);
		} else {
			navigator.navigateToEnd();
		}
	}
}
