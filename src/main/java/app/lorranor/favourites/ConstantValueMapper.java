/*
 * Maps every Boolean emission to the same VolumeEntity supplied at construction, turning a signal
 * into one fixed volume value.
 */
package app.lorranor.favourites;

import app.hearingaid.VolumeEntity;
import g0.j.b.Intrinsics;

public final class ConstantValueMapper<T, R> implements e0.b.a0.Function<Boolean, VolumeEntity> {
    public final VolumeEntity value;

    @Override
    public final VolumeEntity apply(Boolean it) {
        Intrinsics.d(it, "it");
        return this.value;
    }

    public ConstantValueMapper(VolumeEntity value) {
        this.value = value;
    }
}
