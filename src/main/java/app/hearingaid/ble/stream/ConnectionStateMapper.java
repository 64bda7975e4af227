package app.hearingaid.ble.stream;

import app.hearingaid.events.StreamingVolumeRangeEvent;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionStateMapper<T, R> implements Function<T, R> {
    public static final ConnectionStateMapper INSTANCE = new ConnectionStateMapper<>();

    @Override
    public Object apply(Object obj) {
        StreamingVolumeRangeEvent streamingVolumeRangeEvent = (StreamingVolumeRangeEvent) obj;
        Intrinsics.checkParameterIsNotNull(streamingVolumeRangeEvent, "it");
        // Only the connection state of the event's hearing-aid data is emitted; the rest of the
        // event is dropped.
        return streamingVolumeRangeEvent.hearingAidData.getConnectionState();
    }
}
