/*
 * Static provider methods build the objects of the fitness screen. Each method checks that every
 * argument is non-null, then calls a constructor with the arguments in the order received. The
 * factories in this package call these methods. Their results chain together: the
 * FitnessRepositories from provideFitnessFirstUseModel is one input to
 * provideFitnessDataFetchingModel. That data model, together with the day mapper and the summary
 * state holder, is an input to provideFitnessPresenter. The class is abstract and holds only
 * static methods, so it is used without an instance.
 */
package app.fitness.di2;

import analytics.events.UserEventLoggerHolder;
import analytics.events.UserEventLoggerWrapper;
import app.hearing.godzilla.GodzillaAnalyticsLogger;
import app.fitness.FitnessConsentState;
import app.fitness.day.list.DayTabMapper;
import app.fitness.presenter.FitnessPresenter;
import app.goal.progress.PreviousStateHolder;
import app.hearing.connection2.ConnectionStateSource;
import app.hearing.connection2.RemoteControlRepository;
import app.scheduling.SchedulersProvider;

import com.ixtatix.ble.BleServiceRepository;
import com.ixtatix.alviro.domain.models.FitnessDataFetchingModel;
import com.ixtatix.alviro.presentation.FitnessFragment;

import alviro.usecase.FitnessRepositories;
import alviro.usecase.AlviRoSupport;

import kotlin.jvm.internal.Intrinsics;

public abstract class FitnessModule {
    /**
     * Any null argument fails at its check, before the model is constructed.
     */
    public static final FitnessDataFetchingModel provideFitnessDataFetchingModel(RemoteControlRepository repository, BleServiceRepository bleServiceRepository, FitnessRepositories fitnessFirstUseModel, SchedulersProvider schedulersProvider) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(bleServiceRepository, "bleServiceRepository");
        Intrinsics.checkNotNullParameter(fitnessFirstUseModel, "fitnessFirstUseModel");
        Intrinsics.checkNotNullParameter(schedulersProvider, "schedulersProvider");
        return new FitnessDataFetchingModel(repository, bleServiceRepository, fitnessFirstUseModel, schedulersProvider);
    }

    /**
     * The consent state is the mapper's only dependency.
     */
    public static final DayTabMapper provideFitnessDayMapper(FitnessConsentState fitnessContract) {
        Intrinsics.checkNotNullParameter(fitnessContract, "fitnessContract");
        return new DayTabMapper(fitnessContract);
    }

    /**
     * The parameter named alviRoAnalyticsSourceRepository is the ConnectionStateSource passed
     * first to the constructor.
     */
    public static final FitnessRepositories provideFitnessFirstUseModel(ConnectionStateSource alviRoAnalyticsSourceRepository, BleServiceRepository bleServiceRepository, GodzillaAnalyticsLogger userEventLogger) {
        Intrinsics.checkNotNullParameter(alviRoAnalyticsSourceRepository, "alviRoAnalyticsSourceRepository");
        Intrinsics.checkNotNullParameter(bleServiceRepository, "bleServiceRepository");
        Intrinsics.checkNotNullParameter(userEventLogger, "userEventLogger");
        return new FitnessRepositories(alviRoAnalyticsSourceRepository, bleServiceRepository, userEventLogger);
    }

    /**
     * The presenter takes its fragment as the view together with seven collaborators. They are
     * forwarded in the same order, so reordering the parameters here means reordering the
     * constructor call too.
     */
    public static final FitnessPresenter provideFitnessPresenter(FitnessFragment view, AlviRoSupport model, FitnessDataFetchingModel dataModel, DayTabMapper fitnessDayMapper, PreviousStateHolder summaryViewStateMapper, UserEventLoggerHolder fitnessGoalUpdatedAnalyticsModel, UserEventLoggerWrapper fitnessScreenEnteredAnalyticsModel, SchedulersProvider schedulersProvider) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(dataModel, "dataModel");
        Intrinsics.checkNotNullParameter(fitnessDayMapper, "fitnessDayMapper");
        Intrinsics.checkNotNullParameter(summaryViewStateMapper, "summaryViewStateMapper");
        Intrinsics.checkNotNullParameter(fitnessGoalUpdatedAnalyticsModel, "fitnessGoalUpdatedAnalyticsModel");
        Intrinsics.checkNotNullParameter(fitnessScreenEnteredAnalyticsModel, "fitnessScreenEnteredAnalyticsModel");
        Intrinsics.checkNotNullParameter(schedulersProvider, "schedulersProvider");
        return new FitnessPresenter(view, model, dataModel, fitnessDayMapper, summaryViewStateMapper, fitnessGoalUpdatedAnalyticsModel, fitnessScreenEnteredAnalyticsModel, schedulersProvider);
    }

    /**
     * Takes no arguments, so its factory needs no providers.
     */
    public static final PreviousStateHolder provideSummaryViewStateMapper() {
        return new PreviousStateHolder(null, 1);
    }
}
