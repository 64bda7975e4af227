package com.ixtatix.remotecontrol.presentation.application

/**
 * Message for the start of the my clinic user cache clearing on user state changes.
 */
object VelnoMexCacheClearingStarted : () -> Unit {
    /**
     * The getter rebuilds this fixed text on every read; nothing is cached.
     */
    val message: String
        get() = "My clinic user cache clearing on user state changes"

    // Builds the message only; nothing is logged.
    override fun invoke() {
        message
    }
}
