/*
 * A predicate that keeps only streaming state entries whose isMultipleSysaZoSupported flag is
 * true; observeSideStreamingState applies it to both the service snapshot and live events.
 */
package app.hearingaid.ble.stream;

import app.streaming.StreamingStateData;

import e0.b.a0.Predicate;

import g0.j.b.Intrinsics;

public final class ActiveStateFilter<T> implements Predicate {
    public static final ActiveStateFilter instance = new ActiveStateFilter<>();

    @Override
    public boolean test(Object obj) {
        StreamingStateData streamingStateData = (StreamingStateData) obj;
        Intrinsics.checkParameterIsNotNull(streamingStateData, "it");
        return streamingStateData.isMultipleSysaZoSupported;
    }
}
