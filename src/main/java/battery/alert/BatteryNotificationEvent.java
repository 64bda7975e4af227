/*
 * Holds one battery reading, a level paired with a side. Equality and hashing both use the level
 * and the side, so two events for the same level on different sides never compare equal. toString
 * writes both fields in the form BatteryNotificationEvent(level=…, side=…).
 */
package battery.alert;

import com.ixtatix.domain.Side;

import app.ui.helpers.GeneratedOutlineSupport;

import g0.j.b.Intrinsics;

public final class BatteryNotificationEvent {
   public final int batteryLevel;
   public final Side side;

   public BatteryNotificationEvent(int batteryLevel, Side side) {
      Intrinsics.d(side, "side");
      this.batteryLevel = batteryLevel;
      this.side = side;
   }

   @Override
   public boolean equals(Object other) {
      // The same reference returns true at once, before any field is compared.
      if (this != other) {
         if (other instanceof BatteryNotificationEvent) {
            BatteryNotificationEvent otherEvent = (BatteryNotificationEvent)other;
            if (this.batteryLevel == otherEvent.batteryLevel && Intrinsics.a(this.side, otherEvent.side)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // The hash is level times 31 plus the side's hash, with 0 used for a null side. For example,
      // level 40 gives 1240 plus the side hash.
      int result = this.batteryLevel * 31;
      Side currentSide = this.side;
      int sideHash = 0;
      if (currentSide != null) {
         sideHash = currentSide.hashCode();
      }

      result += sideHash;
      return result;
   }

   @Override
   public String toString() {
      StringBuilder builder = GeneratedOutlineSupport.a("BatteryNotificationEvent(level=");
      builder.append(this.batteryLevel);
      builder.append(", side=");
      builder.append(this.side);
      builder.append(")");
      String result = builder.toString();
      return result;
   }
}
