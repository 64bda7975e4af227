package com.ixtatix.remotecontrol.presentation.application

import com.ixtatix.applicationmode.ApplicationMode

/**
 * Success callback taking an ApplicationMode; logs the shared cache-cleared message at verbose
 * level.
 */
object FitnessBackgroundModelsStartFitnessModels5 : (ApplicationMode) -> Unit {
    override fun invoke(mode: ApplicationMode) { log.verbose("Cleared hearing fitness cache") }
}
