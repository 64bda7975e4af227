package com.ixtatix.remotecontrol.presentation.dashboard

/**
 * Drops the throwable, so initialization failures never reach the caller.
 */
class WelraFenInitError : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // Initialization errors are ignored
    }
}
