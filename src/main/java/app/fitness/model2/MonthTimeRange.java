package app.fitness.model2;

import com.ixtatix.alviro.domain.TimeFrame;
import g0.j.b.g;

import org.threeten.bp.Duration;
import org.threeten.bp.LocalTime;
import org.threeten.bp.OffsetDateTime;

/** Time range based on a month count calendar months
 * @property dayOfMonthStart first day of month
 * @property firstDayOfMonth dateTime object for first day of month
 * @property dayCount days total, computed here to align with calendar month
 * @property startDateTime for this time range
 * @property timeFrame time frame for bucketing usage and calculating averages
 */
public final class MonthTimeRange extends TimeRange {
    public final int dayCount;
    public final int dayOfMonthStart;
    public final OffsetDateTime firstDayOfMonth;
    public final OffsetDateTime startDateTime;
    public final TimeFrame timeFrame;

    public MonthTimeRange(OffsetDateTime rangeEndDateTime, int monthsBack) {
        super(rangeEndDateTime);
        g.d(rangeEndDateTime, "rangeEndDateTime");
        this.dayOfMonthStart = 1;
        // This keeps the end-of-day time taken from endDateTime, so the Duration below is a whole
        // number of days.
        this.firstDayOfMonth = this.endDateTime.minusMonths((long) monthsBack).withDayOfMonth(this.dayOfMonthStart);
        this.timeFrame = TimeFrame.MONTH;
        // Counts the days from the first of the start month to the end date. With monthsBack 0 and
        // an end on the 15th this gives 14; with monthsBack 1 and an end on 15 March it gives 42
        // in a non-leap year.
        this.dayCount = (int) Duration.between(this.firstDayOfMonth, this.endDateTime).toDays();
        // The time is reset to midnight only after dayCount has been taken.
        OffsetDateTime startTime = this.firstDayOfMonth.with(LocalTime.MIN);
        g.a(startTime, "firstDayOfMonthStartingRange.with(LocalTime.MIN)");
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
