/*
 * Builds the week graph data state from a fetched batch, attaching the model's last goal; the
 * third flag is true only when no data state existed before.
 */
package com.ixtatix.alviro.presentation

import app.usage.domain.ProgramUsagesRangeBatch
import app.graph.viewstate.GraphViewState
import app.fitness.presenter.FitnessPresenter
import app.util.helpers.nonNullValue
import g0.j.a.l

class HandleLoadWeekSuccess(
	private val presenter: FitnessPresenter
) : l<ProgramUsagesRangeBatch, GraphViewState.Data> {

	override fun invoke(usages: ProgramUsagesRangeBatch): GraphViewState.Data {
		val state = presenter.weekTabViewState.nonNullValue
		val goal = presenter.model.lastGoal
		val weekly = usages.weeklyUsages()

		return when (state) {
			is GraphViewState.Data -> {
				// Existing graphWeekData comes first, with the new weekly usages joined after it
				// through plus.
				val existing = state.graphWeekData.plus(usages.weeklyUsages())
				GraphViewState.Data(existing, usages.startsBeforeFirstHearing, false, goal)
			}
			else -> GraphViewState.Data(weekly, usages.startsBeforeFirstHearing, true, goal)
		}
	}
}
