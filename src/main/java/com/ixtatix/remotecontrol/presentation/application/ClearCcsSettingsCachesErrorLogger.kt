/*
 * Logs a Throwable at error level through Timber, appending the throwable's toString to a fixed
 * message.
 */
package com.ixtatix.remotecontrol.presentation.application

import timber.log.Timber

object ClearCcsSettingsCachesErrorLogger : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        val message = "Error during clearing ccs settings caches. $it"
        Timber.e(it, message)
    }
}
