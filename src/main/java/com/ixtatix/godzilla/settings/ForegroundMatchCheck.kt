/*
 * Checks whether the app's foreground state fits a sending configuration's foreground criterion.
 */
package com.ixtatix.godzilla.settings

import app.config.sync.SyncSettingsProvider
import app.remote.config.SendingConfigurations

class ForegroundMatchCheck(private val provider: SyncSettingsProvider) :
    (SendingConfigurations) -> Boolean {

    override fun invoke(configuration: SendingConfigurations): Boolean = with(provider) {
        // Foreground is taken as the negation of the background detector's result.
        matches(
            configuration.matchCriteria?.isForeground,
            !backgroundDetector.isInBackground()
        )
    }
}
