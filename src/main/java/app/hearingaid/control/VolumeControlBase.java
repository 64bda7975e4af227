/*
 * Abstract per-side volume and mute contract that VolumeControl implements. MuteToggleMapper,
 * UnmuteMapper and VolumeSetMapper call setMute and setVolume through this type, so any subclass
 * can serve them.
 */
package app.hearingaid.control;

import app.hearingaid.VolumeEntity;
import app.hearingaid2.VolumeAndRange;
import app.scheduling.SchedulersProvider;

import com.ixtatix.domain.Side;
import com.ixtatix.logging.events.VolumeChangedEvent;

import io.reactivex.Completable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Per-side volume and mute contract. All writes return a Completable, and the scheduler provider is kept
 * for subclasses.
 */
public abstract class VolumeControlBase {
    public final SchedulersProvider schedulersProvider;

    public abstract Completable setMute(boolean muted, Side side);

    public abstract Completable setVolume(int volume, Side side);

    public abstract Completable syncVolumesAndMutes();

    public abstract io.reactivex.Flowable<VolumeEntity> observeVolume(Side side);

    public abstract void logVolumeChange(int volume, Side side, VolumeChangedEvent.ControlType controlType);

    public abstract io.reactivex.Flowable<VolumeAndRange> observeVolumeAndRange(Side side);

    /**
     * Rejects a null provider; a subclass must pass one to super, and VolumeControl also keeps the
     * same provider in its own schedulers field.
     */
    public VolumeControlBase(SchedulersProvider schedulersProvider) {
        Intrinsics.checkNotNullParameter(schedulersProvider, "schedulersProvider");
        this.schedulersProvider = schedulersProvider;
    }
}
