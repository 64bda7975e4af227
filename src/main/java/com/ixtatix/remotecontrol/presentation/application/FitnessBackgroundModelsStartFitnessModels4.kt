package com.ixtatix.remotecontrol.presentation.application

/**
 * Failure counterpart of StartFitnessModels3; StartFitnessModels6 and 8 use identical text.
 */
object FitnessBackgroundModelsStartFitnessModels4 : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        log.error("Error when clearing hearing fitness cache: $error ")
    }
}
