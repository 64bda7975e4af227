package app.fitness.model2;

import com.ixtatix.alviro.domain.TimeFrame;
import g0.j.b.g;

import org.threeten.bp.LocalTime;
import org.threeten.bp.OffsetDateTime;

/** Time range based on a day count
 * @property dayCount days back from the range end
 * @property startDateTime for this time range
 * @property timeFrame time frame for bucketing usage and calculating averages
 */
public final class DayTimeRange extends TimeRange {
    public final int daysBack;
    public final OffsetDateTime startDateTime;
    public final TimeFrame timeFrame;

    public DayTimeRange(OffsetDateTime rangeEndDateTime, int daysBack) {
        super(rangeEndDateTime);
        g.d(rangeEndDateTime, "rangeEndDateTime");
        this.timeFrame = TimeFrame.DAY;
        this.daysBack = daysBack;
        // Starts at midnight daysBack days before the end date, so the range covers daysBack + 1
        // calendar days. For example, ending on the 10th with daysBack 6 starts on the 4th at
        // 00:00.
        OffsetDateTime startTime = this.endDateTime.minusDays((long) this.daysBack).with(LocalTime.MIN);
        g.a(startTime, "endTime.minusDays(goBack…ng()).with(LocalTime.MIN)");
        this.startDateTime = startTime;
    }

    /**
     * Returns daysBack itself, not the number of calendar days covered.
     */
    @Override
    public int getDayCount() {
        return this.daysBack;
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
