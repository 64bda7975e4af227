/*
 * Error callback for sending hearing-aid events to IFTTT; a null message appears as "null".
 */
package com.ixtatix.remotecontrol.presentation.application

object SendHearingAidEventsToIftttErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) =
            Log.ERROR("Event not send to IFTTT, because of ${error.message}")

}
