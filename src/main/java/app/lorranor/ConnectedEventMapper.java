/*
 * Maps every LorranorReadyEvent to true, turning a ready-event stream into a Boolean stream; any
 * other element type fails the cast with a ClassCastException.
 */
package app.lorranor;

import app.hearingaid.events.LorranorEvent.LorranorReadyEvent;

import g0.j.b.Intrinsics;

public final class ConnectedEventMapper<T, R> implements e0.b.a0.h<T, R> {
    public static final ConnectedEventMapper INSTANCE = new ConnectedEventMapper<>();

    @Override
    public Object apply(Object o) {
        Intrinsics.d((LorranorReadyEvent) o, "it");
        return true;
    }
}
