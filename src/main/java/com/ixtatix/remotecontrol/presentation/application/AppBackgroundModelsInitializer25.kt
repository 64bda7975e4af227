package com.ixtatix.remotecontrol.presentation.application

/**
 * No-argument form of AppBackgroundModelsInitializer23, for sources that complete without a value.
 */
object AppBackgroundModelsInitializer25 : () -> Unit {
    override fun invoke() {
        val message = "Successfully subscribe AppSentToBackgroundEvent"
    }
}
