/*
 * Sums and averages the usage entries whose timestamps fall in a window from startDate to endDate,
 * with both ends included. ProgramUsagesRangeBatch builds one per week or month and passes the
 * whole list each time. So each call to totalUsageInRange scans every entry, and averageDailyUsage
 * scans them again through that call.
 */
package app.usage.domain;

import g0.j.b.Intrinsics;

import java.util.List;

import org.threeten.bp.LocalTime;
import org.threeten.bp.OffsetDateTime;

public final class UsageDateRange {
    public final OffsetDateTime endDate;
    public final OffsetDateTime startDate;
    public final List<ProgramUsageByDate2> usages;

    public UsageDateRange(List<ProgramUsageByDate2> usages, OffsetDateTime startDate, OffsetDateTime endDate) {
        Intrinsics.d(usages, "usages");
        Intrinsics.d(startDate, "startDate");
        Intrinsics.d(endDate, "endDate");
        this.usages = usages;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public final double averageDailyUsage() {
        if (this.usages.isEmpty()) {
            return 0.0;
        }
        // Counts calendar days inclusively: a Monday to the following Sunday gives 6 plus 1, which
        // is 7.
        long daysBetween = daysBetween(this.endDate, this.startDate) + 1;
        // Days before the first recorded usage are not counted
        OffsetDateTime firstUsageDate = g0.f.d.a(this.usages).dateOfOccurence;
        if (this.startDate.isBefore(firstUsageDate)) {
            // For example, a 7-day week whose first recorded usage is on Thursday loses 3 days,
            // leaving 4.
            daysBetween -= daysBetween(firstUsageDate, this.startDate);
        }
        // Guards the division below when the first usage falls after the range end, which can
        // drive the day count to zero or below.
        if (daysBetween <= 0) {
            return 0.0;
        }
        // Divides by days times 60; a total of 3600 over 5 days, for example, gives 12.0.
        return ((double) totalUsageInRange()) / ((double) (daysBetween * 60));
    }

    public final long totalUsageInRange() {
        long total = 0;
        for (ProgramUsageByDate2 usage : this.usages) {
            OffsetDateTime rangeStart = this.startDate;
            OffsetDateTime rangeEnd = this.endDate;
            if (usage != null) {
                Intrinsics.d(rangeStart, "startDate");
                Intrinsics.d(rangeEnd, "endDate");
                // Both bounds are inclusive. isEqual, isAfter and isBefore compare instants, so
                // differing offsets do not affect the result.
                boolean inRange = usage.dateOfOccurence.isEqual(rangeStart) || usage.dateOfOccurence.isEqual(rangeEnd) || (usage.dateOfOccurence.isAfter(rangeStart) && usage.dateOfOccurence.isBefore(rangeEnd));
                if (inRange) {
                    total += usage.totalUsage;
                }
            } else {
                // A null element in the list ends the sum with a NullPointerException.
                throw null;
            }
        }
        return total;
    }

    /** Whole days between the two dates, each taken at the end of its day. */
    public final long daysBetween(OffsetDateTime later, OffsetDateTime earlier) {
        // Both dates move to the last nanosecond of their day in their own offset. With equal
        // offsets the difference is an exact multiple of 86400; otherwise integer division
        // truncates any remainder.
        return (later.with(LocalTime.MAX).toEpochSecond() - earlier.with(LocalTime.MAX).toEpochSecond()) / 86400;
    }
}
