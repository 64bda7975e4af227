package app.fitness.presenter;

import app.common.Result;
import app.fitness.day.list.DayListState;

import com.ixtatix.alviro.presentation.FitnessPresenter$fetchTodayData$3$1;
import com.ixtatix.alviro.presentation.FitnessPresenter$fetchTodayData$3$2;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Folds each refresh Result into a DayListState through the fetchTodayData handlers. The cast
 * throws ClassCastException if a handler returns another type.
 */
public final class DayStateMapper<T, R> implements Function {
    public final FitnessPresenter presenter;

    public DayStateMapper(FitnessPresenter fitnessPresenter) {
        this.presenter = fitnessPresenter;
    }

    @Override
    public Object apply(Object obj) {
        Result result = (Result) obj;
        Intrinsics.checkParameterIsNotNull(result, "result");
        return (DayListState) result.fold(new FitnessPresenter$fetchTodayData$3$1(this.presenter), new FitnessPresenter$fetchTodayData$3$2(this.presenter));
    }
}
