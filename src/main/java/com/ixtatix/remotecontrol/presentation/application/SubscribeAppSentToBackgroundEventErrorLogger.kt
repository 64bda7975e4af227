/*
 * Logs a Throwable at error level through Timber, passing the throwable along with a fixed
 * message.
 */
package com.ixtatix.remotecontrol.presentation.application

import timber.log.Timber

object SubscribeAppSentToBackgroundEventErrorLogger : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        val error = "Error during subscribe AppSentToBackgroundEvent"
        Timber.e(it, error)
    }
}
