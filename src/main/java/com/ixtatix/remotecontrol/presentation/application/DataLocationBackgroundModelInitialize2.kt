package com.ixtatix.remotecontrol.presentation.application

/**
 * Sign-in failure callback; "$error" uses toString, so the log shows class and message.
 */
object DataLocationBackgroundModelInitialize2 : (Throwable) -> Unit {
    override fun invoke(error: Throwable) =
            Log.ERROR("Failed to fetch data location settings on user sign in: $error")

}
