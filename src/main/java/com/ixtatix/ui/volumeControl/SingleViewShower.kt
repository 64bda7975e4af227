/*
 * Hands the view to the helper with the same fixed arguments as PairViewShower.
 */
package com.ixtatix.ui.volumeControl

import app.util.helpers.a
import com.ixtatix.domain.Side

class SingleViewShower(
    private val side: Side
) : (SingleVolumeControlView) -> Unit {
    override fun invoke(view: SingleVolumeControlView) {
        a.a(view, true, 0, 2)
    }
}
