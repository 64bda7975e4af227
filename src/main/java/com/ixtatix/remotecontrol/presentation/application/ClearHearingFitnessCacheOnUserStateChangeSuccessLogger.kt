package com.ixtatix.remotecontrol.presentation.application

import app.userstate.UserState

/**
 * Success callback taking a UserState; ClearHearingFitnessCacheOnApplicationModeChangeSuccessLogger and ClearHearingFitnessCacheOnHearingFitnessDisabledSuccessLogger log the same cache-cleared text.
 */
object ClearHearingFitnessCacheOnUserStateChangeSuccessLogger : (UserState) -> Unit {
    override fun invoke(state: UserState) { log.verbose("Cleared hearing fitness cache") }
}
