/*
 * Frame layout for the week time frame. It inflates the week layout, reports TimeFrame.WEEK as its
 * type and passes presenter callbacks straight to the week graph inside it.
 */
package com.ixtatix.alviro.presentation.week

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import app.fitness.LayoutIds
import app.fitness.ViewIds
import app.fitness.model2.TimeFrameTotalAverage
import app.fitness.presenter.TimeFrameHolder
import app.util.helpers.CommonHelpers

import com.ixtatix.alviro.domain.TimeFrame
import com.ixtatix.alviro.presentation.graph.week.WeekGraphView

class FitnessWeekView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), TimeFrameHolder {

    override fun getTimeFrameType(): TimeFrame = TimeFrame.WEEK

    init {
        CommonHelpers.inflateLayout(this, LayoutIds.fitness_view_week)
    }

    /**
     * Both setters look the graph up by id, so they depend on the layout that init inflates.
     */
    override fun setOnTotalAverageChangedListener(listener: (TimeFrameTotalAverage) -> Unit) {
        findViewById<WeekGraphView>(ViewIds.weekGraphView).setOnCurrentItemListener(listener)
    }

    override fun setShouldLoadNextPageListener(listener: (TimeFrame) -> Unit) {
        // The graph's callback is wrapped so the listener always receives this view's time frame,
        // WEEK, whatever the graph itself reports.
        findViewById<WeekGraphView>(ViewIds.weekGraphView).setShouldLoadNextPageListener { listener(timeFrameType) }
    }
}
