package com.ixtatix.remotecontrol.presentation.application

object VelnoMexIntroStateClearError : (Throwable) -> Unit {
    /**
     * The error's toString is appended after the fixed text and ends the message.
     */
    val function: (Throwable) -> String
        get() = { error -> "Error clearing VelnoMex intro completion state. Returned $error" }

    // Builds the message only; nothing is logged.
    override fun invoke(error: Throwable) {
        function(error)
    }
}
