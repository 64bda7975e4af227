/*
 * Dagger factory that builds a QuestionnaireController from QuestionnaireDependencies, the
 * questionnaire event logger and schedulers, by calling
 * QuestionnaireModule.provideQuestionnaireModel. Its output is the type that
 * QuestionnaireControllerFactory exposes.
 */
package app.questionnaire.di;

import app.hearing.godzilla.GodzillaAnalyticsLogger;
import questionnaire.api.QuestionnaireDependencies;
import c.a.v0.state.QuestionnaireController;
import app.scheduling.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionnaireModelFactory implements Factory {
    public final Provider<QuestionnaireDependencies> satisfactionRepositoryProvider;
    public final Provider<SchedulersProvider> schedulersProvider;
    public final Provider<GodzillaAnalyticsLogger> userEventLoggerProvider;

    /**
     * Parameters come in the order repository, logger, schedulers; this differs from the field
     * declaration order but matches the module method's arguments.
     */
    public QuestionnaireModelFactory(
            Provider<QuestionnaireDependencies> satisfactionRepositoryProvider,
            Provider<GodzillaAnalyticsLogger> userEventLoggerProvider,
            Provider<SchedulersProvider> schedulersProvider
    ) {
        this.satisfactionRepositoryProvider = satisfactionRepositoryProvider;
        this.userEventLoggerProvider = userEventLoggerProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public Object get() {
        // The module method calls new each time, so two get() calls never return the same
        // controller.
        QuestionnaireController provideQuestionnaireModel =
                QuestionnaireModule.provideQuestionnaireModel(
                        this.satisfactionRepositoryProvider.get(),
                        this.userEventLoggerProvider.get(),
                        this.schedulersProvider.get());
        c.h.a.b.e.m.m.a.a(provideQuestionnaireModel, "Cannot return null from a non-@Nullable @Provides method");
        return provideQuestionnaireModel;
    }
}
