/*
 * Extracts the isBonded field from each bonding-state-changed event, turning a stream of such
 * events into a stream of that field's values.
 */
package app.hearing.control;

import app.hearingaid.events.HearingAidEvent.BondingStateChangedEvent;
import e0.b.a0.h;
import g0.j.b.g;

public final class EventFieldMapper<T, R> implements h<BondingStateChangedEvent, Object> {
    public static final EventFieldMapper INSTANCE = new EventFieldMapper();

    @Override // e0.b.a0.h
    public Object apply(BondingStateChangedEvent bondingStateChangedEvent) {
        BondingStateChangedEvent it = bondingStateChangedEvent;
        g.d(it, "it");
        return it.isBonded;
    }
}
