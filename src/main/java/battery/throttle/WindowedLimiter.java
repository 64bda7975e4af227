/*
 * Keeps one SlidingWindow per side and sets the current side's active flag from the slot check.
 * The flag is blocked whenever either flag is already set. Because both flags are read before the
 * current one is written, a true result is followed by false on the next call for either side.
 */
package battery.throttle;

import com.ixtatix.domain.Side;

import app.state.api.ProgramState;

import g0.j.b.Intrinsics;

public final class WindowedLimiter implements ProgramState {
   public final int capacity;
   public SlidingWindow leftWindow;
   public SlidingWindow rightWindow;

   @Override
   public int getProgramCount() {
      return this.capacity;
   }

   @Override
   public boolean isProgramEnabled(int batteryLevel, Side side) {
      Intrinsics.d(side, "side");
      // battery level rounded up to the next step of ten
      int slot = (batteryLevel + 10 - 1) / 10;
      SlidingWindow window;
      // Ordinal 0 uses the left window and ordinal 1 the right. Any other side throws an
      // exception.
      switch(side.ordinal()) {
      case 0:
         window = this.leftWindow;
         break;
      case 1:
         window = this.rightWindow;
         break;
      default:
         throw new IllegalArgumentException("Can't map side: " + side + " to any handler!");
      }

      // Trace with capacity 100 (size 11): left 50 → true. Right 50 → false, because left is
      // active. Left 50 → false, and left is cleared. Left 50 → true again.
      window.active = window.size > slot && !(this.leftWindow.active || this.rightWindow.active);
      return window.active;
   }

   public WindowedLimiter(int capacity) {
      this.capacity = capacity;
      this.leftWindow = new SlidingWindow(this.getProgramCount() / 10 + 1);
      this.rightWindow = new SlidingWindow(this.getProgramCount() / 10 + 1);
   }

   public static final class SlidingWindow {
      public final int size;
      public boolean active;

      public SlidingWindow(int size) {
         this.size = size;
      }
   }
}
