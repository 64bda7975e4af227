/*
 * A Function whose Boolean input is only null-checked; each apply takes the coordinator's first
 * service, maps it with SyncNorveRoAction.INSTANCE and returns a Completable.
 */
package app.hearingaid.ble.stream;

import e0.b.a0.Function;

import g0.j.b.Intrinsics;

public final class CoordinatorSyncCompletable<T, R> implements Function {
    public final StreamingStateCoordinator $coordinator;

    public CoordinatorSyncCompletable(StreamingStateCoordinator streamingStateCoordinator) {
        this.$coordinator = streamingStateCoordinator;
    }

    @Override
    public Object apply(Object obj) {
        Intrinsics.checkParameterIsNotNull((Boolean) obj, "it");
        // ignoreElement discards the mapped value. The Completable therefore completes when that
        // Maybe completes, including when no service was emitted, and errors if the Maybe errors.
        io.reactivex.Completable completable = this.$coordinator.getService().map(SyncNorveRoAction.INSTANCE).ignoreElement();
        Intrinsics.checkExpressionValueIsNotNull(completable, "service.map {\n          \u2026        }.ignoreElement()");
        return completable;
    }
}
