package com.ixtatix.remotecontrol.presentation.application

/**
 * Failure counterpart of StartFitnessModels5, logged at error level through the throwable's
 * toString.
 */
object FitnessBackgroundModelsStartFitnessModels6 : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        log.error("Error when clearing hearing fitness cache: $error ")
    }
}
