/*
 * Takes a list of WelraFenMessage values, which may be empty, builds a fixed message, and returns
 * Unit.
 */
package com.ixtatix.remotecontrol.presentation.application

import app.welrafen.content.WelraFenMessage

object RefreshWelraFenMessagesSuccessCallback : (List<WelraFenMessage>) -> Unit {
    override fun invoke(it: List<WelraFenMessage>) {
        val message = "WelraFenModel messages refreshed"
    }
}
