package com.ixtatix.remotecontrol.presentation.application

object VelnoMexAvailabilityModelClosedSecond : () -> Unit {
    /**
     * Text matches VelnoMexAvailabilityModelClosed exactly, though this is a separate object.
     */
    val message: String
        get() = "velnoMexAvailabilityStateModel closed"

    // Builds the message only; nothing is logged.
    override fun invoke() {
        message
    }
}
