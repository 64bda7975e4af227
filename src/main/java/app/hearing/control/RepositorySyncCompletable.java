/*
 * A Function whose Boolean input is only null-checked and otherwise ignored; each apply maps the
 * repository's service with SyncNorveRoAction.INSTANCE and returns what the wrapping call builds
 * from that.
 */
package app.hearing.control;

import com.ixtatix.ble.BleServiceRepository;
import app.hearingaid.ble.stream.SyncNorveRoAction;

import e0.b.a0.Function;

import g0.j.b.Intrinsics;

public final class RepositorySyncCompletable<T, R> implements Function {
    public final BleServiceRepository $repository;

    public RepositorySyncCompletable(BleServiceRepository bleServiceRepository) {
        this.$repository = bleServiceRepository;
    }

    @Override
    public Object apply(Object obj) {
        Intrinsics.checkParameterIsNotNull((Boolean) obj, "it");
        return c.b.a.a.a.a(this.$repository.getService().map(SyncNorveRoAction.INSTANCE), "service.map {\n          \u2026        }.ignoreElement()");
    }
}
