package com.ixtatix.remotecontrol.presentation.application

import app.datalocation.settings.DataLocationSettings

/**
 * Stateless singleton success callback; the sign-in wording tells it apart from FetchDataLocationSettingsOnLocaleChangeSuccessLogger.
 */
object FetchDataLocationSettingsOnSignInSuccessLogger : (DataLocationSettings) -> Unit {
    override fun invoke(settings: DataLocationSettings) =
            Log.DEBUG("Data location settings fetched on user sign in.")

}
