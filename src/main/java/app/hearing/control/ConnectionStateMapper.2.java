package app.hearing.control;

import app.hearingaid.events.ConnectionStateEvent;
import e0.b.a0.h;
import g0.j.b.g;

public final class ConnectionStateMapper<T, R> implements h<ConnectionStateEvent, Object> {
    public static final ConnectionStateMapper INSTANCE = new ConnectionStateMapper();

    @Override // e0.b.a0.h
    public Object apply(ConnectionStateEvent connectionStateEvent) {
        ConnectionStateEvent it = connectionStateEvent;
        g.d(it, "it");
        return it.connectionState;
    }
}
