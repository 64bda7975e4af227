package com.ixtatix.remotecontrol.presentation.application

/**
 * Failure callback for retrieving a new data logging session.
 */
object AppBackgroundModelsInitializer18 : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        val error = "Error when when retrieving new data logging session: $it "
    }
}
