/*
 * Checks one child's decorated horizontal center against a target position and records the child
 * in the shared refs when it is nearer than any child seen so far.
 */
package com.ixtatix.alviro.presentation.graph

import android.view.View
import androidx.recyclerview.widget.OrientationHelper
import kotlin.jvm.internal.Ref
import kotlin.math.abs

private class CenterHorizontalToWindowSnapHelperFindChildClosed(
    private val helper: OrientationHelper,
    private val position: Int,
    private val absClosest: Ref.IntRef,
    private val closestChild: Ref.ObjectRef<View?>,
) : Function1<View, Unit> {
    override fun invoke(child: View) {
        // A start of 100 and a width of 50 give a center of 125.
        val childCenter =
            helper.getDecoratedStart(child) + helper.getDecoratedMeasurement(child) / 2
        val absDistance = abs(childCenter - position)

        /** if child center is closer than previous closest, set it as closest  */
        if (absDistance < absClosest.element) {
            // The strict less-than keeps the earlier child on a tie.
            absClosest.element = absDistance
            closestChild.element = child
        }
    }
}
