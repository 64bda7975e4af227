package com.ixtatix.alviro.presentation

import com.ixtatix.alviro.domain.TimeFrame
import com.ixtatix.alviro.presentation.month.MonthTabViewState

class HandleMonthLoadFailure(
	private val presenter: FitnessPresenter
) : (Throwable) -> MonthTabViewState.Error {

	override fun invoke(error: Throwable): MonthTabViewState.Error {
		// The month failure is recorded in the data model before the error state is built.
		presenter.dataModel.markFailed(TimeFrame.MONTH)
		return MonthTabViewState.Error(presenter.toErrorState(error))
	}
}
