/*
 * Stream filter for battery notification events that lets an event through only while the
 * "battery_low_notification" preference is set, reading true when the key was never written.
 */
package app.notification.battery;

import battery.alert.BatteryNotificationEvent;

import e0.b.a0.Predicate;

import g0.j.b.Intrinsics;

public final class BatteryLowFilter<T> implements Predicate {
    public final BatteryNotificationDependencies dependencies;

    public BatteryLowFilter(BatteryNotificationDependencies batteryNotificationDependencies) {
        this.dependencies = batteryNotificationDependencies;
    }

    @Override // e0.b.a0.Predicate
    public boolean test(Object obj) {
        // The event is only cast and labelled; its content plays no part in the decision.
        Intrinsics.d((BatteryNotificationEvent) obj, "it");
        return this.dependencies.dataRepository.preferences.getBoolean("battery_low_notification", true);
    }
}
