/*
 * Turns a list of dated usage entries into graph items for a weekly or monthly chart between a
 * start date and an end date. Both builders step backwards from the period that holds endDate, one
 * week or month at a time. They stop once a period's start falls before startDate or before the
 * period that holds firstAlviRoDate. For each period, a UsageDateRange over the whole list yields
 * the total and the daily average, and the weekly builder also reads each day's total through a
 * map keyed per day.
 */
package app.usage.domain;

import app.fitness.graph.month.MonthGraphItem;
import app.fitness.graph.week.WeekGraphItem;
import app.fitness.model2.TimeFrameTotalAverage;

import com.ixtatix.alviro.domain.TimeFrame;

import g0.j.b.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalTime;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.temporal.ChronoUnit;

public final class ProgramUsagesRangeBatch {
    public final OffsetDateTime endDate;
    public final OffsetDateTime firstAlviRoDate;
    public final OffsetDateTime startDate;
    /**
     * True when startDate is on or before firstAlviRoDate, with equal timestamps included. It is
     * set once in the constructor and left out of equals and hashCode, which stays consistent
     * because it follows from the other two dates.
     */
    public final boolean startsBeforeFirstHearing;
    public final List<ProgramUsageByDate2> usages;

    public ProgramUsagesRangeBatch(OffsetDateTime firstAlviRoDate, OffsetDateTime startDate, OffsetDateTime endDate, List<ProgramUsageByDate2> usages) {
        Intrinsics.d(firstAlviRoDate, "firstAlviRoDate");
        Intrinsics.d(startDate, "startDate");
        Intrinsics.d(endDate, "endDate");
        Intrinsics.d(usages, "usages");
        this.firstAlviRoDate = firstAlviRoDate;
        this.startDate = startDate;
        this.endDate = endDate;
        this.usages = usages;
        this.startsBeforeFirstHearing = startDate.compareTo(firstAlviRoDate) <= 0;
    }

    /**
     * Each set mask bit keeps the current value: 1 keeps firstAlviRoDate, 2 startDate, 4 endDate
     * and 8 usages. For example, mask 6 keeps both range dates and takes the passed first date and
     * list. Arguments for set bits are ignored.
     */
    public static ProgramUsagesRangeBatch copy$default(ProgramUsagesRangeBatch programUsagesRangeBatch, OffsetDateTime firstAlviRoDate, OffsetDateTime startDate, OffsetDateTime endDate, List list, int mask) {
        if ((mask & 1) != 0) {
            firstAlviRoDate = programUsagesRangeBatch.firstAlviRoDate;
        }
        if ((mask & 2) != 0) {
            startDate = programUsagesRangeBatch.startDate;
        }
        if ((mask & 4) != 0) {
            endDate = programUsagesRangeBatch.endDate;
        }
        if ((mask & 8) != 0) {
            list = programUsagesRangeBatch.usages;
        }
        // With a null source and mask 0 no field is read, so this branch is skipped and throw null
        // raises NullPointerException. Any set bit would already fail when reading the field.
        if (programUsagesRangeBatch != null) {
            Intrinsics.d(firstAlviRoDate, "firstAlviRoDate");
            Intrinsics.d(startDate, "startDate");
            Intrinsics.d(endDate, "endDate");
            Intrinsics.d(list, "usages");
            return new ProgramUsagesRangeBatch(firstAlviRoDate, startDate, endDate, list);
        }
        throw null;
    }

