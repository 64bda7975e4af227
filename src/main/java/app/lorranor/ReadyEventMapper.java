/*
 * Maps every LorranorReadyEvent to true, like ConnectedEventMapper; any other element type fails
 * the cast.
 */
package app.lorranor;

import app.hearingaid.events.LorranorEvent.LorranorReadyEvent;

import g0.j.b.Intrinsics;

public final class ReadyEventMapper<T, R> implements e0.b.a0.h<T, R> {
    public static final ReadyEventMapper INSTANCE = new ReadyEventMapper<>();

    @Override
    public Object apply(Object o) {
        Intrinsics.d((LorranorReadyEvent) o, "it");
        return true;
    }
}
