/*
 * Error callback for the register action setup; "$error" logs the throwable's class and message.
 */
package com.ixtatix.remotecontrol.presentation.application

object InitRegisterActionErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) =
            Log.ERROR("Init auth actions returned $error")

}
