/*
 * Maps a streaming mute event to its streamingMute flag; observeMuteFor applies it to the bridge's
 * per-side mute flow so those values can merge with the service's Booleans.
 */
package app.hearingaid.ble.stream;

import app.hearingaid.events.StreamingEvent;

import e0.b.a0.Function;

import g0.j.b.Intrinsics;

public final class StreamingVolumeExtractor<T, R> implements Function<T, R> {
    public static final StreamingVolumeExtractor instance = new StreamingVolumeExtractor<>();

    @Override
    public Object apply(Object obj) {
        StreamingEvent.StreamingMuteEvent streamingMuteEvent = (StreamingEvent.StreamingMuteEvent) obj;
        Intrinsics.checkParameterIsNotNull(streamingMuteEvent, "it");
        return streamingMuteEvent.streamingMute;
    }
}
