/*
 * Holds a minimum, a baseline count and the millisecond timestamp at which the baseline was taken.
 * From these it derives a count that rises by one each elapsed second. Equality compares all three
 * fields.
 */
package app.connection.state.timer;

import java.util.Objects;

public final class TimedCounter {
    public final int minimum;
    public final int baseline;
    public final long timestampMillis;

    /**
     * Integer.MIN_VALUE in each field marks an unset counter. The timestamp gets that int constant
     * widened to long.
     */
    public TimedCounter() {
        this.minimum = Integer.MIN_VALUE;
        this.baseline = Integer.MIN_VALUE;
        this.timestampMillis = Integer.MIN_VALUE;
    }

    public TimedCounter(int minimum, int baseline, long timestampMillis) {
        this.minimum = minimum;
        this.baseline = baseline;
        this.timestampMillis = timestampMillis;
    }

    /**
     * Adds whole elapsed seconds to the baseline. For example, baseline 10 taken 2500 ms ago gives
     * 10 + 2 = 12. An unset baseline returns MIN_VALUE. minimum plays no part here.
     */
    public int currentCount() {
        if (this.baseline != Integer.MIN_VALUE) {
            return (int) (baseline + (System.currentTimeMillis() - timestampMillis) / 1000);
        }

        return Integer.MIN_VALUE;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || TimedCounter.class != o.getClass()) return false;
        TimedCounter that = (TimedCounter) o;
        return minimum == that.minimum && baseline == that.baseline && timestampMillis == that.timestampMillis;
    }

    @Override
    public int hashCode() {
        return Objects.hash(minimum, baseline, timestampMillis);
    }
}
