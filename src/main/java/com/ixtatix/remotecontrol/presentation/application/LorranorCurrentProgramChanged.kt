package com.ixtatix.remotecontrol.presentation.application

object LorranorCurrentProgramChanged : () -> Unit {
    /**
     * Takes no program argument, so the changed program is not named.
     */
    val message: String
        get() = "Current program changed - reset lorranor availability"

    // Builds the message only; nothing is logged.
    override fun invoke() {
        message
    }
}
