/*
 * Function object that sets a SingleVolumeControlView's muted flag to a fixed value.
 */
package com.ixtatix.ui.volumeControl

class MutedStateSetter(
    private val isMuted: Boolean
) : (SingleVolumeControlView) -> Unit {
    override fun invoke(view: SingleVolumeControlView) {
        view.isMuted = isMuted
    }
}
