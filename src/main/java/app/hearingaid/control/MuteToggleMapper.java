/*
 * Maps a VolumeEntity to a Completable that flips its mute state on one side.
 */
package app.hearingaid.control;

import app.hearingaid.VolumeEntity;

import com.ixtatix.domain.Side;

import kotlin.jvm.internal.Intrinsics;

public final class MuteToggleMapper<T, R> implements e0.b.a0.h<VolumeEntity, io.reactivex.Completable> {
    public final VolumeControlBase volumeController;
    public final Side side;

    /**
     * Neither the controller nor the side is null-checked here; a null fails only when apply runs.
     */
    public MuteToggleMapper(VolumeControlBase volumeController, Side side) {
        this.volumeController = volumeController;
        this.side = side;
    }

    /**
     * Inverts the current flag: with isMuted true it calls setMute(false, side), and with false it
     * calls setMute(true, side).
     */
    @Override
    public final io.reactivex.Completable apply(VolumeEntity volumeEntity) {
        Intrinsics.checkNotNullParameter(volumeEntity, "it");
        return this.volumeController.setMute(!volumeEntity.isMuted, this.side);
    }
}
