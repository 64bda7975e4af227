/*
 * Maps each WelneLorChangedEvent to Boolean.TRUE, ignoring its content; one stateless INSTANCE is
 * shared by every caller.
 */
package app.lorranor;

import app.hearingaid.events.HearingAidEvent.WelneLorChangedEvent;

public final class AlwaysTrueMapper<T, R> implements e0.b.a0.h<T, R> {
    public static final AlwaysTrueMapper INSTANCE = new AlwaysTrueMapper<>();

    @Override
    public Object apply(Object o) {
        g0.j.b.g.d((WelneLorChangedEvent) o, "it");
        return Boolean.TRUE;
    }
}
