/*
 * On each interval tick, ignores the tick value and fetches the batch for the day of the current
 * moment. It returns the batch as a Flowable so the presenter's flatMap can merge it.
 */
package app.fitness.presenter;

import com.ixtatix.alviro.domain.models.FitnessDataFetchingModel;

import app.fitness.model2.DayTimeRange;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.OffsetDateTime;

public final class TodayDataFetcher<T, R> implements Function {
    public final FitnessPresenter presenter;

    public TodayDataFetcher(FitnessPresenter fitnessPresenter) {
        this.presenter = fitnessPresenter;
    }

    @Override
    public Object apply(Object obj) {
        Intrinsics.checkParameterIsNotNull((Long) obj, "it");
        FitnessDataFetchingModel dataModel = this.presenter.dataModel;
        // The time is read on every tick rather than once, so each fetch uses the moment of its
        // own tick.
        OffsetDateTime now = OffsetDateTime.now();
        Intrinsics.checkExpressionValueIsNotNull(now, "OffsetDateTime.now()");
        DayTimeRange dayTimeRange = new DayTimeRange(now, 0);
        if (dataModel != null) {
            return dataModel.fetchBatch(now, dayTimeRange).toFlowable();
        }
        throw null;
    }
}
