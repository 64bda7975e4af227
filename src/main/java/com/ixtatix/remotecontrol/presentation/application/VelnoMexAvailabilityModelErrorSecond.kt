package com.ixtatix.remotecontrol.presentation.application

object VelnoMexAvailabilityModelErrorSecond : (Throwable) -> Unit {
    /**
     * Text matches VelnoMexAvailabilityModelError; only the object itself differs.
     */
    val function: (Throwable) -> String
        get() = { error -> "velnoMexAvailabilityStateModel returned $error" }

    // Builds the message only; nothing is logged.
    override fun invoke(error: Throwable) {
        function(error)
    }
}
