/*
 * A predicate that passes a notification event only when the SYSTEM receiver's filter accepts its
 * level and side.
 */
package battery.alert;

import com.ixtatix.battery.BatteryLevelMonitoringFilterProvider;

import e0.b.a0.Predicate;

import g0.j.b.Intrinsics;

public final class SystemLevelFilter<T> implements Predicate {
   public final BatteryNotificationSource monitor;

   @Override
   public boolean test(Object o) {
      BatteryNotificationEvent event = (BatteryNotificationEvent)o;
      Intrinsics.d(event, "it");
      // The filter is looked up from the provider again on every test, not cached.
      return this.monitor.batteryFilterProvider.filterFor(BatteryLevelMonitoringFilterProvider.BatteryWarningReceiver.SYSTEM).isProgramEnabled(event.batteryLevel, event.side);
   }

   public SystemLevelFilter(BatteryNotificationSource monitor) {
      this.monitor = monitor;
   }
}
