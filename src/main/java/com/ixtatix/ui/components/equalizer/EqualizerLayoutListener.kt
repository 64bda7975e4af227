package com.ixtatix.ui.components.equalizer

import android.view.View
import android.view.ViewTreeObserver
import app.dashboard.ViewIds

// Connects the overlay to the sliders once, after the first layout pass
class EqualizerLayoutListener(
    private val view: View,
    private val equalizerView: EqualizerView
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Removed before acting, so this runs only once. Later reconnections come from slider
        // progress changes.
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        equalizerView
            .findViewById<EqualizerOverlay>(ViewIds.equalizerOverlay)
            .connect(equalizerView.moduleEqualizers)
    }
}
