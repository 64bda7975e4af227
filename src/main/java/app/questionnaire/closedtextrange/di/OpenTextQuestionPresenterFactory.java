/*
 * Builds an OpenTextQuestionPresenter on each call to get, in the same way as the closed-question
 * factories. The fragment, controller and navigator come from providers, and the question
 * arguments come from the fragment's OpenTextQuestionFragmentArgs.
 */
package app.questionnaire.closedtextrange.di;

import app.questionnaire.Navigator;
import c.a.v0.state.QuestionnaireController;
import app.questionnaire.text.nav.OpenTextQuestionFragmentArgs;
import app.questionnaire.text.nav.OpenTextQuestionPresenter;

import com.ixtatix.questionnaire.text.domain.OpenTextQuestionArguments;
import com.ixtatix.questionnaire.text.presentation.OpenTextQuestionFragment;

import d0.b.b;

import f0.a.a;

import g0.j.b.g;

public final class OpenTextQuestionPresenterFactory implements b {

	/**
	 * Only the providers are kept, and each get calls all three again.
	 */
	public final a<OpenTextQuestionFragment> fragmentProvider;
	public final a<QuestionnaireController> questionnaireModelProvider;
	public final a<Navigator> navigatorProvider;

	public OpenTextQuestionPresenterFactory(
		a<OpenTextQuestionFragment> fragmentProvider,
		a<QuestionnaireController> questionnaireModelProvider,
		a<Navigator> navigatorProvider) {
		this.fragmentProvider = fragmentProvider;
		this.questionnaireModelProvider = questionnaireModelProvider;
		this.navigatorProvider = navigatorProvider;
	}

	@Override
	public Object get() {
		final OpenTextQuestionFragment openTextQuestionFragment = fragmentProvider.get();
		final QuestionnaireController questionnaireModel = questionnaireModelProvider.get();
		final Navigator navigator = navigatorProvider.get();

		g.d(openTextQuestionFragment, "openTextQuestionFragment");
		g.d(questionnaireModel, "questionnaireModel");
		g.d(navigator, "navigator");

		// The cast requires the fragment's args value to be an OpenTextQuestionFragmentArgs; the
		// presenter is given the inner OpenTextQuestionArguments taken from it.
		final OpenTextQuestionArguments args = ((OpenTextQuestionFragmentArgs) openTextQuestionFragment.args.getValue()).getOpenQuestionArgs();
		g.a(args, "openTextQuestionFragment.args.openQuestionArgs");

		// Each get returns a newly built presenter.
		final OpenTextQuestionPresenter presenter = new OpenTextQuestionPresenter(openTextQuestionFragment, args, questionnaireModel, navigator);
		c.h.a.b.e.m.m.a.a(presenter, "Cannot return null from a non-@Nullable @Provides method");
		return presenter;
	}
}
