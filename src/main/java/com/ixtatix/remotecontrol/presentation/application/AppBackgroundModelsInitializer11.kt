package com.ixtatix.remotecontrol.presentation.application

/**
 * Completion callback with no value, for sources that finish without a result.
 */
object AppBackgroundModelsInitializer11 : () -> Unit {
    override fun invoke() {
        val message = "tts program change completed"
    }
}