    /** One graph item per week, newest first, back to the start date or the first hearing fitness week. */
    public final List<WeekGraphItem> weeklyUsages() {
        // Only a capacity hint: two slots per whole week from startDate to the day after endDate.
        // Partial weeks are truncated. If startDate is a week or more past that day, the count
        // turns negative and the ArrayList constructor throws IllegalArgumentException.
        int capacity = ((int) this.startDate.until(this.endDate.plusDays(1), ChronoUnit.WEEKS)) * 2;
        ArrayList<WeekGraphItem> arrayList = new ArrayList<>(capacity);
        ArrayList datedUsages = new ArrayList(e0.b.b0.i.b.a(this.usages, 10));
        for (ProgramUsageByDate2 programUsageByDate2 : this.usages) {
            // Each entry is keyed by the string that c.h.a.b.e.m.m.a.a returns for its timestamp.
            // usageSecondsOnDate looks days up through the same call, so a day is found only when
            // both produce the same string.
            datedUsages.add(new Pair(c.h.a.b.e.m.m.a.a(programUsageByDate2.dateOfOccurence), programUsageByDate2));
        }
        Map usagesByDay = g0.f.d.f(datedUsages);
        OffsetDateTime endDate = this.endDate;
        DayOfWeek dayOfWeek = endDate.getDayOfWeek();
        Intrinsics.a(dayOfWeek, "endDate.dayOfWeek");
        // DayOfWeek values run from Monday 1 to Sunday 7, so subtracting value minus 1 days
        // reaches Monday; a Thursday, for example, goes back 3 days. LocalTime.MIN then sets the
        // time to midnight.
        OffsetDateTime lastWeekStart = endDate.minusDays((long) (dayOfWeek.getValue() - 1)).with(LocalTime.MIN);
        OffsetDateTime firstAlviRoDate = this.firstAlviRoDate;
        DayOfWeek firstDayOfWeek = firstAlviRoDate.getDayOfWeek();
        Intrinsics.a(firstDayOfWeek, "firstAlviRoDate.dayOfWeek");
        // The week holding the first date is the oldest week allowed, even when the first date
        // falls later in that week.
        OffsetDateTime firstWeekStart = firstAlviRoDate.minusDays((long) (firstDayOfWeek.getValue() - 1)).with(LocalTime.MIN);
        // A week is kept only if its Monday is on or after startDate, so when startDate falls
        // mid-week that partial week is left out. For example, a Wednesday startDate stops the
        // loop before its own week.
        for (OffsetDateTime tmpDate = lastWeekStart; tmpDate.compareTo(this.startDate) >= 0 && tmpDate.compareTo(firstWeekStart) >= 0; tmpDate = tmpDate.minusDays(7)) {
            OffsetDateTime weekEnd = tmpDate.plusDays(6).with(LocalTime.MAX);
            OffsetDateTime lastUsageDateForRange;
            // The week's last moment is cut back to the end of endDate's day, so the summed usages
            // never run past endDate. The graph item still receives the full Sunday below.
            if (weekEnd.isBefore(this.endDate)) {
                lastUsageDateForRange = weekEnd;
            } else {
                lastUsageDateForRange = this.endDate.with(LocalTime.MAX);
            }
            Intrinsics.a(tmpDate, "tmpDate");
            Intrinsics.a(lastUsageDateForRange, "lastUsageDateForRange");
            UsageDateRange usageDateRange = new UsageDateRange(this.usages, tmpDate, lastUsageDateForRange);
            // The total is divided by 60, and the cast truncates the average to a whole number; a
            // total of 150 in the range gives 2.
            TimeFrameTotalAverage timeFrameTotalAverage = new TimeFrameTotalAverage(usageDateRange.totalUsageInRange() / 60, (long) usageDateRange.averageDailyUsage(), TimeFrame.WEEK);
            Intrinsics.a(weekEnd, "endDate");
            // Passes seven day values, Monday through Sunday; a day with no entry in the map gives
            // 0.
            arrayList.add(new WeekGraphItem(tmpDate, weekEnd, usageSecondsOnDate(usagesByDay, tmpDate), usageSecondsOnDate(usagesByDay, tmpDate.plusDays(1)), usageSecondsOnDate(usagesByDay, tmpDate.plusDays(2)), usageSecondsOnDate(usagesByDay, tmpDate.plusDays(3)), usageSecondsOnDate(usagesByDay, tmpDate.plusDays(4)), usageSecondsOnDate(usagesByDay, tmpDate.plusDays(5)), usageSecondsOnDate(usagesByDay, tmpDate.plusDays(6)), timeFrameTotalAverage));
        }
        return arrayList;
    }

    /**
     * Returns the entry's total narrowed to int, or 0 when the map holds no entry for that day's
     * key.
     */
    public final int usageSecondsOnDate(Map<String, ProgramUsageByDate2> map, OffsetDateTime offsetDateTime) {
        String dayKey = c.h.a.b.e.m.m.a.a(offsetDateTime);
        ProgramUsageByDate2 programUsageByDate2 = map.get(dayKey);
        return programUsageByDate2 != null ? (int) programUsageByDate2.totalUsage : 0;
    }

