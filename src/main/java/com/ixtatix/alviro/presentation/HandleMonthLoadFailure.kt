/*
 * Maps a month-graph load error to GraphState.Error after resetting the MONTH cursor, keeping the
 * model's last goal in the error state.
 */
package com.ixtatix.alviro.presentation

import com.ixtatix.alviro.domain.TimeFrame
import fitness.graph.GraphState
import app.fitness.presenter.FitnessPresenter
import app.util.helpers.nonNullValue
import g0.j.a.l

class HandleMonthLoadFailure(
	private val presenter: FitnessPresenter
) : l<Throwable, GraphState.Error> {

	override fun invoke(error: Throwable): GraphState.Error {
		presenter.dataModel.resetCursor(TimeFrame.MONTH)
		return GraphState.Error(presenter.toErrorState(error), presenter.model.lastGoal)
	}
}
