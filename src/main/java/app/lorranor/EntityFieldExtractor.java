/*
 * Pulls the modulation out of each LorranorReadyEvent, so LorranorController can filter and
 * convert the modulation a ready event carries, via one shared INSTANCE.
 */
package app.lorranor;

import app.hearingaid.events.LorranorEvent.LorranorReadyEvent;

public final class EntityFieldExtractor<T, R> implements e0.b.a0.h<T, R> {
    public static final EntityFieldExtractor INSTANCE = new EntityFieldExtractor<>();

    @Override
    public Object apply(Object o) {
        LorranorReadyEvent lorranorReadyEvent = (LorranorReadyEvent) o;
        g0.j.b.g.d(lorranorReadyEvent, "it");
        return lorranorReadyEvent.modulation;
    }
}
