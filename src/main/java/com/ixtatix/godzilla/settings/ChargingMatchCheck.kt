/*
 * Checks whether the device's charging state fits a sending configuration's charging criterion.
 */
package com.ixtatix.godzilla.settings

import android.os.BatteryManager
import app.config.sync.SyncSettingsProvider
import app.remote.config.SendingConfigurations

class ChargingMatchCheck(private val provider: SyncSettingsProvider) :
    (SendingConfigurations) -> Boolean {

    override fun invoke(configuration: SendingConfigurations): Boolean = with(provider) {
        // A full battery counts as charging, as does an actively charging one; the criterion is
        // null when matchCriteria is absent.
        matches(
            configuration.matchCriteria?.isCharging,
            batteryInfoRepository.getBatteryStatus() == BatteryManager.BATTERY_STATUS_CHARGING
                    || batteryInfoRepository.getBatteryStatus() == BatteryManager.BATTERY_STATUS_FULL
        )
    }
}
