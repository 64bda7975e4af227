/*
 * Constructor-injected bundle for the battery notification flow: the context used to build
 * intents, the notification dependencies whose Android repository posts messages, the preferences
 * that BatteryLowFilter reads, and the battery event source. Each argument goes to Intrinsics.d
 * with its label before the four final fields are set, and the filter and notifier both read these
 * shared fields.
 */
package app.notification.battery;

import android.content.Context;

import app.notification.payload.NotificationDependencies;
import app.preferences.IftttPreferences;
import battery.alert.BatteryNotificationSource;

import g0.j.b.Intrinsics;

public final class BatteryNotificationDependencies {
    public final BatteryNotificationSource batteryRepository;
    public final Context context;
    public final NotificationDependencies notificationModel;
    public final IftttPreferences dataRepository;

    public BatteryNotificationDependencies(Context context, NotificationDependencies notificationDependencies, IftttPreferences iftttPreferences, BatteryNotificationSource batteryNotificationSource) {
        Intrinsics.d(context, "context");
        Intrinsics.d(notificationDependencies, "notificationModel");
        Intrinsics.d(iftttPreferences, "dataRepository");
        Intrinsics.d(batteryNotificationSource, "batteryRepository");
        this.context = context;
        this.notificationModel = notificationDependencies;
        this.dataRepository = iftttPreferences;
        this.batteryRepository = batteryNotificationSource;
    }
}
