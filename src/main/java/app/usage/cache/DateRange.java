/*
 * An inclusive span between two OffsetDateTime values, which the cache uses to describe what it
 * stores and what it must fetch. A start later than the end makes the range empty, and EMPTY,
 * running from MAX to MIN, is the empty value the cache starts from. a(value) tests membership
 * including both ends, and dayCount holds the whole days from start to end.
 */
package app.usage.cache;

import app.ui.helpers.Helpers;

import g0.j.b.g;

import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.temporal.ChronoUnit;

public final class DateRange implements g0.m.b {
    public static final DateRange Companion = null;
    public static final DateRange EMPTY;
    public final OffsetDateTime start;
    public final OffsetDateTime endInclusive;
    public final int dayCount;

    static {
        OffsetDateTime max = OffsetDateTime.MAX;
        g.a(max, "OffsetDateTime.MAX");
        OffsetDateTime min = OffsetDateTime.MIN;
        g.a(min, "OffsetDateTime.MIN");
        // Reversed bounds make EMPTY empty, so a(value) on it is false for every value and its
        // dayCount is 0.
        EMPTY = new DateRange(max, min);
    }

    public DateRange(OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2) {
        g.d(offsetDateTime, "start");
        g.d(offsetDateTime2, "endInclusive");
        this.start = offsetDateTime;
        this.endInclusive = offsetDateTime2;
        // isEmpty reads start and endInclusive, so both must be assigned first. ChronoUnit.DAYS
        // counts whole days only: 1st 00:00 to 8th 00:00 gives 7, and 1st 12:00 to 8th 06:00 gives
        // 6.
        this.dayCount = isEmpty() ? 0 : (int) this.start.until(this.endInclusive, ChronoUnit.DAYS);
    }

    /** Whether the value lies between start and endInclusive. */
    public boolean a(Comparable comparable) {
        // A value that is not an OffsetDateTime fails this cast with a ClassCastException.
        Comparable value = (OffsetDateTime) comparable;
        g.d(value, "value");
        g.c(value, "value");
        return value.compareTo(a()) >= 0 && value.compareTo(b()) <= 0;
    }

    @Override
    public Comparable b() {
        return this.endInclusive;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DateRange) {
                DateRange dateRange = (DateRange) other;
                if (g.a(this.start, dateRange.start)
                        && g.a(this.endInclusive, dateRange.endInclusive)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        OffsetDateTime offsetDateTime = this.start;
        int result = 0;
        int hashCode = (offsetDateTime != null ? offsetDateTime.hashCode() : 0) * 31;
        OffsetDateTime offsetDateTime2 = this.endInclusive;
        if (offsetDateTime2 != null) {
            result = offsetDateTime2.hashCode();
        }
        return hashCode + result;
    }

    @Override
    public boolean isEmpty() {
        return a().compareTo(b()) > 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = Helpers.newBuilderFromString("DateRange(start=");
        sb.append(this.start);
        sb.append(", endInclusive=");
        sb.append(this.endInclusive);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public Comparable a() {
        return this.start;
    }
}
