package com.ixtatix.remotecontrol.presentation.application

object LorranorProgramChangesCheckFailedSecond : (Throwable) -> Unit {
    /**
     * Identical format to LorranorProgramChangesCheckFailed; only the object name differs.
     */
    val function: (Throwable) -> String
        get() = { error -> "Program changes check failed $error" }

    // Builds the message only; nothing is logged.
    override fun invoke(error: Throwable) {
        function(error)
    }
}
