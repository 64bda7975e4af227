/*
 * Maps each LorranorReadyEvent to Boolean.TRUE, so any ready event reads as true; the event's
 * content is ignored.
 */
package app.lorranor;

import app.hearingaid.events.LorranorEvent.LorranorReadyEvent;

public final class ConnectedTrueMapper<T, R> implements e0.b.a0.h<T, R> {
    public static final ConnectedTrueMapper INSTANCE = new ConnectedTrueMapper<>();

    @Override
    public Object apply(Object o) {
        g0.j.b.g.d((LorranorReadyEvent) o, "it");
        return Boolean.TRUE;
    }
}
