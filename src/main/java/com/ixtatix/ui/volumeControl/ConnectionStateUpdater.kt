package com.ixtatix.ui.volumeControl

import app.hearingaid2.SideState

class ConnectionStateUpdater(
    private val connectionState: SideState
) : (SingleVolumeControlView) -> Unit {
    override fun invoke(view: SingleVolumeControlView) {
        // Connected and Disconnected fix the progress at 100 and 0 and then call refreshState.
        // Connecting keeps the reported progress and calls updateProgress instead.
        when (connectionState) {
            SideState.Connected -> {
                val stateHandler = view.stateHandler
                stateHandler.connectionState = SideState.Connected
                stateHandler.progress = 100
                stateHandler.refreshState()
            }
            SideState.Disconnected -> {
                val stateHandler = view.stateHandler
                stateHandler.connectionState = SideState.Disconnected
                stateHandler.progress = 0
                stateHandler.refreshState()
            }
            is SideState.Connecting -> {
                val progress = connectionState.progress
                val stateHandler = view.stateHandler
                // The handler gets a new Connecting value built from the same progress.
                stateHandler.connectionState = SideState.Connecting(progress)
                stateHandler.updateProgress(progress)
            }
        }
    }
}
