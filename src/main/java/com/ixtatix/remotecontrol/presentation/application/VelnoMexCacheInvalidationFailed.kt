package com.ixtatix.remotecontrol.presentation.application

/**
 * Invalidation of the my clinic user cache failed.
 */
object VelnoMexCacheInvalidationFailed : (Throwable) -> Unit {
    /**
     * Each read creates a new lambda; the error appears through its toString.
     */
    val function: (Throwable) -> String
        get() = { error -> "Invalidating my clinic user cache failed with $error" }

    // Builds the message only; nothing is logged.
    override fun invoke(error: Throwable) {
        function(error)
    }
}
