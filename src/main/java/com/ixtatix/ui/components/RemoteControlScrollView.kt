/*
 * A NestedScrollView that lets the top and bottom fading edges be switched on and off separately,
 * and calls a listener whenever a scroll change leaves it unable to scroll further down. The two
 * flags together decide whether the platform's vertical fading edge is on. The strength overrides
 * return zero for whichever side is off.
 */
package com.ixtatix.ui.components

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView
import app.dashboard.StyleIds

open class RemoteControlScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = StyleIds.RemoteControlScrollViewStyle
) : NestedScrollView(context, attrs, defStyleAttr) {

    var topFadeEnabled = false
        set(value) {
            // This checks the other flag so that turning one side off keeps the fading edge on
            // while the other side still wants it.
            isVerticalFadingEdgeEnabled = value || bottomFadeEnabled
            field = value
        }

    var bottomFadeEnabled = true
        set(value) {
            isVerticalFadingEdgeEnabled = value || topFadeEnabled
            field = value
        }

    var onBottomReachedListener: () -> Unit = {}
        set(value) {
            // Notifies the current listener before it is replaced when the bottom is already reached
            if (!canScrollVertically(1)) field()
            field = value
        }

    init {
        // Property initializers skip the setters, so this matches the default bottomFadeEnabled =
        // true by hand.
        isVerticalFadingEdgeEnabled = true
    }

    override fun getBottomFadingEdgeStrength(): Float {
        return if (bottomFadeEnabled) super.getBottomFadingEdgeStrength() else 0f
    }

    override fun getTopFadingEdgeStrength(): Float {
        return if (topFadeEnabled) super.getTopFadingEdgeStrength() else 0f
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        // This runs on every scroll change while at the bottom, so the listener can fire many
        // times, not just once.
        if (!canScrollVertically(1)) {
            onBottomReachedListener.invoke()
        }
        super.onScrollChanged(l, t, oldl, oldt)
    }
}
