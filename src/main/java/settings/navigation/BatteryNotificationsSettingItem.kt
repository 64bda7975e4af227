package settings.navigation

/**
 * Stands for the "battery low notifications" switch row when its state changed outside the row
 * (the user declined to open the system notification settings): the adapter redraws the switch.
 */
object BatteryNotificationsSettingItem : SettingItem("battery_low_notifications", "", -1, null)
