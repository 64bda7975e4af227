/*
 * Error callback for removing analytics events; it logs one fixed message.
 */
package com.ixtatix.remotecontrol.presentation.application

object RemoveAnalyticsEventsErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = Log.ERROR("Error during removing analytics events")

}
