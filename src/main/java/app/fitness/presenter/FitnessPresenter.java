/*
 * Drives the fitness screen's four LiveData states (day list, week graph, month graph and goal
 * summary) from the data model. Each load method fetches one time frame and folds the Result2 into
 * that tab's state on the main thread. A load method does nothing while its own per-tab flag shows
 * a load in flight. onStart loads the day tab at once, then polls today's data every minute and
 * drops network failures once a day list is loaded. Every subscription is handed to the inherited
 * register. toErrorState maps failures to one-line or two-line error states, and updateSummary
 * rebuilds the summary from a new total and average.
 */
package app.fitness.presenter;

import androidx.lifecycle.MutableLiveData;

import app.common.Result2;
import app.fitness.StringIds;
import analytics.events.UserEventLoggerHolder;
import analytics.events.UserEventLoggerWrapper;
import app.fitness.model2.GoalPercentage;
import app.fitness.model2.TimeFrameTotalAverage;
import alviro.usecase.AlviRoSupport;
import app.fitness.day.list.DayListState;
import app.fitness.day.list.DayTabMapper;
import fitness.graph.GraphState;
import app.goal.progress.PreviousStateHolder;
import app.goal.progress.ProgressGoal;
import app.graph.viewstate.GraphViewState;
import app.scheduling.SchedulersProvider;
import app.ui.base.LifecycleHelper;
import app.util.helpers.CommonHelpers;

import com.ixtatix.common.utility.NetworkError;
import com.ixtatix.alviro.domain.FitnessNoDataError;
import com.ixtatix.alviro.domain.TimeFrame;
import com.ixtatix.alviro.domain.models.FitnessDataFetchingModel;
import com.ixtatix.alviro.presentation.HandleDayLoadSuccess;
import com.ixtatix.alviro.presentation.HandleDayLoadFailure;
import com.ixtatix.alviro.presentation.HandleMonthLoadSuccess;
import com.ixtatix.alviro.presentation.HandleMonthLoadFailure;
import com.ixtatix.alviro.presentation.HandleLoadWeekSuccess;
import com.ixtatix.alviro.presentation.HandleLoadWeekFailure;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.HttpException;

public final class FitnessPresenter extends LifecycleHelper {
    /**
     * These are per-tab in-flight flags: each is set when its load subscribes and cleared in
     * doFinally, so a second call to the same load method during a load is ignored.
     */
    public boolean dayLoading;
    public boolean weekLoading;
    public boolean monthLoading;
    public final FitnessDataFetchingModel dataModel;
    public final DayTabMapper fitnessDayMapper;
    public final UserEventLoggerHolder goalUpdatedAnalyticsModel;
    public final MutableLiveData<DayListState> dayTabViewState;
    public final MutableLiveData<GraphState> monthTabViewState;
    public final MutableLiveData<GraphViewState> weekTabViewState;
    public final MutableLiveData<ProgressGoal> summaryViewState;
    public final UserEventLoggerWrapper screenEnteredAnalyticsModel;
    public final PreviousStateHolder summaryViewStateMapper;
    public final AlviRoSupport model;
    public final SchedulersProvider schedulersProvider;
    public final FitnessView view;

