/*
 * Builds a VolumeEntity from a pair of volume and mute flag. The volume may be any Number and is
 * narrowed with intValue, so a Long 7 becomes the int 7.
 */
package app.hearingaid.ble.stream;

import app.hearingaid.VolumeEntity;

import e0.b.a0.Function;

import g0.j.b.Intrinsics;

import kotlin.Pair;

public final class VolumeMuteCombiner<T, R> implements Function<T, R> {
    public static final VolumeMuteCombiner instance = new VolumeMuteCombiner<>();

    @Override
    public Object apply(Object obj) {
        Pair pair = (Pair) obj;
        Intrinsics.checkParameterIsNotNull(pair, "<name for destructuring parameter 0>");
        int volume = ((Number) pair.component1()).intValue();
        boolean muted = (Boolean) pair.component2();
        return new VolumeEntity(volume, muted);
    }
}
