/*
 * Success callback for the Hearing Fitness support check, logging one fixed verbose message.
 */
package com.ixtatix.remotecontrol.presentation.application

object CheckHearingFitnessSupportedSuccessLogger : (Boolean) -> Unit {
    override fun invoke(isSupported: Boolean) { log.verbose("Hearing Fitness is supported") }
}
