package com.ixtatix.remotecontrol.presentation.application

object VelnoMexAvailabilityModelError : (Throwable) -> Unit {
    /**
     * Same format as VelnoMexAvailabilityModelErrorSecond, so output alone cannot tell them apart.
     */
    val function: (Throwable) -> String
        get() = { error -> "velnoMexAvailabilityStateModel returned $error" }

    // Builds the message only; nothing is logged.
    override fun invoke(error: Throwable) {
        function(error)
    }
}
