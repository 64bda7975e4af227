/*
 * Stores the enabled flag on one volume label's display state, then calls updateState.
 */
package com.ixtatix.ui.volumeControl

class SetEnabledAction(private val enabled: Boolean) : (VolumeControlView.VolumeDisplayState) -> Unit {
    override fun invoke(state: VolumeControlView.VolumeDisplayState) {
        state.enabled = enabled
        state.updateState()
    }
}
