/*
 * Error callback for the Hearing Fitness support check; "$error" logs the exception's class and
 * message.
 */
package com.ixtatix.remotecontrol.presentation.application

object CheckHearingFitnessSupportedErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) { log.error("Error when check is Hearing Fitness supported: $error ") }
}
