/*
 * A FrameLayout that inflates the month tab's layout and reports itself as the MONTH time frame
 * through TimeFrameHolder. Both listener setters look up the month graph by its id and forward to
 * it. They rely on the init block having already inflated the layout during construction.
 */
package com.ixtatix.alviro.presentation.month

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.fitness.LayoutIds
import app.fitness.ViewIds
import app.fitness.model2.TimeFrameTotalAverage
import app.fitness.presenter.TimeFrameHolder
import app.util.helpers.CommonHelpers
import com.ixtatix.alviro.domain.TimeFrame
import com.ixtatix.alviro.presentation.graph.month.MonthGraphView

/**
 * Month tab that passes listeners through to its month graph (as the week tab does).
 */
class FitnessMonthView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), TimeFrameHolder {

    override fun getTimeFrameType(): TimeFrame = TimeFrame.MONTH

    init {
        CommonHelpers.inflateLayout(this, LayoutIds.fitness_view_month)
    }

    override fun setOnTotalAverageChangedListener(listener: (TimeFrameTotalAverage) -> Unit) {
        findViewById<MonthGraphView>(ViewIds.monthGraphView).setOnCurrentItemListener(listener)
    }

    override fun setShouldLoadNextPageListener(listener: (TimeFrame) -> Unit) {
        // The caller's listener receives timeFrameType, which is MONTH for this view, rather than
        // a value taken from the graph.
        findViewById<MonthGraphView>(ViewIds.monthGraphView).setShouldLoadNextPageListener { listener(timeFrameType) }
    }
}
