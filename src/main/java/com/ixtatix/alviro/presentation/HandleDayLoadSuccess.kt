/*
 * Builds the loaded day-list state from a fetched usage batch: a first load shows only the mapped
 * batch, while a later load merges it into the entries already shown.
 */
package com.ixtatix.alviro.presentation

import app.usage.domain.ProgramUsagesRangeBatch
import app.fitness.day.list.DayTabViewEntity
import app.fitness.day.list.DayListState
import app.fitness.presenter.FitnessPresenter
import app.util.helpers.nonNullValue
import g0.j.a.l

class HandleDayLoadSuccess(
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
				// Adding the new entries first means that when an old entry compares equal to one,
				// the TreeSet keeps the new one and drops the old.
				treeSet.addAll(ui)
				treeSet.addAll(latest.data)
				val sorted = treeSet.sortedDescending()
				DayListState.DayListLoaded(sorted, startsBeforeFirstHearing, false, false)
			}
			else -> {
				DayListState.DayListLoaded(ui, startsBeforeFirstHearing, true, false)
			}
		}
	}
}
