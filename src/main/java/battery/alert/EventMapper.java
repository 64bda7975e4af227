package battery.alert;

import app.hearingaid.events.HearingAidEvent.BatteryLevelChangedEvent;
import app.ble.hearingaid.HearingAidInfo;

import app.ui.helpers.GeneratedOutlineSupport;

import e0.b.a0.Function;

import g0.j.b.Intrinsics;

public final class EventMapper<T, R> implements Function<T, R> {
   public static final EventMapper INSTANCE = new EventMapper<>();

   @Override
   public Object apply(Object o) {
      BatteryLevelChangedEvent it = (BatteryLevelChangedEvent)o;
      Intrinsics.d(it, "it");
      HearingAidInfo info = it.hearingAidData;
      // The level is read through getBatteryLevelPercent(). LeftSideMapper and RightSideMapper read it
      // the same way, so change all three together.
      return new BatteryNotificationEvent(info.getBatteryLevelPercent(), c.h.a.b.e.m.m.a.b(info.getSide()));
   }
}
