/*
 * Maps a day-list refresh error to DayListError; unlike HandleDayLoadFailure, it leaves the data
 * model's DAY cursor untouched.
 */
package com.ixtatix.alviro.presentation

import app.fitness.day.list.DayListState
import app.fitness.presenter.FitnessPresenter
import app.util.helpers.nonNullValue
import g0.j.a.l

class HandleRefreshDayLoadFailure(
	private val presenter: FitnessPresenter
) : l<Throwable, DayListState.DayListError> {

	override fun invoke(error: Throwable): DayListState.DayListError {
		return DayListState.DayListError(presenter.toErrorState(error))
	}
}
