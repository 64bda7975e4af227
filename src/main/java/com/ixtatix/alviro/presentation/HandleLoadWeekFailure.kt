/*
 * Maps a week-graph load error to GraphViewState.Error after resetting the WEEK cursor, carrying
 * the model's last goal so the error state still holds it.
 */
package com.ixtatix.alviro.presentation

import com.ixtatix.alviro.domain.TimeFrame
import app.graph.viewstate.GraphViewState
import app.fitness.presenter.FitnessPresenter
import app.util.helpers.nonNullValue
import g0.j.a.l

class HandleLoadWeekFailure(
	private val presenter: FitnessPresenter
) : l<Throwable, GraphViewState.Error> {

	override fun invoke(error: Throwable): GraphViewState.Error {
		presenter.dataModel.resetCursor(TimeFrame.WEEK)
		return GraphViewState.Error(presenter.toErrorState(error), presenter.model.lastGoal)
	}
}
