/*
 * A battery panel with a left and a right side, each with a progress bar, a level text, a status
 * image and a battery icon with its text, all looked up once from the inflated layout. After
 * layout, both level texts are shrunk by the same factor so that "100%" fits the left text's
 * width. setupMono hides one side but keeps its space. setBatteryViews returns a function that can
 * be applied to either side's image and text pair, setting the icon level and enabled state from
 * the connection state and percentage.
 */
package com.ixtatix.ui.components.battery

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import app.dashboard.ViewIds
import app.dashboard.battery.BatteryStatusLayout
import app.util.helpers.setVisibilityOrDefault
import com.ixtatix.common.presentation.ScalableTextView
import com.ixtatix.domain.Side

class BatteryStatusView @JvmOverloads internal constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    BatteryStatusLayout(context, attrs, defStyleAttr) {

    internal var batteryInfoContainer: View
    internal var batteryLevelRightProgress: ProgressBar
    private val batteryRightText: TextView
    private val batteryRightStatusImage: ImageView
    internal var batteryRightLevel: ScalableTextView
    private val leftBatteryImage: ImageView
    private val leftBatteryText: TextView
    internal var batteryLevelLeftProgress: ProgressBar
    private val batteryLeftText: TextView
    private val batteryLeftStatusImage: ImageView
    internal var batteryLeftLevel: ScalableTextView
    private val rightBatteryImage: ImageView
    private val rightBatteryText: TextView

    init {
        batteryInfoContainer = findViewById(ViewIds.batteryInfoContainer)
        // Mirror the progress bar
        batteryLevelRightProgress = findViewById<ProgressBar>(ViewIds.batteryLevelRightProgress).apply {
            scaleX = -1f
        }
        batteryRightText = findViewById(ViewIds.batteryRightText)
        batteryRightStatusImage = findViewById(ViewIds.batteryRightStatusImage)
        batteryRightLevel = findViewById(ViewIds.batteryRightLevel)
        leftBatteryImage = findViewById(ViewIds.leftBatteryImage)
        leftBatteryText = findViewById(ViewIds.leftBatteryText)
        batteryLevelLeftProgress = findViewById(ViewIds.batteryLevelLeftProgress)
        batteryLeftText = findViewById(ViewIds.batteryLeftText)
        batteryLeftStatusImage = findViewById(ViewIds.batteryLeftStatusImage)
        batteryLeftLevel = findViewById(ViewIds.batteryLeftLevel)
        rightBatteryImage = findViewById(ViewIds.rightBatteryImage)
        rightBatteryText = findViewById(ViewIds.rightBatteryText)
    }

    /**
     * Scaling happens only once the left level text has a width and is still unscaled. For
     * example, a width of 80 px against a "100%" measured at 100 px gives 0.8, and that factor is
     * applied to both sides so they match. A factor of 1 or more leaves the scale at 1, so the
     * check runs again on the next layout.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        val needToResize = batteryLeftLevel.let { it.width > 0 && it.scale == 1f }

        if (needToResize) {
            val vWidth = batteryLeftLevel.width
            val perfectTextWidth = batteryLeftLevel.paint.measureText("100%")
            val scale = vWidth / perfectTextWidth

            if (!scale.isNaN() && scale < 1 && needToResize) {
                batteryLeftLevel.scale = scale
                batteryRightLevel.scale = scale
            }
        }
    }

    fun setHearingAidName(name: String) {
        val view = findViewById<TextView>(ViewIds.batteryStatusHeader)
        view.text = name
    }

    /**
     * INVISIBLE keeps the hidden side's space so the visible side stays in place. A side that is
     * neither left nor right leaves both layouts unchanged.
     */
    override fun setupMono(side: Side) {
        if (side.isLeft()) {
            leftLayout.setVisibilityOrDefault(true)
            rightLayout.visibility = View.INVISIBLE
        } else if (side.isRight()) {
            leftLayout.visibility = View.INVISIBLE
            rightLayout.setVisibilityOrDefault(true)
        }
    }

    /**
     * Only the visibility of the text view changes here. batteryLevel is used only while
     * connected.
     */
    fun setBatteryViews(connected: Boolean, batteryLevel: Int): (ImageView, TextView) -> Unit =
        { batteryImageView, batteryTextView ->
            batteryImageView.setVisibilityOrDefault(true)
            batteryTextView.setVisibilityOrDefault(true)
            // While disconnected the image shows level 4 in its disabled state
            val imageLevel = if (connected) toImageLevel(batteryLevel) else 4
            batteryImageView.isEnabled = connected
            batteryImageView.setImageLevel(imageLevel)
        }

    /**
     * Integer division maps 0 to 100 onto image levels 0 to 4, so 24 gives 0, 74 gives 2, 99 gives
     * 3 and only 100 gives 4.
     */
    private fun toImageLevel(progress: Int): Int {
        // 0 to 4, 100/4 = 25
        return progress / 25
    }
}
