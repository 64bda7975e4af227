package com.ixtatix.alviro.presentation

import app.usage.domain.ProgramUsagesRangeBatch
import app.fitness.day.list.DayTabViewEntity
import com.ixtatix.alviro.presentation.day.DayTabViewState

class HandleDayLoadSuccess(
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
				// New entries are added before existing ones, so on a compare-equal clash the
				// newly loaded row is kept.
				treeSet.addAll(ui)
				treeSet.addAll(latest.data)
				val sorted = treeSet.sortedDescending()
				DayTabViewState.Data(sorted, startsBeforeFirstHearing, false, false)
			}
			is DayTabViewState.Empty,
			is DayTabViewState.Error -> {
				// No earlier rows exist, so the new page stands alone.
				DayTabViewState.Data(ui, startsBeforeFirstHearing, true, false)
			}
		}
	}
}
