package app.fitness.model2;

import com.ixtatix.alviro.domain.TimeFrame;
import g0.j.b.g;

import org.threeten.bp.LocalTime;
import org.threeten.bp.OffsetDateTime;

/** Time range definition used for bucketing fitness data
 *  This is an abstract base class and must be implemented with a sub class to calc start date and other attributes
 *  @property endDateTime end date for zoned range
 *  @property startDateTime start date for zoned range
 *  @property timeFrame see domain TimeFrame
 *  @property dayCount day count for the time range
 */
public abstract class TimeRange {
    public final OffsetDateTime endDateTime;

    /**
     * Setup the range ending at the end of the day of rangeEndDateTime
     */
    public TimeRange(OffsetDateTime rangeEndDateTime) {
        super();
        g.d(rangeEndDateTime, "rangeEndDateTime");
        // The end is pinned to the last instant of that day, 23:59:59.999999999, keeping the
        // offset. Subclass constructors read endDateTime after this call, so it must be set here
        // first.
        OffsetDateTime endTime = rangeEndDateTime.with(LocalTime.MAX);
        g.a(endTime, "rangeEndDateTime.with(LocalTime.MAX)");
        this.endDateTime = endTime;
    }

    public abstract OffsetDateTime getStartDateTime();
    public abstract TimeFrame getTimeFrame();

    /**
     * @return the day count for the time range
     */
    public abstract int getDayCount();

    @Override
    public boolean equals(Object other) {
        // Equality ignores endDateTime and the concrete subclass. Ranges match on time frame,
        // start and day count only.
        if (other instanceof TimeRange) {
            if (((TimeRange)other).getTimeFrame() == this.getTimeFrame()) {
                if (g.a(((TimeRange)other).getStartDateTime(), this.getStartDateTime())) {
                    if (((TimeRange) other).getDayCount() == this.getDayCount()) {
                        return true;
                    }
                }
            }
        }
    return false;
    }

    @Override
    public int hashCode() {
        // Only the time frame feeds the hash. This stays consistent with equals, since equal
        // ranges always share a time frame.
        return this.getTimeFrame().hashCode();
    }
}
