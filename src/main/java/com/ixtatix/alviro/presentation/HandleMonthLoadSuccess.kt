/*
 * Builds the month graph data state from a fetched batch with the model's last goal; unlike the
 * week handler, it passes no first-load flag.
 */
package com.ixtatix.alviro.presentation

import app.usage.domain.ProgramUsagesRangeBatch
import fitness.graph.GraphState
import app.fitness.presenter.FitnessPresenter
import app.util.helpers.nonNullValue
import g0.j.a.l

class HandleMonthLoadSuccess(
	private val presenter: FitnessPresenter
) : l<ProgramUsagesRangeBatch, GraphState.Data> {

	override fun invoke(usages: ProgramUsagesRangeBatch): GraphState.Data {
		val state = presenter.monthTabViewState.nonNullValue
		val goal = presenter.model.lastGoal
		val monthly = usages.monthlyUsages()

		return when (state) {
			is GraphState.Data -> {
				// Existing graphMonthData is kept first and the new monthly usages are joined
				// after it through plus.
				val existing = state.graphMonthData.plus(usages.monthlyUsages())
				GraphState.Data(existing, usages.startsBeforeFirstHearing, goal)
			}
			else -> GraphState.Data(monthly, usages.startsBeforeFirstHearing, goal)
		}
	}
}
