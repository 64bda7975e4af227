/*
 * Callback that logs a verbose line once disabling Hearing Fitness clears its cache.
 */
package com.ixtatix.remotecontrol.presentation.application

object ClearHearingFitnessCacheOnHearingFitnessDisabledSuccessLogger : (Boolean) -> Unit {
    override fun invoke(isCleared: Boolean) { log.verbose("Cleared hearing fitness cache") }
}
