/*
 * Maps a StreamingEqualizerEvent to a band-gain entity by handing the event's bandGainsDb array to
 * EntityMappersKt.toBandGainEntity. It is stateless, so the single INSTANCE can be shared across
 * streams.
 */
package app.hearingaid.ble.stream;

import app.hearingaid.events.StreamingEvent.StreamingEqualizerEvent;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class NestedValueMapper<T, R> implements Function<T, R> {
    public static final NestedValueMapper INSTANCE = new NestedValueMapper<>();

    @Override
    public Object apply(Object obj) {
        StreamingEqualizerEvent streamingEqualizerEvent = (StreamingEqualizerEvent) obj;
        // The event must be non-null. Only its bandGainsDb array is read.
        Intrinsics.checkParameterIsNotNull(streamingEqualizerEvent, "<name for destructuring parameter 0>");
        float[] fArr = streamingEqualizerEvent.bandGainsDb;
        return EntityMappersKt.toBandGainEntity(fArr);
    }
}
