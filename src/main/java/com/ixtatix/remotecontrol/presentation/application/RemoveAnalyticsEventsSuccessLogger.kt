/*
 * No-argument success callback that logs, at info level, that all analytics events were removed.
 */
package com.ixtatix.remotecontrol.presentation.application

object RemoveAnalyticsEventsSuccessLogger : () -> Unit {
    override fun invoke() = Log.INFO("Successfully removed all analytics events")

}
