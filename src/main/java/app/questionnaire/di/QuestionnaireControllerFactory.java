/*
 * Dagger factory that exposes a QuestionnaireController by passing one from another provider
 * through QuestionnaireModule.provideQuestionnaireController, which returns it unchanged.
 */
package app.questionnaire.di;

import c.a.v0.state.QuestionnaireController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionnaireControllerFactory implements Factory {
    /**
     * Whatever this provider yields is the controller handed out; QuestionnaireModelFactory is one
     * factory that produces this type.
     */
    public final Provider<QuestionnaireController> questionnaireModelProvider;

    public QuestionnaireControllerFactory(Provider<QuestionnaireController> questionnaireModelProvider) {
        this.questionnaireModelProvider = questionnaireModelProvider;
    }

    @Override
    public Object get() {
        QuestionnaireController provideQuestionnaireController = QuestionnaireModule.provideQuestionnaireController(this.questionnaireModelProvider.get());
        c.h.a.b.e.m.m.a.a(provideQuestionnaireController, "Cannot return null from a non-@Nullable @Provides method");
        return provideQuestionnaireController;
    }
}
