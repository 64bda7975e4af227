package com.ixtatix.remotecontrol.presentation.application

/**
 * Failure callback for storing hearing aid details; the message text is fixed.
 */
object AppBackgroundModelsInitializer2 : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        val error = "Failed to store Hearing aid details"
    }
}
