/*
 * Turns a battery-level change into a BatteryEvent. The side is fixed to LEFT and is not read from
 * the event, and the warning flag comes from the source's SYSTEM threshold.
 */
package battery.alert;

import com.ixtatix.domain.Side;

import app.hearingaid.events.HearingAidEvent.BatteryLevelChangedEvent;
import app.hearingaid2.BatteryEvent;

import e0.b.a0.Function;

import g0.j.b.Intrinsics;

public final class LeftSideMapper<T, R> implements Function<T, R> {
   public final BatteryNotificationSource monitor;

   @Override
   public Object apply(Object o) {
      BatteryLevelChangedEvent it = (BatteryLevelChangedEvent)o;
      Intrinsics.d(it, "it");
      int levelInPercent = it.hearingAidData.getBatteryLevelPercent();
      // The same percent value is used for both the event level and the below-warning check.
      return new BatteryEvent(levelInPercent, Side.LEFT, this.monitor.isLevelBelowWarning(levelInPercent));
   }

   public LeftSideMapper(BatteryNotificationSource monitor) {
      this.monitor = monitor;
   }
}
