package com.ixtatix.remotecontrol.presentation.pairing.connection

/**
 * Implements (Throwable) -> Unit, so it fits any error callback.
 */
object ErrorCheckFailureHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // A failed error check is not acted on
    }
}