    public FitnessPresenter(FitnessView view, AlviRoSupport model, FitnessDataFetchingModel dataModel, DayTabMapper fitnessDayMapper, PreviousStateHolder summaryViewStateMapper, UserEventLoggerHolder fitnessGoalUpdatedAnalyticsModel, UserEventLoggerWrapper fitnessScreenEnteredAnalyticsModel, SchedulersProvider schedulersProvider) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(model, "model");
        Intrinsics.checkParameterIsNotNull(dataModel, "dataModel");
        Intrinsics.checkParameterIsNotNull(fitnessDayMapper, "fitnessDayMapper");
        Intrinsics.checkParameterIsNotNull(summaryViewStateMapper, "summaryViewStateMapper");
        Intrinsics.checkParameterIsNotNull(fitnessGoalUpdatedAnalyticsModel, "fitnessGoalUpdatedAnalyticsModel");
        Intrinsics.checkParameterIsNotNull(fitnessScreenEnteredAnalyticsModel, "fitnessScreenEnteredAnalyticsModel");
        Intrinsics.checkParameterIsNotNull(schedulersProvider, "schedulersProvider");
        this.view = view;
        this.model = model;
        this.dataModel = dataModel;
        this.fitnessDayMapper = fitnessDayMapper;
        this.summaryViewStateMapper = summaryViewStateMapper;
        this.goalUpdatedAnalyticsModel = fitnessGoalUpdatedAnalyticsModel;
        this.screenEnteredAnalyticsModel = fitnessScreenEnteredAnalyticsModel;
        this.schedulersProvider = schedulersProvider;
        // Each LiveData gets a value before any load runs: the graphs and the summary start from
        // model.getLastGoal(), and the day list starts empty. This means updateSummary finds a
        // previous summary state to read.
        MutableLiveData mutableLiveData = new MutableLiveData();
        mutableLiveData.setValue(new GraphViewState.Loading(this.model.getLastGoal()));
        this.weekTabViewState = mutableLiveData;
        MutableLiveData mutableLiveData2 = new MutableLiveData();
        mutableLiveData2.setValue(new GraphState.Loading(this.model.getLastGoal()));
        this.monthTabViewState = mutableLiveData2;
        MutableLiveData mutableLiveData3 = new MutableLiveData();
        mutableLiveData3.setValue(DayListState.DayListEmpty.INSTANCE);
        this.dayTabViewState = mutableLiveData3;
        MutableLiveData mutableLiveData4 = new MutableLiveData();
        mutableLiveData4.setValue(new ProgressGoal.DefaultGoal(this.model.getLastGoal()));
        this.summaryViewState = mutableLiveData4;
    }

    /**
     * Picks the error state by failure type, tested in this order. No network gives a one-line
     * offline message. An API error with HTTP status 406 gives a two-line error, and any other
     * status gives the one-line no-connection message. FitnessNoDataError gives a two-line error.
     * Anything else falls back to the one-line no-connection message.
     */
    public final ErrorState toErrorState(Throwable th) {
        ErrorState errorState;
        if (th instanceof NetworkError.NoNetworkError) {
            errorState = new OneLineError(StringIds.mhd_offline_message);
        } else if (th instanceof NetworkError.ApiError) {
            HttpException httpError = ((NetworkError.ApiError) th).getHttpError();
            Intrinsics.checkParameterIsNotNull(httpError, "$this$isMigrationOngoingError");
            // For example, a 406 response yields a TwoLineError holding both message ids, while a
            // 500 response takes the else branch and yields a OneLineError.
            if (httpError.code() == 406) {
                errorState = new TwoLineError(StringIds.alviro_startingscreen_serviceunavailable_description, StringIds.alviro_startingscreen_informationaboutupdate);
            } else {
                errorState = new OneLineError(StringIds.mhd_noconnection_message);
            }
        } else if (th instanceof FitnessNoDataError) {
            errorState = new TwoLineError(StringIds.alviro_startingscreen_nodataavailable, StringIds.alviro_startingscreen_informationaboutupdate);
        } else {
            Intrinsics.checkParameterIsNotNull(th, "error");
            errorState = new OneLineError(StringIds.mhd_noconnection_message);
        }
        return errorState;
    }

    @Override
    public void onStart() {
        // Loads the day tab right away, because the polling below waits one minute before its
        // first tick; without this call the tab would stay empty for that minute.
        loadDayData();
        // Starting one minute after subscription and repeating every minute on the io scheduler,
        // each tick fetches today's batch. flatMap lets a slow fetch overlap the next tick,
        // NetworkErrorPredicate drops some failures, and DayStateMapper folds the remaining
        // results into a DayListState.
        Flowable todayData = Flowable.interval(1L, 1L, TimeUnit.MINUTES, this.schedulersProvider.io()).flatMap(new TodayDataFetcher(this)).filter(new NetworkErrorPredicate<Object>(this)).map(new DayStateMapper<Object, Object>(this));
        Intrinsics.checkExpressionValueIsNotNull(todayData, "Flowable.interval(INITIA…eRefreshDayLoadFailure) }");
        // Results switch to the main thread before ViewStateConsumer writes them, because
        // LiveData.setValue must be called on the main thread.
        Disposable disposable = todayData.observeOn(this.schedulersProvider.mainThread()).subscribe(new ViewStateConsumer<Object>(this));
        Intrinsics.checkExpressionValueIsNotNull(disposable, "fetchTodayData()\n       …State.value = viewState }");
        // The polling is not gated by dayLoading, so it can run alongside loadDayData.
        register(disposable);
    }

    /**
     * Fetches the DAY time frame and folds the Result2 through HandleDayLoadSuccess or
     * HandleDayLoadFailure into a DayListState for dayTabViewState. A call made while dayLoading
     * is true does nothing.
     */
    public final void loadDayData() {
        if (!this.dayLoading) {
            Disposable disposable = this.dataModel.fetchTimeFrame(TimeFrame.DAY).map(new Function() {
                @Override
                public Object apply(Object obj) {
                    Result2 result = (Result2) obj;
                    Intrinsics.checkParameterIsNotNull(result, "result");
                    return result.fold(new HandleDayLoadSuccess(FitnessPresenter.this), new HandleDayLoadFailure(FitnessPresenter.this));
                }
            }).observeOn(this.schedulersProvider.mainThread()).doOnSubscribe(new Consumer() {
                @Override
                public void accept(Object obj) {
                    // The flag is set on subscription and cleared by doFinally on completion,
                    // error or disposal, so at most one day load runs at a time.
                    FitnessPresenter.this.dayLoading = true;
                }
            }).doFinally(new Action() {
                @Override
                public final void run() {
                    FitnessPresenter.this.dayLoading = false;
                }
            }).subscribe(new Consumer() {
                @Override
                public void accept(Object obj) {
                    DayListState dayListState = (DayListState) obj;
                    // dayTabViewState is also written by the per-minute polling, so whichever
                    // result arrives last is the one shown.
                    FitnessPresenter.this.dayTabViewState.setValue(dayListState);
                }
            });
            Intrinsics.checkExpressionValueIsNotNull(disposable, "dataModel.fetchNextBatch…State.value = viewState }");
            register(disposable);
        }
    }

    /**
     * Follows the same pattern as loadDayData for the MONTH frame: folding through
     * HandleMonthLoadSuccess or HandleMonthLoadFailure yields a GraphState for monthTabViewState,
     * guarded by monthLoading.
     */
    public final void loadMonthData() {
        if (!this.monthLoading) {
            Disposable disposable = this.dataModel.fetchTimeFrame(TimeFrame.MONTH).map(new Function() {
                @Override
                public Object apply(Object obj) {
                    Result2 result = (Result2) obj;
                    Intrinsics.checkParameterIsNotNull(result, "result");
                    return result.fold(new HandleMonthLoadSuccess(FitnessPresenter.this), new HandleMonthLoadFailure(FitnessPresenter.this));
                }
            }).observeOn(this.schedulersProvider.mainThread()).doOnSubscribe(new Consumer() {
                @Override
                public void accept(Object obj) {
                    FitnessPresenter.this.monthLoading = true;
                }
            }).doFinally(new Action() {
                @Override
                public final void run() {
                    FitnessPresenter.this.monthLoading = false;
                }
            }).subscribe(new Consumer() {
                @Override
                public void accept(Object obj) {
                    GraphState graphState = (GraphState) obj;
                    // Apart from the constructor's Loading value, this is the only place
                    // monthTabViewState is written.
                    FitnessPresenter.this.monthTabViewState.setValue(graphState);
                }
            });
            Intrinsics.checkExpressionValueIsNotNull(disposable, "dataModel.fetchNextBatch…State.value = viewState }");
            register(disposable);
        }
    }

    /**
     * Follows the same pattern for the WEEK frame, but the week tab holds a GraphViewState while
     * the month tab holds a GraphState, so the handler results are cast to different types.
     */
    public final void loadWeekData() {
        if (!this.weekLoading) {
            Disposable disposable = this.dataModel.fetchTimeFrame(TimeFrame.WEEK).map(new Function() {
                @Override
                public Object apply(Object obj) {
                    Result2 result = (Result2) obj;
                    Intrinsics.checkParameterIsNotNull(result, "result");
                    return result.fold(new HandleLoadWeekSuccess(FitnessPresenter.this), new HandleLoadWeekFailure(FitnessPresenter.this));
                }
            }).observeOn(this.schedulersProvider.mainThread()).doOnSubscribe(new Consumer() {
                @Override
                public void accept(Object obj) {
                    FitnessPresenter.this.weekLoading = true;
                }
            }).doFinally(new Action() {
                @Override
                public final void run() {
                    FitnessPresenter.this.weekLoading = false;
                }
            }).subscribe(new Consumer() {
                @Override
                public void accept(Object obj) {
                    GraphViewState graphViewState = (GraphViewState) obj;
                    FitnessPresenter.this.weekTabViewState.setValue(graphViewState);
                }
            });
            Intrinsics.checkExpressionValueIsNotNull(disposable, "dataModel.fetchNextBatch…State.value = viewState }");
            register(disposable);
        }
    }

    /**
     * Replaces the summary with a CustomGoal built from the previous summary's goal count and the
     * new totals. It reads the current value first, so it relies on summaryViewState already
     * holding a ProgressGoal, which the constructor provides. It calls setValue, so call it on the
     * main thread.
     */
    public final void updateSummary(TimeFrameTotalAverage timeFrameTotalAverage) {
        Intrinsics.checkParameterIsNotNull(timeFrameTotalAverage, "entity");
        MutableLiveData<ProgressGoal> mutableLiveData = this.summaryViewState;
        PreviousStateHolder previousStateHolder = this.summaryViewStateMapper;
        // The previous state supplies the goal count, so the new summary keeps the goal that was
        // set before.
        Object nonNullValue = CommonHelpers.nonNullValue(this.summaryViewState);
        Intrinsics.checkExpressionValueIsNotNull(nonNullValue, "summaryViewState.nonNullValue");
        ProgressGoal previousState = (ProgressGoal) nonNullValue;
        if (previousStateHolder == null) {
            throw null;
        }
        // Created but never thrown.
        new IllegalStateException("Set previous state before rendering new one");
        // The percentage compares the daily average with the goal in minutes (goal 8 gives 480); the
        // target count is the time frame's total.
        mutableLiveData.setValue(new ProgressGoal.CustomGoal(previousState.goalCount(), new GoalPercentage((int) timeFrameTotalAverage.averageTimeInMinutes, previousState.goalCount() * 60), (int) timeFrameTotalAverage.totalTimeInMinutes, timeFrameTotalAverage.timeFrame));
    }
}
