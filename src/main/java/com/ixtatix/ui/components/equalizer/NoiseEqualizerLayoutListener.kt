package com.ixtatix.ui.components.equalizer

import android.view.View
import android.view.ViewTreeObserver
import app.dashboard.ViewIds

// Connects the overlay to the sliders once, after the first layout pass
class NoiseEqualizerLayoutListener(
    private val view: View,
    private val noiseEqualizerView: NoiseEqualizerView
): ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Removed before acting, so this runs only once. Later reconnections come from slider
        // progress changes.
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        noiseEqualizerView.findViewById<EqualizerOverlay>(ViewIds.equalizerOverlay)
            .connect(noiseEqualizerView.moduleEqualizers)
    }
}
