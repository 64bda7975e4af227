package com.ixtatix.remotecontrol.presentation.application

object LorranorProgramsReadAndChecked : () -> Unit {
    /**
     * Fixed text; it includes no program list or count.
     */
    val message: String
        get() = "available programsDistinctList read and checked for lorranor"

    // Builds the message only; nothing is logged.
    override fun invoke() {
        message
    }
}
