package com.ixtatix.alviro.presentation

import com.ixtatix.alviro.presentation.day.DayTabViewState

class HandleRefreshDayLoadFailure(
	private val presenter: FitnessPresenter
) : (Throwable) -> DayTabViewState.Error {

	/**
	 * Unlike HandleDayLoadFailure, a failed refresh leaves the day time frame unmarked.
	 */
	override fun invoke(error: Throwable): DayTabViewState.Error {
		return DayTabViewState.Error(presenter.toErrorState(error))
	}
}
