/*
 * Error callback for the third-party authentication configuration download. It only logs the error
 * and changes nothing on screen.
 */
package com.ixtatix.remotecontrol.presentation.account

import app.util.logging.logError

object ThirdPartyConfigErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        logError("Cannot download configuration for third party authentication, because of $error")
    }
}
