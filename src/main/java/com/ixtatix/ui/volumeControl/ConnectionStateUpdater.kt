/*
 * Applies a SideState to a SingleVolumeControlView's state handler. Connected and Disconnected set
 * the state, fix the volume at 100 or 0, then call updateState. Connecting copies its progress
 * into the handler's state and passes that progress to updateVolume.
 */
package com.ixtatix.ui.volumeControl

import app.hearingaid2.SideState

class ConnectionStateUpdater(
    private val connectionState: SideState
) : (SingleVolumeControlView) -> Unit {
    override fun invoke(view: SingleVolumeControlView) {
        when (connectionState) {
            SideState.Connected.INSTANCE -> {
                val stateHandler = view.stateHandler
                stateHandler.connectionState = SideState.Connected.INSTANCE
                stateHandler.volume = 100
                stateHandler.updateState()
            }
            SideState.Disconnected.INSTANCE -> {
                val stateHandler = view.stateHandler
                stateHandler.connectionState = SideState.Disconnected.INSTANCE
                stateHandler.volume = 0
                stateHandler.updateState()
            }
            is SideState.Connecting -> {
                val progress = connectionState.progress
                val stateHandler = view.stateHandler
                // Stores a new Connecting built from the same progress, not the original instance.
                stateHandler.connectionState = SideState.Connecting(progress)
                stateHandler.updateVolume(progress)
            }
        }
    }
}
