package app.hearing.control;

import com.ixtatix.ble.BleServiceRepository;

import app.hearingaid2.SideState;

import g0.j.b.g;

/**
 * For each connection state, hands PairStatusWithState to the repository's pair-status stream.
 * Each emitted status is then paired with that state.
 */
public final class ConnectionStateMapper<T, R> implements e0.b.a0.h {
    public final BleServiceRepository repository;

    public ConnectionStateMapper(BleServiceRepository bleServiceRepository) {
        this.repository = bleServiceRepository;
    }

    @Override
    public Object apply(Object o) {
        SideState connectionState = (SideState) o;
        g.d(connectionState, "connectionState");
        return this.repository.observePairStatus().f(new PairStatusWithState<>(connectionState));
    }
}
