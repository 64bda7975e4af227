package com.ixtatix.remotecontrol.presentation.application

import app.datalocation.settings.DataLocationSettings

/**
 * Same as FetchDataLocationSettingsOnSignInSuccessLogger, except the message names a locale change as the trigger.
 */
object FetchDataLocationSettingsOnLocaleChangeSuccessLogger : (DataLocationSettings) -> Unit {
    override fun invoke(settings: DataLocationSettings) =
            Log.DEBUG("Data location settings fetched on locale change.")

}
