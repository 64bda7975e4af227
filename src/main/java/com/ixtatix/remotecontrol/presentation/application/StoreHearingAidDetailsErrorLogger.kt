/*
 * Logs a Throwable at error level through Timber, passing the throwable along with a fixed
 * message.
 */
package com.ixtatix.remotecontrol.presentation.application

import timber.log.Timber

object StoreHearingAidDetailsErrorLogger : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        val error = "Failed to store Hearing aid details"
        Timber.e(it, error)
    }
}
