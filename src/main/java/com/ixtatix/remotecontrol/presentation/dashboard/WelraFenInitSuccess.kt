package com.ixtatix.remotecontrol.presentation.dashboard

/**
 * No-op success callback, usable wherever a () -> Unit is expected.
 */
class WelraFenInitSuccess : () -> Unit {
    override fun invoke() {
        // No need to do anything here
    }
}
