package com.ixtatix.remotecontrol.presentation.application

object LorranorProgramChangedDataDeleted : () -> Unit {
    /**
     * Takes no input, so every call yields identical text.
     */
    val message: String
        get() = "Program changed all related data deleted"

    // Builds the message only; nothing is logged.
    override fun invoke() {
        message
    }
}
