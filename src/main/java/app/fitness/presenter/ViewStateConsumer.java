/*
 * Writes each polled DayListState into the presenter's dayTabViewState. Because it calls setValue,
 * onStart delivers items to it on the main thread.
 */
package app.fitness.presenter;

import app.fitness.day.list.DayListState;

import io.reactivex.functions.Consumer;

public final class ViewStateConsumer<T> implements Consumer {
    public final FitnessPresenter presenter;

    public ViewStateConsumer(FitnessPresenter fitnessPresenter) {
        this.presenter = fitnessPresenter;
    }

    @Override
    public void accept(Object obj) {
        DayListState dayListState = (DayListState) obj;
        this.presenter.dayTabViewState.setValue(dayListState);
    }
}
