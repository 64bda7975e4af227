/*
 * Holds a total and an average usage in minutes for one time frame, as a value object compared on
 * all three fields. Both counts are longs stored as given, and the caller supplies the average
 * rather than this class deriving it from the total.
 */
package app.fitness.model2;

import com.ixtatix.alviro.domain.TimeFrame;
import g0.j.b.g;

/**
 * Total and average usage for given a time frame (e.g. week)
 *
 * @property totalTimeInMinutes total of all usage
 * @property averageTimeInMinutes
 * @property timeFrame
 */
public final class TimeFrameTotalAverage {
    public final long totalTimeInMinutes;
    public final long averageTimeInMinutes;
    public final TimeFrame timeFrame;

    public TimeFrameTotalAverage(long totalTimeInMinutes, long averageTimeInMinutes, TimeFrame timeFrame) {
        g.d(timeFrame, "timeFrame");
        this.totalTimeInMinutes = totalTimeInMinutes;
        this.averageTimeInMinutes = averageTimeInMinutes;
        this.timeFrame = timeFrame;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TimeFrameTotalAverage) {
                TimeFrameTotalAverage that = (TimeFrameTotalAverage)obj;
                // The two minute counts match by ==, and the time frame is compared through g.a.
                if (this.totalTimeInMinutes == that.totalTimeInMinutes && this.averageTimeInMinutes == that.averageTimeInMinutes && g.a(this.timeFrame, that.timeFrame)) {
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
        int result = Long.hashCode(this.totalTimeInMinutes) * 31;
        long average = this.averageTimeInMinutes;
        result = (result + Long.hashCode(average)) * 31;
        TimeFrame timeFrame = this.timeFrame;
        // The hash is ((total hash)*31 + average hash)*31 + frame hash, with a null frame counting
        // as 0. Long.hashCode leaves small values unchanged, so 120 and 40 give (120*31+40)*31 =
        // 116560 before the frame is added.
        return result + (timeFrame != null ? timeFrame.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "TimeFrameTotalAverage(totalTimeInMinutes=" + this.totalTimeInMinutes + ", averageTimeInMinutes=" + this.averageTimeInMinutes + ", timeFrame=" + this.timeFrame + ")";
    }
}
