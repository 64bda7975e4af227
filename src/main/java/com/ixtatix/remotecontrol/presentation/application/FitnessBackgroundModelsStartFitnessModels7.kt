package com.ixtatix.remotecontrol.presentation.application

/**
 * Success callback taking a Boolean result; logs the shared cache-cleared text.
 */
object FitnessBackgroundModelsStartFitnessModels7 : (Boolean) -> Unit {
    override fun invoke(isCleared: Boolean) { log.verbose("Cleared hearing fitness cache") }
}
