package com.ixtatix.alviro.presentation

import app.usage.domain.ProgramUsagesRangeBatch
import com.ixtatix.alviro.presentation.month.MonthTabViewState

class HandleMonthLoadSuccess(
	private val presenter: FitnessPresenter
) : (ProgramUsagesRangeBatch) -> MonthTabViewState.Data {

	override fun invoke(usages: ProgramUsagesRangeBatch): MonthTabViewState.Data {
		val state = presenter.monthTabViewState.nonNullValue
		// The goal is read on every load, so the new state always carries the current goal.
		val goal = presenter.model.goal()
		val monthly = usages.monthlyUsages

		return when (state) {
			is MonthTabViewState.Data -> {
				// Combines with the months already shown; unlike the day tab, no sorted set is
				// used.
				val existing = state.graphMonthData.plus(usages.monthlyUsages)
				MonthTabViewState.Data(existing, usages.startsBeforeFirstHearing, goal)
			}
			is MonthTabViewState.Loading,
			is MonthTabViewState.Error -> MonthTabViewState.Data(monthly, usages.startsBeforeFirstHearing, goal)
		}
	}
}
