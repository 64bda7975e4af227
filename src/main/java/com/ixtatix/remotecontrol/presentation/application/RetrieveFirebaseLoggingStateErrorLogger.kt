/*
 * Logs a Throwable at error level through Timber, embedding the throwable's toString in a message
 * with a trailing space.
 */
package com.ixtatix.remotecontrol.presentation.application

import timber.log.Timber

object RetrieveFirebaseLoggingStateErrorLogger : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        val error = "Error when when retrieving firebase logging state: $it "
        Timber.e(it, error)
    }
}
