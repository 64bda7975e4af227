package com.ixtatix.remotecontrol.presentation.application

/**
 * Failure callback with the same text as AppBackgroundModelsInitializer24.
 */
object AppBackgroundModelsInitializer26 : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        val error = "Error during subscribe AppSentToBackgroundEvent"
    }
}
