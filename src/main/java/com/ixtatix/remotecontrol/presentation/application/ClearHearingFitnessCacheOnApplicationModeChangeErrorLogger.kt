package com.ixtatix.remotecontrol.presentation.application

/**
 * Failure counterpart of ClearHearingFitnessCacheOnApplicationModeChangeSuccessLogger, logged at error level through the throwable's
 * toString.
 */
object ClearHearingFitnessCacheOnApplicationModeChangeErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        log.error("Error when clearing hearing fitness cache: $error ")
    }
}
