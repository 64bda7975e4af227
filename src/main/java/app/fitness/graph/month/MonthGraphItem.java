/*
 * Immutable value holding one month's tracked duration for a graph, with a time-frame
 * total/average attached. The constructor derives an hours value from the seconds. equals,
 * hashCode and toString cover year, month index, seconds and the average, but not the derived
 * hours, which follow from the seconds.
 */
package app.fitness.graph.month;

import app.fitness.graph.GraphItem;
import app.fitness.model2.TimeFrameTotalAverage;

import g0.j.b.g;

public final class MonthGraphItem implements GraphItem {
    public final double durationInHours;

    public final double durationInSeconds;

    public final int monthIndex;

    public final TimeFrameTotalAverage timeFrameTotalAverage;

    public final int year;

    /**
     * Hours are derived once, here. For example, 3,661 s becomes ceil(61.02) = 62 minutes, which
     * is 62 / 60 ≈ 1.033 h, so any partial minute counts as a full one.
     */
    public MonthGraphItem(int year, int monthIndex, double durationInSeconds, TimeFrameTotalAverage timeFrameTotalAverage) {
        g.d(timeFrameTotalAverage, "timeFrameTotalAverage");
        this.year = year;
        this.monthIndex = monthIndex;
        this.durationInSeconds = durationInSeconds;
        this.timeFrameTotalAverage = timeFrameTotalAverage;
        // Rounded up to whole minutes before converting to hours.
        this.durationInHours = ((int) Math.ceil(durationInSeconds / 60.0d)) / 60.0d;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Seconds are compared with Double.compare, so NaN equals NaN and 0.0 differs from
            // -0.0. This matches the Double.hashCode used in hashCode.
            return (obj instanceof MonthGraphItem) && this.year == ((MonthGraphItem) obj).year && this.monthIndex == ((MonthGraphItem) obj).monthIndex && Double.compare(this.durationInSeconds, ((MonthGraphItem) obj).durationInSeconds) == 0 && g.a(this.timeFrameTotalAverage, ((MonthGraphItem) obj).timeFrameTotalAverage);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts a multiply-by-31 fold over the same four fields that equals compares, in the same
        // order.
        int hashCode = Integer.valueOf(this.year).hashCode();
        int hashCode2 = (Integer.valueOf(this.monthIndex).hashCode() + (hashCode * 31)) * 31;
        int hashCode3 = (Double.valueOf(this.durationInSeconds).hashCode() + hashCode2) * 31;
        TimeFrameTotalAverage timeFrameTotalAverage = this.timeFrameTotalAverage;
        return hashCode3 + (timeFrameTotalAverage != null ? timeFrameTotalAverage.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("MonthGraphItem(year=");
        builder.append(this.year);
        builder.append(", monthIndex=");
        builder.append(this.monthIndex);
        builder.append(", durationInSeconds=");
        builder.append(this.durationInSeconds);
        builder.append(", timeFrameTotalAverage=");
        builder.append(this.timeFrameTotalAverage);
        builder.append(")");
        return builder.toString();
    }
}
