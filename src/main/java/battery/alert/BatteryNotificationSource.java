/*
 * Merges the left and right battery-level flows from the event bridge into one stream of
 * BatteryNotificationEvent, mapped by EventMapper. The same object serves the other classes in
 * this package. The side mappers call isLevelBelowWarning, and the level filters read
 * batteryFilterProvider.
 */
package battery.alert;

import app.hearingaid.events.HearingAidEventBridge;

import com.ixtatix.battery.BatteryLevelMonitoringFilterProvider;

import io.reactivex.Flowable;

import g0.j.b.Intrinsics;

public final class BatteryNotificationSource {
   public final HearingAidEventBridge hearingAidManager;
   public final BatteryLevelMonitoringFilterProvider batteryFilterProvider;

   public BatteryNotificationSource(HearingAidEventBridge hearingAidManagerRouter, BatteryLevelMonitoringFilterProvider batteryWarningStrategyProvider) {
      Intrinsics.d(hearingAidManagerRouter, "hearingAidManagerRouter");
      Intrinsics.d(batteryWarningStrategyProvider, "batteryWarningStrategyProvider");
      this.hearingAidManager = hearingAidManagerRouter;
      this.batteryFilterProvider = batteryWarningStrategyProvider;
   }

   public final Flowable<BatteryNotificationEvent> eventStream() {
      // Merge emits readings from both sides as they arrive, so the stream gives no order between
      // left and right.
      Flowable stream = Flowable.merge(this.hearingAidManager.leftBatteryLevelFlow, this.hearingAidManager.rightBatteryLevelFlow).map(EventMapper.INSTANCE);
      Intrinsics.a(stream, "Flowable.merge(\n        …e.toSide())\n            }");
      return stream;
   }

   public final boolean isLevelBelowWarning(int level) {
      // The comparison is inclusive. With a SYSTEM level of 20, a reading of 20 counts as below
      // the warning.
      return level <= BatteryLevelMonitoringFilterProvider.BatteryWarningReceiver.SYSTEM.getLevel();
   }
}
