/*
 * Converts each streaming state event into StreamingStateData through
 * EntityMappersKt.toStreamingStateData; observeStateChangesFor uses its one shared instance after
 * the side filter.
 */
package app.hearingaid.ble.stream;

import app.hearingaid.events.StreamingEvent;

import e0.b.a0.Function;

import g0.j.b.Intrinsics;

public final class StreamingStateDataMapper<T, R> implements Function<T, R> {
    public static final StreamingStateDataMapper instance = new StreamingStateDataMapper<>();

    @Override
    public Object apply(Object obj) {
        StreamingEvent.StreamingStateEvent streamingStateEvent = (StreamingEvent.StreamingStateEvent) obj;
        Intrinsics.checkParameterIsNotNull(streamingStateEvent, "it");
        return EntityMappersKt.toStreamingStateData(streamingStateEvent);
    }
}
