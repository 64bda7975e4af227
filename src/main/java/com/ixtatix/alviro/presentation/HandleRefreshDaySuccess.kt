/*
 * Builds the day-list state after a refresh, merging the mapped batch into any loaded entries as
 * HandleDayLoadSuccess does, but passing true as the fourth flag when merging.
 */
package com.ixtatix.alviro.presentation

import app.usage.domain.ProgramUsagesRangeBatch
import app.fitness.day.list.DayTabViewEntity
import app.fitness.day.list.DayListState
import app.fitness.presenter.FitnessPresenter
import app.util.helpers.nonNullValue
import g0.j.a.l

class HandleRefreshDaySuccess(
	private val presenter: FitnessPresenter
) : l<ProgramUsagesRangeBatch, DayListState.DayListLoaded> {

	override fun invoke(usages: ProgramUsagesRangeBatch): DayListState.DayListLoaded {
		val latest = presenter.dayTabViewState.nonNullValue
		val ui = presenter.fitnessDayMapper.toDayTabs(usages)
		val startsBeforeFirstHearing = usages.startsBeforeFirstHearing

		return when (latest) {
			is DayListState.DayListLoaded -> {
				// merge new and existing entries without duplicates, in descending order
				val treeSet = sortedSetOf<DayTabViewEntity>()
				// New entries go in first, so when an older entry compares equal to one, the
				// TreeSet keeps the fresh one.
				treeSet.addAll(ui)
				treeSet.addAll(latest.data)
				val sorted = treeSet.sortedDescending()
				DayListState.DayListLoaded(
						sorted,
						startsBeforeFirstHearing,
						false,
						true
				)
			}
			else -> {
				// With no loaded list yet, the flags match a first day load.
				DayListState.DayListLoaded(
						ui,
						startsBeforeFirstHearing,
						true,
						false
				)
			}
		}
	}
}
