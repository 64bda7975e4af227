/*
 * A predicate that passes streaming state events whose mapped side is the Side fixed at
 * construction; since Side is an enum, == compares it fully.
 */
package app.hearingaid.ble.stream;

import app.hearingaid.events.StreamingEvent;

import com.ixtatix.domain.Side;

import e0.b.a0.Predicate;

import g0.j.b.Intrinsics;

public final class SideMatchFilter<T> implements Predicate {
    public final Side $side;

    public SideMatchFilter(Side side) {
        this.$side = side;
    }

    @Override
    public boolean test(Object obj) {
        StreamingEvent.StreamingStateEvent streamingStateEvent = (StreamingEvent.StreamingStateEvent) obj;
        Intrinsics.checkParameterIsNotNull(streamingStateEvent, "it");
        return c.h.a.b.e.m.m.a.b(streamingStateEvent.side) == this.$side;
    }
}
