/*
 * Immutable value for one week of the graph: start and end dates, seven per-slot durations in
 * whole seconds, and a time-frame total/average. The constructor derives each slot's hours, the
 * start and end day-of-month as text, and a boxed array of the seven second counts in slot order.
 * Equality, hashing and toString use only the dates, the seven second counts and the average. The
 * derived fields are left out because they follow from those.
 */
package app.fitness.graph.week;

import app.fitness.graph.GraphItem;
import app.fitness.model2.TimeFrameTotalAverage;

import g0.j.b.g;

import org.threeten.bp.OffsetDateTime;

public final class WeekGraphItem implements GraphItem {
    /**
     * Unrounded hours, computed as seconds / 3600. For example, 5,400 s gives 1.5 h. Unlike
     * MonthGraphItem, there is no rounding to whole minutes.
     */
    public final double duration1InHours;
    public final double duration2InHours;
    public final double duration3InHours;
    public final double duration4InHours;
    public final double duration5InHours;
    public final double duration6InHours;
    public final double duration7InHours;
    /**
     * Per-slot durations in whole seconds, slot 1 first. This order is kept in durations and in
     * equals and hashCode.
     */
    public final int duration1InSeconds;
    public final int duration2InSeconds;
    public final int duration3InSeconds;
    public final int duration4InSeconds;
    public final int duration5InSeconds;
    public final int duration6InSeconds;
    public final int duration7InSeconds;

    /**
     * Day-of-month of endDate as an unpadded decimal string, such as "7" rather than "07".
     */
    public final String endDayOfMonth;

    /**
     * Compared with OffsetDateTime.equals, so the same instant at a different offset does not
     * count as equal.
     */
    public final OffsetDateTime endDate;

    public final String startDayOfMonth;

    public final OffsetDateTime startDate;

    /**
     * The seven second counts boxed for indexed access, with index 0 holding slot 1 and index 6
     * holding slot 7.
     */
    public final Integer[] durations;

    public final TimeFrameTotalAverage timeFrameTotalAverage;

