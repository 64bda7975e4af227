/*
 * Stateless function object that passes each view it gets to the helper with fixed arguments.
 */
package com.ixtatix.ui.volumeControl

import app.util.helpers.a

object PairViewShower : (SingleVolumeControlView) -> Unit {
    override fun invoke(view: SingleVolumeControlView) {
        a.a(view, true, 0, 2)
    }
}
