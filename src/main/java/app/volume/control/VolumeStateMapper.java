/*
 * Builds the VolumeAndRange that VolumeControl emits from a Triple of volume number, mute flag and
 * range; for example, (5, false, r) gives VolumeAndRange(VolumeEntity(5, false), r).
 */
package app.volume.control;

import app.hearingaid2.VolumeAndRange;
import app.hearingaid2.VolumeRange;
import app.hearingaid.VolumeEntity;

import io.reactivex.functions.Function;

import kotlin.Triple;
import g0.j.b.Intrinsics;

public final class VolumeStateMapper<T, R> implements Function<T, R> {
    public static final VolumeStateMapper INSTANCE = new VolumeStateMapper<>();

    @Override
    public Object apply(Object o) {
        Triple triple = (Triple) o;
        Intrinsics.d(triple, "<name for destructuring parameter 0>");
        // A component of the wrong type throws ClassCastException, and a null volume or mute flag
        // throws NullPointerException on unboxing.
        return new VolumeAndRange(new VolumeEntity(((Number) triple.component1()).intValue(), ((Boolean) triple.component2()).booleanValue()), (VolumeRange) triple.component3());
    }
}