    /**
     * Every derived field is computed here from the arguments, so it stays consistent with the
     * fields that equality uses.
     */
    public WeekGraphItem(OffsetDateTime startDate, OffsetDateTime endDate, int duration1InSeconds, int duration2InSeconds, int duration3InSeconds, int duration4InSeconds, int duration5InSeconds, int duration6InSeconds, int duration7InSeconds, TimeFrameTotalAverage timeFrameTotalAverage) {
        g.d(startDate, "startDate");
        g.d(endDate, "endDate");
        g.d(timeFrameTotalAverage, "timeFrameTotalAverage");
        this.startDate = startDate;
        this.endDate = endDate;
        this.duration1InSeconds = duration1InSeconds;
        this.duration2InSeconds = duration2InSeconds;
        this.duration3InSeconds = duration3InSeconds;
        this.duration4InSeconds = duration4InSeconds;
        this.duration5InSeconds = duration5InSeconds;
        this.duration6InSeconds = duration6InSeconds;
        this.duration7InSeconds = duration7InSeconds;
        this.timeFrameTotalAverage = timeFrameTotalAverage;
        // The int is cast to double before dividing, so nothing is truncated. For example, 1,800 s
        // gives 0.5 h, not 0.
        this.duration1InHours = (double) this.duration1InSeconds / 3600.0d;
        this.duration2InHours = (double) this.duration2InSeconds / 3600.0d;
        this.duration3InHours = (double) this.duration3InSeconds / 3600.0d;
        this.duration4InHours = (double) this.duration4InSeconds / 3600.0d;
        this.duration5InHours = (double) this.duration5InSeconds / 3600.0d;
        this.duration6InHours = (double) this.duration6InSeconds / 3600.0d;
        this.duration7InHours = (double) this.duration7InSeconds / 3600.0d;
        // The start day reads the parameter and the end day reads the field. Both hold the same
        // dates after the assignments above.
        this.startDayOfMonth = String.valueOf(startDate.getDayOfMonth());
        this.endDayOfMonth = String.valueOf(this.endDate.getDayOfMonth());
        this.durations = new Integer[]{Integer.valueOf(this.duration1InSeconds), Integer.valueOf(this.duration2InSeconds), Integer.valueOf(this.duration3InSeconds), Integer.valueOf(this.duration4InSeconds), Integer.valueOf(this.duration5InSeconds), Integer.valueOf(this.duration6InSeconds), Integer.valueOf(this.duration7InSeconds)};
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Compares the dates first, then each slot in order, then the average. Derived hours,
            // day strings and the array are not compared.
            return (obj instanceof WeekGraphItem) && g.a(this.startDate, ((WeekGraphItem) obj).startDate) && g.a(this.endDate, ((WeekGraphItem) obj).endDate) && this.duration1InSeconds == ((WeekGraphItem) obj).duration1InSeconds && this.duration2InSeconds == ((WeekGraphItem) obj).duration2InSeconds && this.duration3InSeconds == ((WeekGraphItem) obj).duration3InSeconds && this.duration4InSeconds == ((WeekGraphItem) obj).duration4InSeconds && this.duration5InSeconds == ((WeekGraphItem) obj).duration5InSeconds && this.duration6InSeconds == ((WeekGraphItem) obj).duration6InSeconds && this.duration7InSeconds == ((WeekGraphItem) obj).duration7InSeconds && g.a(this.timeFrameTotalAverage, ((WeekGraphItem) obj).timeFrameTotalAverage);
        }
        return true;
    }

    @Override
    public int hashCode() {
        OffsetDateTime offsetDateTime = this.startDate;
        // Begins the fold with startDate. Each step adds the next field and multiplies the running
        // value by 31: endDate, slots 1 to 7, and finally the average, which is added without a
        // multiply.
        int hashCode = (offsetDateTime != null ? offsetDateTime.hashCode() : 0) * 31;
        OffsetDateTime offsetDateTime2 = this.endDate;
        int hashCode2 = (Integer.valueOf(this.duration7InSeconds).hashCode() + ((Integer.valueOf(this.duration6InSeconds).hashCode() + ((Integer.valueOf(this.duration5InSeconds).hashCode() + ((Integer.valueOf(this.duration4InSeconds).hashCode() + ((Integer.valueOf(this.duration3InSeconds).hashCode() + ((Integer.valueOf(this.duration2InSeconds).hashCode() + ((Integer.valueOf(this.duration1InSeconds).hashCode() + ((hashCode + (offsetDateTime2 != null ? offsetDateTime2.hashCode() : 0)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31;
        TimeFrameTotalAverage timeFrameTotalAverage = this.timeFrameTotalAverage;
        return hashCode2 + (timeFrameTotalAverage != null ? timeFrameTotalAverage.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Lists exactly the fields that equality uses, leaving out the hours, the day strings and
        // the array.
        StringBuilder builder = new StringBuilder("WeekGraphItem(startDate=");
        builder.append(this.startDate);
        builder.append(", endDate=");
        builder.append(this.endDate);
        builder.append(", duration1InSeconds=");
        builder.append(this.duration1InSeconds);
        builder.append(", duration2InSeconds=");
        builder.append(this.duration2InSeconds);
        builder.append(", duration3InSeconds=");
        builder.append(this.duration3InSeconds);
        builder.append(", duration4InSeconds=");
        builder.append(this.duration4InSeconds);
        builder.append(", duration5InSeconds=");
        builder.append(this.duration5InSeconds);
        builder.append(", duration6InSeconds=");
        builder.append(this.duration6InSeconds);
        builder.append(", duration7InSeconds=");
        builder.append(this.duration7InSeconds);
        builder.append(", timeFrameTotalAverage=");
        builder.append(this.timeFrameTotalAverage);
        builder.append(")");
        return builder.toString();
    }
}
