/*
 * A single shared predicate that passes a VolumeEntity only when its isMuted flag is set.
 */
package app.hearingaid.control;

import app.hearingaid.VolumeEntity;

import kotlin.jvm.internal.Intrinsics;

public final class IsMutedPredicate<T> implements e0.b.a0.j<VolumeEntity> {
    public static final IsMutedPredicate INSTANCE = new IsMutedPredicate<>();

    @Override
    public final boolean test(VolumeEntity volumeEntity) {
        Intrinsics.checkNotNullParameter(volumeEntity, "volume");
        return volumeEntity.isMuted;
    }
}
