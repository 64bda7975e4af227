package com.ixtatix.remotecontrol.presentation.application

import app.userstate.UserState

/**
 * Success callback taking a UserState; StartFitnessModels5 and 7 log the same cache-cleared text.
 */
object FitnessBackgroundModelsStartFitnessModels3 : (UserState) -> Unit {
    override fun invoke(state: UserState) { log.verbose("Cleared hearing fitness cache") }
}
