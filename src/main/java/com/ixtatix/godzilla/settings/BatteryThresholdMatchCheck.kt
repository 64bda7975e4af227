/*
 * Decides whether a sending configuration's battery criterion fits the current battery level.
 */
package com.ixtatix.godzilla.settings

import app.config.sync.SyncSettingsProvider
import app.remote.config.EventProcessingConfiguration
import app.remote.config.SendingConfigurations

class BatteryThresholdMatchCheck(
    private val provider: SyncSettingsProvider,
    private val configuration: EventProcessingConfiguration
) : (SendingConfigurations) -> Boolean {

    override fun invoke(sendingConfig: SendingConfigurations): Boolean = with(provider) {
        // When no threshold is configured, the check passes.
        val batteryLevelThreshold = configuration.sendingParameters?.batteryLowThreshold
            ?: return@with true

        // An unknown battery level also passes.
        val batteryLevel = batteryInfoRepository.getBatteryLevel() ?: return@with true

        // The level times 100 must be strictly greater than the threshold to count as above it, so
        // equal values count as not above.
        matches(
            sendingConfig.matchCriteria?.isAboveBatteryThreshold,
            batteryLevel * 100 > batteryLevelThreshold
        )
    }
}
