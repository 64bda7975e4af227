/*
 * A Dagger factory builds a FitnessPresenter on each get. It pulls the fragment, the support
 * model, the data model, the day mapper, the summary state holder, two analytics objects and the
 * schedulers from its eight providers. It passes them to FitnessModule.provideFitnessPresenter and
 * rejects a null result. Each of those inputs is resolved again on every call.
 */
package app.fitness.di2;

import analytics.events.UserEventLoggerHolder;
import analytics.events.UserEventLoggerWrapper;
import app.fitness.day.list.DayTabMapper;
import app.fitness.presenter.FitnessPresenter;
import app.goal.progress.PreviousStateHolder;
import app.scheduling.SchedulersProvider;
import app.util.helpers.CommonHelpers;

import com.ixtatix.alviro.domain.models.FitnessDataFetchingModel;
import com.ixtatix.alviro.presentation.FitnessFragment;

import dagger.internal.Factory;

import alviro.usecase.AlviRoSupport;

import javax.inject.Provider;

public final class FitnessPresenterFactory implements Factory {
    public final Provider<FitnessDataFetchingModel> dataModelProvider;
    public final Provider<DayTabMapper> dayMapperProvider;
    public final Provider<FitnessFragment> fragmentProvider;
    public final Provider<UserEventLoggerHolder> goalUpdatedAnalyticsProvider;
    public final Provider<AlviRoSupport> modelProvider;
    public final Provider<UserEventLoggerWrapper> screenEnteredAnalyticsProvider;
    public final Provider<SchedulersProvider> schedulersProvider;
    /**
     * Supplies the PreviousStateHolder that the module method receives as summaryViewStateMapper.
     */
    public final Provider<PreviousStateHolder> summaryViewStateMapperProvider;

    public FitnessPresenterFactory(Provider<FitnessFragment> fragmentProvider, Provider<AlviRoSupport> modelProvider, Provider<FitnessDataFetchingModel> dataModelProvider, Provider<DayTabMapper> dayMapperProvider, Provider<PreviousStateHolder> summaryViewStateMapperProvider, Provider<UserEventLoggerHolder> goalUpdatedAnalyticsProvider, Provider<UserEventLoggerWrapper> screenEnteredAnalyticsProvider, Provider<SchedulersProvider> schedulersProvider) {
        this.fragmentProvider = fragmentProvider;
        this.modelProvider = modelProvider;
        this.dataModelProvider = dataModelProvider;
        this.dayMapperProvider = dayMapperProvider;
        this.summaryViewStateMapperProvider = summaryViewStateMapperProvider;
        this.goalUpdatedAnalyticsProvider = goalUpdatedAnalyticsProvider;
        this.screenEnteredAnalyticsProvider = screenEnteredAnalyticsProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public Object get() {
        // Arguments follow the constructor's parameter order, not the field order. The
        // goal-updated provider fills fitnessGoalUpdatedAnalyticsModel, and the screen-entered
        // provider fills fitnessScreenEnteredAnalyticsModel.
        FitnessPresenter presenter = FitnessModule.provideFitnessPresenter(((FitnessFragment)this.fragmentProvider.get()), ((AlviRoSupport)this.modelProvider.get()), ((FitnessDataFetchingModel)this.dataModelProvider.get()), ((DayTabMapper)this.dayMapperProvider.get()), ((PreviousStateHolder)this.summaryViewStateMapperProvider.get()), ((UserEventLoggerHolder)this.goalUpdatedAnalyticsProvider.get()), ((UserEventLoggerWrapper)this.screenEnteredAnalyticsProvider.get()), ((SchedulersProvider)this.schedulersProvider.get()));
        CommonHelpers.checkNotNullMessage(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
