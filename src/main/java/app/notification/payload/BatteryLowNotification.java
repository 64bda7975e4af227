/*
 * A data-free payload the parser returns for a push whose wdh-app is battery_low, whatever its
 * wdh-type.
 */
package app.notification.payload;

public final class BatteryLowNotification extends NotificationPayload {
    public static final BatteryLowNotification INSTANCE = new BatteryLowNotification();

    public BatteryLowNotification() {
        super(null);
    }
}
