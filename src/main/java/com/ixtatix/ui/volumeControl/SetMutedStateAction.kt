/*
 * Stores the muted flag on one volume label's display state, then calls updateState.
 */
package com.ixtatix.ui.volumeControl

class SetMutedStateAction(private val isMuted: Boolean) : (VolumeControlView.VolumeDisplayState) -> Unit {
    override fun invoke(state: VolumeControlView.VolumeDisplayState) {
        state.muted = isMuted
        state.updateState()
    }
}
