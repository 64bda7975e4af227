package app.hearingaid.control;

import com.ixtatix.domain.Side;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps a volume level to the Completable that writes it to one side through the controller.
 */
public final class VolumeSetMapper<T, R> implements e0.b.a0.h<Integer, io.reactivex.Completable> {
    public final VolumeControlBase volumeController;
    public final Side side;

    public VolumeSetMapper(VolumeControlBase volumeController, Side side) {
        this.volumeController = volumeController;
        this.side = side;
    }

    @Override
    public final io.reactivex.Completable apply(Integer volume) {
        // A null Integer is rejected before intValue, so the null is never unboxed.
        Intrinsics.checkNotNullParameter(volume, "it");
        return this.volumeController.setVolume(volume.intValue(), this.side);
    }
}
