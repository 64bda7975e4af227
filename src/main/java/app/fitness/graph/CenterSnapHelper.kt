/*
 * Snaps a horizontal RecyclerView so that the child whose center is nearest a computed center line
 * stops on that line. findSnapView picks that child, and calculateDistanceToFinalSnap turns it
 * into a horizontal scroll distance; both measure against getCenterPosition.
 */
package app.fitness.graph

import android.view.View
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Horizontal [androidx.recyclerview.widget.LinearSnapHelper] that includes padding in centering
 */
class CenterSnapHelper(
        layoutManager: RecyclerView.LayoutManager
) : LinearSnapHelper() {

    /**
     * Built once from the constructor's layout manager and used for every measurement, including
     * in the overrides.
     */
    private val orientationHelper = OrientationHelper.createHorizontalHelper(layoutManager)

    /**
     * With clipToPadding the line is the left padding plus half the full width, e.g. padding 40
     * and width 1000 give 540; otherwise it is half of the width minus the right padding, e.g.
     * (1000 - 40) / 2 = 480.
     */
    private fun getCenterPosition(layoutManager: RecyclerView.LayoutManager, orientationHelper: OrientationHelper): Int {
        return if (layoutManager.clipToPadding) {
            orientationHelper.startAfterPadding + layoutManager.width / 2
        } else {
            orientationHelper.end / 2
        }
    }

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        // Child center minus the center line, e.g. start 600 and width 200 give 700 - 540 = 160
        // pixels; the y distance is always 0.
        return intArrayOf(
                orientationHelper.getDecoratedStart(targetView) + orientationHelper.getDecoratedMeasurement(targetView) / 2 - getCenterPosition(layoutManager, orientationHelper),
                0
        )
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        return if (layoutManager.childCount == 0) {
            null
        } else {
            val orientationHelper = orientationHelper
            val centerPosition = getCenterPosition(layoutManager, orientationHelper)
            var view: View? = null
            var minDistance = Int.MAX_VALUE
            val helper = orientationHelper
            val layoutManagerCount = layoutManager.childCount

            // Scans only attached children, and the strict < keeps the earliest child on a tie.
            for (i in 0 until layoutManagerCount) {
                val child = layoutManager.getChildAt(i)
                val childCenter = helper.getDecoratedStart(child) + helper.getDecoratedMeasurement(child) / 2

                val relativeCenter = childCenter - centerPosition
                val distance = abs(relativeCenter)
                if (distance < minDistance) {
                    view = child
                    minDistance = distance
                }
            }

            view
        }
    }
}
