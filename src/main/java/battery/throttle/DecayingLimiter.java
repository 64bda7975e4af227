/*
 * Keeps one Bucket per side and reports true only when a reading falls into a lower ten-step slot
 * than the one stored for that side. Each call overwrites the stored slot, so a rise is recorded
 * without firing.
 */
package battery.throttle;

import com.ixtatix.domain.Side;

import app.state.api.ProgramState;

import g0.j.b.Intrinsics;

public final class DecayingLimiter implements ProgramState {
   public final int capacity;
   public Bucket leftBucket;
   public Bucket rightBucket;

   @Override
   public int getProgramCount() {
      return this.capacity;
   }

   @Override
   public boolean isProgramEnabled(int batteryLevel, Side side) {
      Intrinsics.d(side, "side");
      // battery level rounded up to the next step of ten
      int slot = (batteryLevel + 10 - 1) / 10;
      Bucket bucket;
      // Ordinal 0 uses the left bucket and ordinal 1 the right. Any other side throws an
      // exception.
      switch(side.ordinal()) {
      case 0:
         bucket = this.leftBucket;
         break;
      case 1:
         bucket = this.rightBucket;
         break;
      default:
         throw new IllegalArgumentException("Can't map side: " + side + " to any handler!");
      }

      // Trace with capacity 100 (11 tokens): 95 → slot 10, 11>10 true. 92 → 10>10 false. 89 →
      // true. 100 → false, and the tokens are reset to 10.
      boolean result = bucket.tokens > slot;
      bucket.tokens = Math.min(slot, bucket.capacity);
      return result;
   }

   public DecayingLimiter(int capacity) {
      this.capacity = capacity;
      // Starting one above capacity/10 lets a first reading of 100 fire when capacity is 100.
      this.leftBucket = new Bucket(this.getProgramCount() / 10 + 1);
      this.rightBucket = new Bucket(this.getProgramCount() / 10 + 1);
   }

   public static final class Bucket {
      public final int capacity;
      public int tokens;

      public Bucket(int capacity) {
         this.capacity = capacity;
         this.tokens = capacity;
      }
   }
}
