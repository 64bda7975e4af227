/*
 * Filters the per-minute today results. It keeps successes and non-network failures, and keeps
 * network failures only while the day tab holds no loaded list.
 */
package app.fitness.presenter;

import app.common.Result2;
import app.fitness.day.list.DayListState;

import com.ixtatix.common.utility.NetworkError;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkErrorPredicate<T> implements Predicate {
    public final FitnessPresenter presenter;

    public NetworkErrorPredicate(FitnessPresenter fitnessPresenter) {
        this.presenter = fitnessPresenter;
    }

    @Override
    public boolean test(Object obj) {
        Result2 result = (Result2) obj;
        Intrinsics.checkParameterIsNotNull(result, "result");
        if (this.presenter != null) {
            // For example, a Failure wrapping a NetworkError while dayTabViewState holds
            // DayListLoaded makes all three tests false, so that result is dropped.
            if (!(result instanceof Result2.Failure) || !(((Result2.Failure) result).throwable instanceof NetworkError) || !(this.presenter.dayTabViewState.getValue() instanceof DayListState.DayListLoaded)) {
                return true;
            }
            return false;
        }
        throw null;
    }
}
