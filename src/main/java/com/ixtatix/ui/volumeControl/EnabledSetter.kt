/*
 * Function object that applies a fixed enabled flag to a SingleVolumeControlView.
 */
package com.ixtatix.ui.volumeControl

class EnabledSetter(
    private val enabled: Boolean
) : (SingleVolumeControlView) -> Unit {
    override fun invoke(view: SingleVolumeControlView) {
        view.setEnabled(enabled)
    }
}
