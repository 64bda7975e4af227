/*
 * Turns each Result2 from the per-minute today polling into a DayListState by folding it, with
 * success going to HandleRefreshDaySuccess and failure to HandleRefreshDayLoadFailure, both bound
 * to the presenter.
 */
package app.fitness.presenter;

import app.common.Result2;
import app.fitness.day.list.DayListState;

import com.ixtatix.alviro.presentation.HandleRefreshDaySuccess;
import com.ixtatix.alviro.presentation.HandleRefreshDayLoadFailure;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class DayStateMapper<T, R> implements Function {
    public final FitnessPresenter presenter;

    public DayStateMapper(FitnessPresenter fitnessPresenter) {
        this.presenter = fitnessPresenter;
    }

    @Override
    public Object apply(Object obj) {
        Result2 result = (Result2) obj;
        Intrinsics.checkParameterIsNotNull(result, "result");
        // fold runs exactly one of the two handlers, chosen by the result's case, and the cast
        // assumes both of them return a DayListState.
        return (DayListState) result.fold(new HandleRefreshDaySuccess(this.presenter), new HandleRefreshDayLoadFailure(this.presenter));
    }
}
