/*
 * Frame layout that inflates the total-time layout. After each layout pass, it shrinks its
 * description and summary texts together when their combined height is more than its own height.
 */
package com.ixtatix.alviro.presentation.summary

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import app.fitness.LayoutIds
import app.fitness.ViewIds
import app.util.helpers.CommonHelpers

import com.ixtatix.common.presentation.ScalableTextView

class TotalTimeView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        CommonHelpers.inflateLayout(this, LayoutIds.fitness_total_time_layout)
    }

    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        val allTextSize = findViewById<ScalableTextView>(ViewIds.fitnessTotalTimeDescriptionText).getHeight() +
                findViewById<ScalableTextView>(ViewIds.fitnessTimeSummaryLabel).getHeight()
        // Example: height 80 with text heights 60 and 40 gives 0.8, and both texts get scale 0.8.
        // A zero sum gives NaN or infinity, and the checks below skip both.
        val ratio = height.toFloat() / allTextSize

        if (!ratio.isNaN()) {
            if (ratio < 1) {
                val rowSize = findViewById<ScalableTextView>(ViewIds.fitnessTimeSummaryLabel).getScale()
                // Scaling only happens while the label is still at scale 1.0, so later layout
                // passes do not shrink an already scaled pair again.
                if (rowSize == 1.0F) {
                    findViewById<ScalableTextView>(ViewIds.fitnessTotalTimeDescriptionText).scale = ratio
                    findViewById<ScalableTextView>(ViewIds.fitnessTimeSummaryLabel).scale = ratio
                }
            }
        }
    }
}
