/*
 * Turns a day-list load error into a DayListError state, first resetting the data model's DAY
 * cursor, then wrapping the presenter's error mapping of the throwable.
 */
package com.ixtatix.alviro.presentation

import com.ixtatix.alviro.domain.TimeFrame
import app.fitness.day.list.DayListState
import app.fitness.presenter.FitnessPresenter
import app.util.helpers.nonNullValue
import g0.j.a.l

class HandleDayLoadFailure(
	private val presenter: FitnessPresenter
) : l<Throwable, DayListState.DayListError> {

	override fun invoke(error: Throwable): DayListState.DayListError {
		presenter.dataModel.resetCursor(TimeFrame.DAY)
		return DayListState.DayListError(presenter.toErrorState(error))
	}
}
