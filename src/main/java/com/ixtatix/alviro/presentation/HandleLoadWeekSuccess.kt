package com.ixtatix.alviro.presentation

import app.usage.domain.ProgramUsagesRangeBatch
import com.ixtatix.alviro.presentation.week.WeekTabViewState

class HandleLoadWeekSuccess(
	private val presenter: FitnessPresenter
) : (ProgramUsagesRangeBatch) -> WeekTabViewState.Data {

	override fun invoke(usages: ProgramUsagesRangeBatch): WeekTabViewState.Data {
		val state = presenter.weekTabViewState.nonNullValue
		val goal = presenter.model.goal()
		val weekly = usages.weeklyUsages

		// The third argument is false when combining with weeks already shown and true for a first
		// page.
		return when (state) {
			is WeekTabViewState.Data -> {
				// Combined as-is, with no de-duplication or sorting, unlike the day tab.
				val existing = state.graphWeekData.plus(usages.weeklyUsages)
				WeekTabViewState.Data(existing, usages.startsBeforeFirstHearing, false, goal)
			}
			is WeekTabViewState.Loading,
			is WeekTabViewState.Error -> WeekTabViewState.Data(weekly, usages.startsBeforeFirstHearing, true, goal)
		}
	}
}
