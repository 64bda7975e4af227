package com.ixtatix.remotecontrol.presentation.application

/**
 * Failure counterpart of ClearHearingFitnessCacheOnHearingFitnessDisabledSuccessLogger, with the same error-level message as ClearHearingFitnessCacheOnUserStateChangeErrorLogger and ClearHearingFitnessCacheOnApplicationModeChangeErrorLogger.
 */
object ClearHearingFitnessCacheOnHearingFitnessDisabledErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        log.error("Error when clearing hearing fitness cache: $error ")
    }
}
