/*
 * Shifts each volume entity's volume by an offset fixed at construction and returns only that
 * number, dropping the mute flag.
 */
package app.hearing.control;

import app.hearingaid.VolumeEntity;

import e0.b.a0.Function;

import g0.j.b.Intrinsics;

public final class VolumeOffsetMapper<T, R> implements Function<T, R> {
    public final int $offset;

    public VolumeOffsetMapper(int offset) {
        this.$offset = offset;
    }

    @Override
    public Object apply(Object obj) {
        VolumeEntity volumeEntity = (VolumeEntity) obj;
        Intrinsics.checkParameterIsNotNull(volumeEntity, "it");
        // For example, volume 5 with offset -2 gives 3.
        return volumeEntity.volume + this.$offset;
    }
}
