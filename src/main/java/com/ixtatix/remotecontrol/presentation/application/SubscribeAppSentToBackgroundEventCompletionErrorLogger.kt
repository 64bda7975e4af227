package com.ixtatix.remotecontrol.presentation.application

import timber.log.Timber

/**
 * Failure callback with the same text as SubscribeAppSentToBackgroundEventErrorLogger.
 */
object SubscribeAppSentToBackgroundEventCompletionErrorLogger : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        val error = "Error during subscribe AppSentToBackgroundEvent"
        Timber.e(it, error)
    }
}
