/*
 * Turns each PairStatus in a stream into whatever the repository's mapConnectionState returns for
 * it.
 */
package app.hearing.control;

import com.ixtatix.ble.BleServiceRepository;
import com.ixtatix.domain.PairStatus;

import g0.j.b.g;

public final class BleStatusMapper<T, R> implements e0.b.a0.h {
    public final BleServiceRepository repository;

    public BleStatusMapper(BleServiceRepository bleServiceRepository) {
        this.repository = bleServiceRepository;
    }

    @Override
    public Object apply(Object o) {
        // Any input that is not a PairStatus fails here with ClassCastException.
        PairStatus it = (PairStatus) o;
        g.d(it, "it");
        return this.repository.mapConnectionState(it);
    }
}
