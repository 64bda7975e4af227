/*
 * Builds a ClosedNumericRangeQuestionPresenter on each call to get. The fragment, the
 * questionnaire controller and the navigator come from three providers. The question's arguments
 * are not injected; they are pulled from the fragment's navigation arguments. The fragment must
 * therefore already hold a ClosedNumericRangeQuestionFragmentArgs when get runs.
 */
package app.questionnaire.closednumericrange.di;

import app.questionnaire.Navigator;
import app.questionnaire.closednumericrange.ClosedNumericRangeQuestionFragmentArgs;
import app.questionnaire.closednumericrange.ClosedNumericRangeQuestionPresenter;
import c.a.v0.state.QuestionnaireController;

import com.ixtatix.questionnaire.closedquestion.numericrange.domain.ClosedNumericRangeQuestionArguments;
import com.ixtatix.questionnaire.closedquestion.numericrange.presentation.ClosedNumericRangeQuestionFragment;

import d0.b.b;

import f0.a.a;

import g0.j.b.g;

public final class ClosedNumericRangeQuestionPresenterFactory implements b {

	/**
	 * The providers themselves are stored rather than their values, so each get asks every
	 * provider again.
	 */
	public final a<ClosedNumericRangeQuestionFragment> fragmentProvider;
	public final a<QuestionnaireController> questionnaireModelProvider;
	public final a<Navigator> navigatorProvider;

	public ClosedNumericRangeQuestionPresenterFactory(
		a<ClosedNumericRangeQuestionFragment> fragmentProvider,
		a<QuestionnaireController> questionnaireModelProvider,
		a<Navigator> navigatorProvider) {
		this.fragmentProvider = fragmentProvider;
		this.questionnaireModelProvider = questionnaireModelProvider;
		this.navigatorProvider = navigatorProvider;
	}

	@Override
	public Object get() {
		final ClosedNumericRangeQuestionFragment closedQuestionFragment = fragmentProvider.get();
		final QuestionnaireController questionnaireModel = questionnaireModelProvider.get();
		final Navigator navigator = navigatorProvider.get();

		g.d(closedQuestionFragment, "closedQuestionFragment");
		g.d(questionnaireModel, "questionnaireModel");
		g.d(navigator, "navigator");

		// The cast requires the fragment's args value to be a
		// ClosedNumericRangeQuestionFragmentArgs, and any other type fails here with a
		// ClassCastException. The presenter receives the inner argument object, not the wrapper.
		final ClosedNumericRangeQuestionArguments args = ((ClosedNumericRangeQuestionFragmentArgs) closedQuestionFragment.args.getValue()).getClosedQuestionArgs();
		g.a(args, "closedQuestionFragment.args.closedQuestionArgs");

		// Each call builds a new presenter; this factory caches nothing between calls.
		final ClosedNumericRangeQuestionPresenter presenter = new ClosedNumericRangeQuestionPresenter(closedQuestionFragment, args, questionnaireModel, navigator);
		c.h.a.b.e.m.m.a.a(presenter, "Cannot return null from a non-@Nullable @Provides method");
		return presenter;
	}
}
