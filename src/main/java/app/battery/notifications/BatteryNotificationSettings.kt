/*
 * Holds the low-battery notification switch as a property that starts from the stored
 * "battery_low_notification" flag, true when absent, and writes every assignment straight back to
 * that preference.
 */
package app.battery.notifications

import app.preferences.IftttPreferences
import app.scheduling.SchedulersProvider
import app.systeminfo.data.NotificationStatus
import app.util.helpers.setBoolean
import battery.alert.BatteryNotificationSource
import kotlin.properties.Delegates

class BatteryNotificationSettings(@JvmField val batteryRepository: BatteryNotificationSource,
                                  private val systemInfoRepository: NotificationStatus,
                                  @JvmField val schedulersProvider: SchedulersProvider,
                                  private val dataRepository: IftttPreferences)
{

    /**
     * The stored value is read once, at construction, so later changes to the preference made
     * elsewhere are not reflected here; every assignment, even of the same value, triggers a
     * write.
     */
    private val notificationEnabledDelegate = Delegates.observable(dataRepository.preferences.getBoolean("battery_low_notification",
            true))
    { _, _, new ->
        dataRepository.preferences.setBoolean("battery_low_notification", new)
    }

    var isNotificationEnabled by notificationEnabledDelegate

}
