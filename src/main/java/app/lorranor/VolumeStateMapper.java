/*
 * Last step of volumeAndMuteChanges: unpacks each Pair of volume and flag into a VolumeEntity.
 */
package app.lorranor;

import app.hearingaid.VolumeEntity;

import g0.j.b.Intrinsics;

import kotlin.Pair;

public final class VolumeStateMapper<T, R> implements e0.b.a0.h<T, R> {

    public static final VolumeStateMapper INSTANCE = new VolumeStateMapper<>();

    @Override
    public Object apply(Object o) {
        Pair it = (Pair) o;
        Intrinsics.d(it, "<name for destructuring parameter 0>");
        // The first component may be any Number and is narrowed with intValue; the second must be
        // a Boolean.
        int volume = ((Number) it.component1()).intValue();
        boolean isMuted = (Boolean) it.component2();
        return new VolumeEntity(volume, isMuted);
    }
}
