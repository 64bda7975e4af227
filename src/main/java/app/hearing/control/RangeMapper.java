/*
 * Converts Bounds to a VolumeRange by copying min and max in that order, with no fallback or range
 * check.
 */
package app.hearing.control;

import c.i.a.bonded.Bounds;
import app.hearingaid2.VolumeRange;
import e0.b.a0.h;
import g0.j.b.g;

public final class RangeMapper<T, R> implements h<Bounds, VolumeRange> {
    public static final RangeMapper INSTANCE = new RangeMapper();

    @Override // e0.b.a0.h
    public VolumeRange apply(Bounds bounds) {
        Bounds it = bounds;
        g.d(it, "it");
        return new VolumeRange(it.min, it.max);
    }
}
