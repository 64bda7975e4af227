package com.ixtatix.remotecontrol.presentation.application

/**
 * Failure counterpart of ClearHearingFitnessCacheOnUserStateChangeSuccessLogger; ClearHearingFitnessCacheOnApplicationModeChangeErrorLogger and ClearHearingFitnessCacheOnHearingFitnessDisabledErrorLogger use identical text.
 */
object ClearHearingFitnessCacheOnUserStateChangeErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        log.error("Error when clearing hearing fitness cache: $error ")
    }
}
