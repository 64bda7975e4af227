package com.ixtatix.remotecontrol.presentation.application

object LorranorProgramChangesCheckFailed : (Throwable) -> Unit {
    /**
     * Shares its exact format with LorranorProgramChangesCheckFailedSecond, so messages from both
     * match.
     */
    val function: (Throwable) -> String
        get() = { error -> "Program changes check failed $error" }

    // Builds the message only; nothing is logged.
    override fun invoke(error: Throwable) {
        function(error)
    }
}
