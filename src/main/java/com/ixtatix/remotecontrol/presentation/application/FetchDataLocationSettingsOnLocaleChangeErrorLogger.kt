package com.ixtatix.remotecontrol.presentation.application

/**
 * Locale-change failure counterpart; its wording keeps it distinct from FetchDataLocationSettingsOnSignInErrorLogger in logs.
 */
object FetchDataLocationSettingsOnLocaleChangeErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) =
            Log.ERROR("Failed to fetch data location settings on locale change: $error")

}
