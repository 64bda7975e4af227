/*
 * Callback run after an application mode change clears the hearing fitness cache; it logs one
 * verbose line.
 */
package com.ixtatix.remotecontrol.presentation.application

import com.ixtatix.applicationmode.ApplicationMode

object ClearHearingFitnessCacheOnApplicationModeChangeSuccessLogger : (ApplicationMode) -> Unit {
    override fun invoke(mode: ApplicationMode) { log.verbose("Cleared hearing fitness cache") }
}
