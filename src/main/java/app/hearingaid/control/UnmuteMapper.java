/*
 * Maps any VolumeEntity to a Completable that unmutes one side.
 */
package app.hearingaid.control;

import app.hearingaid.VolumeEntity;

import com.ixtatix.domain.Side;

import kotlin.jvm.internal.Intrinsics;

public final class UnmuteMapper<T, R> implements e0.b.a0.h<VolumeEntity, io.reactivex.Completable> {
    public final VolumeControlBase volumeController;
    public final Side side;

    public UnmuteMapper(VolumeControlBase volumeController, Side side) {
        this.volumeController = volumeController;
        this.side = side;
    }

    @Override
    public final io.reactivex.Completable apply(VolumeEntity volumeEntity) {
        Intrinsics.checkNotNullParameter(volumeEntity, "it");
        // The entity is only null-checked: its isMuted value is not read, so false is passed to
        // setMute even when the side is already unmuted.
        return this.volumeController.setMute(false, this.side);
    }
}
