/*
 * Applies one side's connection state to a volume label's display state by passing it to
 * VolumeControlView.applyConnectionState.
 */
package com.ixtatix.ui.volumeControl

import app.hearingaid2.SideState

class UpdateConnectionStateAction(private val view: VolumeControlView, private val connectionState: SideState) :
    (VolumeControlView.VolumeDisplayState) -> Unit {
    override fun invoke(state: VolumeControlView.VolumeDisplayState) {
        VolumeControlView.applyConnectionState(view, state, connectionState)
    }
}
