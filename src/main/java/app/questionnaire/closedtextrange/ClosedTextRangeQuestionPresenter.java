/*
 * Drives the screen for a closed question whose answers are shown as text options in a radio
 * column. onStart turns each answer into an option without an error mark and sets the title and
 * question text. onAnswerSelected either marks every option with an error or submits the chosen
 * answer and moves on. Options keep the order of the answers list, which lets an index from the
 * column map straight back to an answer.
 */
package app.questionnaire.closedtextrange;

import android.widget.TextView;

import app.ui.base.LifecycleHelper;
import app.dashboard.util.radio.RadioOption;
import app.questionnaire.Navigator;
import app.questionnaire.ViewIds;
import c.a.v0.state.QuestionStep;
import c.a.v0.state.QuestionnaireController;

import com.ixtatix.questionnaire.closedquestion.textrange.domain.ClosedTextRangeQuestionArguments;
import com.ixtatix.questionnaire.closedquestion.textrange.presentation.ClosedTextRangeQuestionFragment;
import com.ixtatix.questionnaire.domain.Answer;
import com.ixtatix.questionnaire.domain.ClosedTextRangeQuestionWithAnswers;
import com.ixtatix.ui.components.singleselect.SingleSelectRadioButtonsColumn;
import com.ixtatix.ui.components.singleselect.SingleSelectRadioButtonsColumnEntity;

import g0.j.b.g;

import java.util.ArrayList;

public final class ClosedTextRangeQuestionPresenter extends LifecycleHelper {

	public final ClosedTextRangeQuestionFragment fragment;

	public final ClosedTextRangeQuestionArguments args;

	public final QuestionnaireController questionnaireModel;

	public final Navigator navigator;

	public ClosedTextRangeQuestionPresenter(final ClosedTextRangeQuestionFragment view,
											final ClosedTextRangeQuestionArguments args,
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
		// Fill the answer options (a missing answer text shows as empty), then the title and text of the question
		ClosedTextRangeQuestionWithAnswers closedTextQuestion = args.closedQuestion;
		g.d(closedTextQuestion, "closedTextQuestion");
		SingleSelectRadioButtonsColumn column = (SingleSelectRadioButtonsColumn) fragment.findCachedViewById(ViewIds.singleSelectButtonsColumn);
		Iterable<Answer> answers = closedTextQuestion.answers;
		ArrayList<String> optionsText = new ArrayList<>(e0.b.b0.i.b.a(answers, 10));
		// One text per answer, in the answers' order, so option i stands for answer i.
		for (Answer answer : answers) {
			String text = answer.label;
			if (text == null) {
				text = "";
			}
			optionsText.add(text);
		}
		g.d(optionsText, "optionsText");
		// Each text is wrapped as a RadioOption whose third value is false, the same flag that
		// onAnswerSelected sets to true to show an error. The column therefore starts with as many
		// options as there are answers, in the same order.
		ArrayList<RadioOption> options = new ArrayList<>(e0.b.b0.i.b.a(optionsText, 10));
		for (String option : optionsText) {
			options.add(new RadioOption(option, false, false));
		}
		// A fresh entity replaces the column's content on each start, so error marks set earlier
		// are gone when the screen starts again.
		column.setEntity(new SingleSelectRadioButtonsColumnEntity(options));
		TextView titleView = (TextView) fragment.findCachedViewById(ViewIds.questionTitleView);
		g.a(titleView, "questionTitleView");
		titleView.setText(closedTextQuestion.question.content.title);
		TextView textView = (TextView) fragment.findCachedViewById(ViewIds.questionTextView);
		g.a(textView, "questionTextView");
		textView.setText(closedTextQuestion.question.content.question);
	}

	/**
	 * The answer of the chosen option (options in the order of the answers) is stored and the next
	 * question shown, or the end when it was the last. With no option chosen (-1) every option
	 * shows its error.
	 */
	public final void onAnswerSelected(int index) {
		// The doc names -1 as the no-choice value, but any negative index takes this path.
		if (index < 0) {
			SingleSelectRadioButtonsColumn column = (SingleSelectRadioButtonsColumn) fragment.findCachedViewById(ViewIds.singleSelectButtonsColumn);
			ArrayList<RadioOption> options = new ArrayList<>();
			// Rebuilt from the column's current options: each keeps its text, its second value is
			// set to false and its third to true. For example, three options become three new
			// options, all showing an error.
			for (RadioOption option : column.getEntity().getOptions()) {
				options.add(new RadioOption(option.getText(), false, true));
			}
			column.setEntity(new SingleSelectRadioButtonsColumnEntity(options));
			// Returns before any answer is submitted, so the user stays on this question.
			return;
		}
		// The index is used directly as a position in answers; for example, index 0 submits the
		// first answer.
		questionnaireModel.submitAnswer(args.closedQuestion.answers.get(index));
		// Read after submitAnswer so that it reflects this answer; a null result sends the user to
		// the end screen.
		QuestionStep next = questionnaireModel.getCurrentQuestion();
		if (next != null) {
			navigator.navigateTo(next);
		} else {
			navigator.navigateToEnd();
		}
	}
}
