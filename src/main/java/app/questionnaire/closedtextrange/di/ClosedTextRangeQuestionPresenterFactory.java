/*
 * Builds a ClosedTextRangeQuestionPresenter on each call to get, using the fragment, the
 * questionnaire controller and the navigator from its three providers. The question's arguments
 * are read from the fragment's navigation arguments at build time rather than injected. That read
 * requires the fragment to already hold a ClosedTextRangeQuestionFragmentArgs.
 */
package app.questionnaire.closedtextrange.di;

import app.questionnaire.Navigator;
import app.questionnaire.closedtextrange.ClosedTextRangeQuestionFragmentArgs;
import app.questionnaire.closedtextrange.ClosedTextRangeQuestionPresenter;
import c.a.v0.state.QuestionnaireController;

import com.ixtatix.questionnaire.closedquestion.textrange.domain.ClosedTextRangeQuestionArguments;
import com.ixtatix.questionnaire.closedquestion.textrange.presentation.ClosedTextRangeQuestionFragment;

import d0.b.b;

import f0.a.a;

import g0.j.b.g;

public final class ClosedTextRangeQuestionPresenterFactory implements b {

	/**
	 * Providers are held instead of values, so each get obtains its inputs from them anew.
	 */
	public final a<ClosedTextRangeQuestionFragment> fragmentProvider;
	public final a<QuestionnaireController> questionnaireModelProvider;
	public final a<Navigator> navigatorProvider;

	public ClosedTextRangeQuestionPresenterFactory(
		a<ClosedTextRangeQuestionFragment> fragmentProvider,
		a<QuestionnaireController> questionnaireModelProvider,
		a<Navigator> navigatorProvider) {
		this.fragmentProvider = fragmentProvider;
		this.questionnaireModelProvider = questionnaireModelProvider;
		this.navigatorProvider = navigatorProvider;
	}

	@Override
	public Object get() {
		final ClosedTextRangeQuestionFragment closedTextRangeQuestionFragment = fragmentProvider.get();
		final QuestionnaireController questionnaireModel = questionnaireModelProvider.get();
		final Navigator navigator = navigatorProvider.get();

		g.d(closedTextRangeQuestionFragment, "closedTextRangeQuestionFragment");
		g.d(questionnaireModel, "questionnaireModel");
		g.d(navigator, "navigator");

		// Casts the fragment's args value to ClosedTextRangeQuestionFragmentArgs, so any other
		// type throws a ClassCastException here. Only the inner ClosedTextRangeQuestionArguments
		// is passed on.
		final ClosedTextRangeQuestionArguments args = ((ClosedTextRangeQuestionFragmentArgs) closedTextRangeQuestionFragment.args.getValue()).getClosedQuestionArgs();
		g.a(args, "closedTextRangeQuestionF\u2026t.args.closedQuestionArgs");

		// A new presenter is created on every call; nothing is kept in the factory.
		final ClosedTextRangeQuestionPresenter presenter = new ClosedTextRangeQuestionPresenter(closedTextRangeQuestionFragment, args, questionnaireModel, navigator);
		c.h.a.b.e.m.m.a.a(presenter, "Cannot return null from a non-@Nullable @Provides method");
		return presenter;
	}
}
