package app.fitness.model2;

import com.ixtatix.alviro.domain.TimeFrame;
import g0.j.b.g;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalTime;
import org.threeten.bp.OffsetDateTime;

/** Time range based on Week count
 * @property daysInWeek number of days in a week
 * @property dayCount days total, computed here to align with week beginning
 * @property startDateTime for this time range
 * @property timeFrame time frame for bucketing usage and calculating averages
 */
public final class WeekTimeRange extends TimeRange {
    public final int daysInWeek;
    public final OffsetDateTime startDateTime;
    public final TimeFrame timeFrame;
    public final int dayCount;

    public WeekTimeRange(OffsetDateTime rangeEndDateTime, int weeksBack) {
        super(rangeEndDateTime);
        g.d(rangeEndDateTime, "rangeEndDateTime");
        this.daysInWeek = 7;
        this.timeFrame = TimeFrame.WEEK;

        OffsetDateTime dayTimeInPastWeek = this.endDateTime.minusDays((weeksBack * this.daysInWeek));
        g.a(dayTimeInPastWeek, "dayTimeInPastWeek");
        DayOfWeek dayOfWeek = dayTimeInPastWeek.getDayOfWeek();
        g.a(dayOfWeek, "dayTimeInPastWeek.dayOfWeek");
        // ISO numbering has Monday as 1, so Monday gives 0 and Sunday gives 6; weeks start on
        // Monday.
        int daysDifference = dayOfWeek.getValue() - 1;
        // For example, ending on a Wednesday with weeksBack 1, the day a week earlier is also a
        // Wednesday. dayCount is then 2 + 7 = 9, and the range starts at 00:00 on the previous
        // week's Monday.
        this.dayCount = daysDifference + (daysInWeek * weeksBack);

        // `daysDifference` will get us to start of week; from there go back "weeksBack"
        OffsetDateTime startTime = rangeEndDateTime.minusDays( (long) this.dayCount).with(LocalTime.MIN);
        g.a(startTime, "rangeEndDateTime.minusDa…ng()).with(LocalTime.MIN)");
        this.startDateTime = startTime;

    }

    @Override
    public int getDayCount() {
        return this.dayCount;
    }

    @Override
    public OffsetDateTime getStartDateTime() {
        return this.startDateTime;
    }

    @Override
    public TimeFrame getTimeFrame() {
        return this.timeFrame;
    }
}
