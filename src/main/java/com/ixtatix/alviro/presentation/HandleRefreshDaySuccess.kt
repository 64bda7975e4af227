package com.ixtatix.alviro.presentation

import app.usage.domain.ProgramUsagesRangeBatch
import app.fitness.day.list.DayTabViewEntity
import com.ixtatix.alviro.presentation.day.DayTabViewState

/**
 * Builds the day tab state after a refresh, folding the new page into any rows already shown.
 */
class HandleRefreshDaySuccess(
	private val presenter: FitnessPresenter
) : (ProgramUsagesRangeBatch) -> DayTabViewState.Data {

	override fun invoke(usages: ProgramUsagesRangeBatch): DayTabViewState.Data {
		val latest = presenter.dayTabViewState.nonNullValue
		val ui = presenter.fitnessDayMapper.map(usages)
		val startsBeforeFirstHearing = usages.startsBeforeFirstHearing

		return when (latest) {
			is DayTabViewState.Data -> {
				// merge new and existing entries without duplicates, in descending order
				val treeSet = sortedSetOf<DayTabViewEntity>()
				// New entries go in first: a sorted set keeps the first of two entries that
				// compare equal, so refreshed rows win over old ones.
				treeSet.addAll(ui)
				treeSet.addAll(latest.data)
				val sorted = treeSet.sortedDescending()
				DayTabViewState.Data(
						data = sorted,
						startsBeforeFirstHearing = startsBeforeFirstHearing,
						isReplace = false,
						hasMorePages = true
				)
			}
			is DayTabViewState.Empty,
			is DayTabViewState.Error -> {
				// No rows exist to merge with, so the new page replaces the list.
				DayTabViewState.Data(
						data = ui,
						startsBeforeFirstHearing = startsBeforeFirstHearing,
						isReplace = true,
						hasMorePages = false
				)
			}
		}
	}
}
