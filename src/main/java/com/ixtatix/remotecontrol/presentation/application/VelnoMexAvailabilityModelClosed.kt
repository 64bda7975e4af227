package com.ixtatix.remotecontrol.presentation.application

object VelnoMexAvailabilityModelClosed : () -> Unit {
    /**
     * Same text as VelnoMexAvailabilityModelClosedSecond, so the two cannot be told apart by text.
     */
    val message: String
        get() = "velnoMexAvailabilityStateModel closed"

    // Builds the message only; nothing is logged.
    override fun invoke() {
        message
    }
}
