package com.ixtatix.remotecontrol.presentation.application

object VelnoMexNotificationsModelClosed : () -> Unit {
    /**
     * Fixed text, so every read of the getter yields equal text.
     */
    val message: String
        get() = "velnoMexNotificationsModel closed"

    // Builds the message only; nothing is logged.
    override fun invoke() {
        message
    }
}
