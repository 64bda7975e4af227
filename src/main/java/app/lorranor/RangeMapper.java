/*
 * Copies a Bounds' min and max into a new VolumeRange for each element; nothing is clamped or
 * reordered.
 */
package app.lorranor;

import c.i.a.bonded.Bounds;
import app.hearingaid2.VolumeRange;

import g0.j.b.Intrinsics;

public final class RangeMapper<T, R> implements e0.b.a0.h<T, R> {

    public static final RangeMapper INSTANCE = new RangeMapper<>();

    @Override
    public Object apply(Object o) {
        Bounds it = (Bounds) o;
        Intrinsics.d(it, "it");
        return new VolumeRange(it.min, it.max);
    }
}
