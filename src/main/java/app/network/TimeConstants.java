package app.network;

import g0.j.b.Intrinsics;

import org.threeten.bp.OffsetDateTime;

/**
 * Exposes ThreeTenBP's OffsetDateTime.MIN, the earliest representable offset date-time, as a
 * constant lower bound.
 */
public final class TimeConstants {
    public final static OffsetDateTime MIN_TIME;

    static {
        OffsetDateTime min = OffsetDateTime.MIN;
        Intrinsics.a(min,"OffsetDateTime.MIN");
        MIN_TIME = min;
    }
}
