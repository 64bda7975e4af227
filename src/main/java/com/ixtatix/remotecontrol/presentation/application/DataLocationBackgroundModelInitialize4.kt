package com.ixtatix.remotecontrol.presentation.application

/**
 * Locale-change failure counterpart; its wording keeps it distinct from Initialize2 in logs.
 */
object DataLocationBackgroundModelInitialize4 : (Throwable) -> Unit {
    override fun invoke(error: Throwable) =
            Log.ERROR("Failed to fetch data location settings on locale change: $error")

}
