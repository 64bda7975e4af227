/*
 * Holds the display texts, program rows and totals for one day tab, identified by id. Ordering,
 * equality and hash all use only id, so entities for the same day match and sort together even
 * when their texts or program lists differ.
 */
package app.fitness.day.list;

import app.fitness.model2.ProgramTimeRecord;
import app.fitness.model2.TimeFrameTotalAverage;

import java.util.List;

public final class DayTabViewEntity implements Comparable<DayTabViewEntity> {
    public final long id;
    public final String dayOfWeek;
    public final String dayOfMonth;
    public final String monthAndYear;
    public final List<ProgramTimeRecord> programList;
    public final TimeFrameTotalAverage timeRangeTotalAverage;

    public DayTabViewEntity(long id, String dayOfWeek, String dayOfMonth, String monthAndYear,
            List<ProgramTimeRecord> programList, TimeFrameTotalAverage timeRangeTotalAverage) {
        this.id = id;
        this.dayOfWeek = dayOfWeek;
        this.dayOfMonth = dayOfMonth;
        this.monthAndYear = monthAndYear;
        this.programList = programList;
        this.timeRangeTotalAverage = timeRangeTotalAverage;
    }

    @Override
    public int compareTo(DayTabViewEntity other) {
        // Compares ids directly rather than subtracting them, so large long ids cannot overflow
        // the int result; with ids from DayTabMapper this sorts days oldest first.
        if (this.id < other.id) {
            return -1;
        }
        if (this.id > other.id) {
            return 1;
        }
        return 0;
    }

    // Two entities stand for the same day when their ids match.
    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof DayTabViewEntity && id == ((DayTabViewEntity) other).id;
    }

    @Override
    public int hashCode() {
        // Hashes only id, matching equals so equal entities land in the same bucket.
        return Long.hashCode(id);
    }

    @Override
    public String toString() {
        return "DayTabViewEntity(id=" + id + ", dayOfWeek=" + dayOfWeek + ", dayOfMonth=" + dayOfMonth
                + ", monthAndYear=" + monthAndYear + ", programList=" + programList
                + ", timeRangeTotalAverage=" + timeRangeTotalAverage + ")";
    }
}
