/*
 * Maps a bonding-state event to its isBonded flag, turning a stream of such events into a stream
 * of bonded states; one shared stateless instance serves every caller.
 */
package app.hearing.control;

import app.hearingaid.events.HearingAidEvent;

import e0.b.a0.Function;

import g0.j.b.Intrinsics;

public final class DataExtractor<T, R> implements Function<T, R> {
    public static final DataExtractor instance = new DataExtractor<>();

    @Override
    public Object apply(Object obj) {
        HearingAidEvent.BondingStateChangedEvent bondingStateChangedEvent = (HearingAidEvent.BondingStateChangedEvent) obj;
        Intrinsics.checkParameterIsNotNull(bondingStateChangedEvent, "it");
        return bondingStateChangedEvent.isBonded;
    }
}
