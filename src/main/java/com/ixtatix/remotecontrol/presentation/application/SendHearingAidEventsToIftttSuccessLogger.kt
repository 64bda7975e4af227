/*
 * No-argument success callback that logs a sent IFTTT event at info level.
 */
package com.ixtatix.remotecontrol.presentation.application

object SendHearingAidEventsToIftttSuccessLogger : () -> Unit {
    override fun invoke() = Log.INFO("Event successfully send to IFTTT")

}
