/*
 * Turns a VolumeEntity into the next target level by adding a fixed step.
 */
package app.hearingaid.control;

import app.hearingaid.VolumeEntity;

import kotlin.jvm.internal.Intrinsics;

public final class VolumeStepMapper<T, R> implements e0.b.a0.h<VolumeEntity, Integer> {
    public final int step;

    public VolumeStepMapper(int step) {
        this.step = step;
    }

    @Override
    public final Integer apply(VolumeEntity volumeEntity) {
        Intrinsics.checkNotNullParameter(volumeEntity, "it");
        // For example, volume 5 with step -1 gives 4; the sum is not checked against any range
        // here.
        return Integer.valueOf(volumeEntity.volume + this.step);
    }
}
