/*
 * Checks whether the current network type fits a sending configuration's Wi-Fi criterion.
 */
package com.ixtatix.godzilla.settings

import app.config.sync.SyncSettingsProvider
import app.remote.config.SendingConfigurations
import com.ixtatix.networkstate.repository.NetworkType

class WifiMatchCheck(private val provider: SyncSettingsProvider) :
    (SendingConfigurations) -> Boolean {

    override fun invoke(configuration: SendingConfigurations): Boolean = with(provider) {
        // Only a current network type of WIFI counts as Wi-Fi; every other type counts as not.
        matches(
            configuration.matchCriteria?.isWifi,
            networkRepository.networkStateChanges.currentNetworkType() == NetworkType.WIFI
        )
    }
}