    /** One graph item per month, newest first, back to the start date or the first hearing fitness month. */
    public final List<MonthGraphItem> monthlyUsages() {
        // Capacity hint of two slots per whole month from startDate to endDate. As with weeks, a
        // startDate a month or more after endDate makes the count negative, and the constructor
        // throws.
        int capacity = ((int) this.startDate.until(this.endDate, ChronoUnit.MONTHS)) * 2;
        ArrayList<MonthGraphItem> arrayList = new ArrayList<>(capacity);
        OffsetDateTime endDate = this.endDate;
        // Steps back getDayOfMonth minus 1 days to reach the 1st; the 17th, for example, goes back
        // 16 days. The time is then set to midnight.
        OffsetDateTime tmpDate = endDate.minusDays((long) (endDate.getDayOfMonth() - 1)).with(LocalTime.MIN);
        OffsetDateTime firstMonthStart = this.firstAlviRoDate.withDayOfMonth(1).with(LocalTime.MIN);
        // Uses the same stop rule as the weekly loop: a month is kept only when its 1st is on or
        // after startDate and on or after the start of the first date's month.
        for (; tmpDate.compareTo(this.startDate) >= 0 && tmpDate.compareTo(firstMonthStart) >= 0; tmpDate = tmpDate.minusMonths(1)) {
            // Adds lengthOfMonth minus 1 days, for example 28 for a 29-day February, then moves to
            // the last moment of that day.
            OffsetDateTime monthEnd = tmpDate.plusDays((long) (tmpDate.toLocalDate().lengthOfMonth() - 1)).with(LocalTime.MAX);
            if (monthEnd.isAfter(this.endDate)) {
                monthEnd = this.endDate.with(LocalTime.MAX);
            }
            Intrinsics.a(tmpDate, "tmpDate");
            Intrinsics.a(monthEnd, "endDate");
            UsageDateRange usageDateRange = new UsageDateRange(this.usages, tmpDate, monthEnd);
            long averageDailyUsage = (long) usageDateRange.averageDailyUsage();
            int year = tmpDate.getYear();
            // Month numbers become zero-based, so January is 0 and December is 11.
            int month = tmpDate.getMonthValue() - 1;
            long totalMinutes = usageDateRange.totalUsageInRange() / 60;
            // The average is truncated to a whole number before it is multiplied by 60, so an
            // average of 2.9 yields 120.0, not 174.0.
            arrayList.add(new MonthGraphItem(year, month, (double) averageDailyUsage * 60, new TimeFrameTotalAverage(totalMinutes, averageDailyUsage, TimeFrame.MONTH)));
        }
        return arrayList;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ProgramUsagesRangeBatch) {
                ProgramUsagesRangeBatch programUsagesRangeBatch = (ProgramUsagesRangeBatch) other;
                if (Intrinsics.areEqual(this.firstAlviRoDate, programUsagesRangeBatch.firstAlviRoDate) && Intrinsics.areEqual(this.startDate, programUsagesRangeBatch.startDate) && Intrinsics.areEqual(this.endDate, programUsagesRangeBatch.endDate) && Intrinsics.areEqual(this.usages, programUsagesRangeBatch.usages)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        OffsetDateTime firstAlviRoDate = this.firstAlviRoDate;
        int endHash = 0;
        int firstHash = 31 * (firstAlviRoDate != null ? firstAlviRoDate.hashCode() : 0);
        OffsetDateTime startDate = this.startDate;
        int startHash = 31 * (firstHash + (startDate != null ? startDate.hashCode() : 0));
        OffsetDateTime endDate = this.endDate;
        if (endDate != null) {
            endHash = endDate.hashCode();
        }
        List<ProgramUsageByDate2> list = this.usages;
        return (startHash + endHash) * 31 + (list != null ? list.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = c.b.a.a.a.a("ProgramUsagesRangeBatch(firstAlviRoDate=");
        builder.append(this.firstAlviRoDate);
        builder.append(", startDate=");
        builder.append(this.startDate);
        builder.append(", endDate=");
        builder.append(this.endDate);
        builder.append(", usages=");
        builder.append(this.usages);
        builder.append(")");
        return builder.toString();
    }
}
