/*
 * Ignores the Boolean it receives beyond a null check, fetches the service from the controller and
 * runs BothSidesSyncFunction on it. ignoreElement drops the Unit result, so only completion or an
 * error is left.
 */
package app.lorranor;

import app.ui.helpers.Helpers;

import kotlin.jvm.internal.Intrinsics;

/**
 * Synchronizes the volume and mute state of both sides.
 */
public final class SyncVolumeCompletable<T, R> implements e0.b.a0.h {
    public final LorranorController manager;

    public SyncVolumeCompletable(final LorranorController manager) {
        this.manager = manager;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final R apply(final Object it) {
        Intrinsics.checkParameterIsNotNull((Boolean) it, "it");
        return (R) this.manager.getService().map(BothSidesSyncFunction.INSTANCE).ignoreElement();
    }

}
