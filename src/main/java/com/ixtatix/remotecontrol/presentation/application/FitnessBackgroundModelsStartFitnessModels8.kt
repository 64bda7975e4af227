package com.ixtatix.remotecontrol.presentation.application

/**
 * Failure counterpart of StartFitnessModels7, with the same error-level message as 4 and 6.
 */
object FitnessBackgroundModelsStartFitnessModels8 : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        log.error("Error when clearing hearing fitness cache: $error ")
    }
}
