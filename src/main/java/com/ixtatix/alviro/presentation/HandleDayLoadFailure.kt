package com.ixtatix.alviro.presentation

import com.ixtatix.alviro.domain.TimeFrame
import com.ixtatix.alviro.presentation.day.DayTabViewState

class HandleDayLoadFailure(
	private val presenter: FitnessPresenter
) : (Throwable) -> DayTabViewState.Error {

	override fun invoke(error: Throwable): DayTabViewState.Error {
		// Only the initial day load, not a refresh, marks the day time frame failed.
		presenter.dataModel.markFailed(TimeFrame.DAY)
		return DayTabViewState.Error(presenter.toErrorState(error))
	}
}
