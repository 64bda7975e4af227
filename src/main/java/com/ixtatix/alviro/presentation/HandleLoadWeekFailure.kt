package com.ixtatix.alviro.presentation

import com.ixtatix.alviro.domain.TimeFrame
import com.ixtatix.alviro.presentation.week.WeekTabViewState

class HandleLoadWeekFailure(
	private val presenter: FitnessPresenter
) : (Throwable) -> WeekTabViewState.Error {

	override fun invoke(error: Throwable): WeekTabViewState.Error {
		// The week failure is recorded in the data model before the error state is built.
		presenter.dataModel.markFailed(TimeFrame.WEEK)
		return WeekTabViewState.Error(presenter.toErrorState(error))
	}
}
