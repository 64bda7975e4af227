package app.hearingaid.control;

import app.hearingaid.VolumeEntity;
import app.hearingaid2.VolumeAndRange;
import app.scheduling.SchedulersProvider;

import com.ixtatix.domain.Side;
import com.ixtatix.logging.events.VolumeChangedEvent;

import e0.b.a;

import kotlin.jvm.internal.Intrinsics;

/**
 * Per-side volume and mute contract. All writes return e0.b.a, and the scheduler provider is kept
 * for subclasses.
 */
public abstract class VolumeControlBase {
    public final SchedulersProvider schedulersProvider;

    public abstract a setMute(boolean muted, Side side);

    public abstract a setVolume(int volume, Side side);

    public abstract a syncVolumesAndMutes();

    public abstract e0.b.e<VolumeEntity> observeVolume(Side side);

    public abstract void logVolumeChange(int volume, Side side, VolumeChangedEvent.ControlType controlType);

    /**
     * VolumeControl throws for any side other than ordinal 0 or 1, so callers must not ask for the
     * third side.
     */
    public abstract e0.b.e<VolumeAndRange> observeVolumeAndRange(Side side);

    public VolumeControlBase(SchedulersProvider schedulersProvider) {
        Intrinsics.checkNotNullParameter(schedulersProvider, "schedulersProvider");
        this.schedulersProvider = schedulersProvider;
    }
}
