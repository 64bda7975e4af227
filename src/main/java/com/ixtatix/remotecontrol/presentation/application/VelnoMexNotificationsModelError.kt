package com.ixtatix.remotecontrol.presentation.application

object VelnoMexNotificationsModelError : (Throwable) -> Unit {
    /**
     * The Throwable is rendered through its toString, which includes its class name.
     */
    val function: (Throwable) -> String
        get() = { error -> "velnoMexNotificationsModel returned $error" }

    // Builds the message only; nothing is logged.
    override fun invoke(error: Throwable) {
        function(error)
    }
}
