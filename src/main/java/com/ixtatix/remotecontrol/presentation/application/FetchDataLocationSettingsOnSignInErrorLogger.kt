/*
 * Error callback for the data location settings fetch on sign-in; "$error" logs the exception
 * class and message.
 */
package com.ixtatix.remotecontrol.presentation.application

object FetchDataLocationSettingsOnSignInErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) =
            Log.ERROR("Failed to fetch data location settings on user sign in: $error")

}
