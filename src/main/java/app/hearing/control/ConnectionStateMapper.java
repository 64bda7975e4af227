package app.hearing.control;

import com.ixtatix.ble.BleServiceRepository;

import app.hearingaid.events.HearingAidEvent.ConnectionStateEvent;
import app.hearingaid2.SideState;

import g0.j.b.g;

/**
 * For each connection state, hands PairStatusWithState to the repository's pair-status stream.
 * Each emitted status is then paired with that state.
 * {@link #INSTANCE} (no repository) maps a ConnectionStateEvent to its connection state instead.
 */
public final class ConnectionStateMapper<T, R> implements e0.b.a0.h {
    public static final ConnectionStateMapper INSTANCE = new ConnectionStateMapper();

    public final BleServiceRepository repository;

    public ConnectionStateMapper(BleServiceRepository bleServiceRepository) {
        this.repository = bleServiceRepository;
    }

    public ConnectionStateMapper() {
        this.repository = null;
    }

    @Override
    public Object apply(Object o) {
        if (o instanceof ConnectionStateEvent) {
            ConnectionStateEvent it = (ConnectionStateEvent) o;
            g.d(it, "it");
            return it.connectionState;
        }
        SideState connectionState = (SideState) o;
        g.d(connectionState, "connectionState");
        return this.repository.observePairStatus().map(new PairStatusWithState<>(connectionState));
    }
}
