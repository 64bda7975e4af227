/*
 * Logs a Throwable at error level through Timber, passing the throwable along with a fixed
 * message.
 */
package com.ixtatix.remotecontrol.presentation.application

import timber.log.Timber

object PublishAnalyticsEventsErrorLogger : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        val error = "Error during publishing analytics events"
        Timber.e(it, error)
    }
}
