/*
 * Consumer that saves each LorranorDevice it receives through the favouriteRepository. That
 * repository is a LorranorDeviceStore held by the LorranorPairingRepository given at construction.
 */
package app.hearing.connection;

import app.lorranor.LorranorDeviceStore;
import app.rx.mapping.LorranorDevice;

import e0.b.a0.Consumer;

import g0.j.b.Intrinsics;

public final class HearingAidConnectionHandler<T> implements Consumer {
    public final LorranorPairingRepository dependencies;

    public HearingAidConnectionHandler(LorranorPairingRepository lorranorPairingRepository) {
        this.dependencies = lorranorPairingRepository;
    }

    @Override
    public final void accept(Object o) {
        LorranorDevice it = (LorranorDevice) o;
        // Every incoming device is passed to saveDevice as received. This class makes no check
        // against devices that are already stored.
        LorranorDeviceStore favouriteRepository = this.dependencies.favouriteRepository;
        Intrinsics.a((Object) it, "it");
        favouriteRepository.saveDevice(it);
    }
}
