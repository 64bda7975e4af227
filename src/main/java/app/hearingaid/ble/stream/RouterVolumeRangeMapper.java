package app.hearingaid.ble.stream;

import app.hearingaid.events.StreamingEvent.StreamingVolumeRangeEvent;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class RouterVolumeRangeMapper<T, R> implements Function<T, R> {
    public static final RouterVolumeRangeMapper INSTANCE = new RouterVolumeRangeMapper<>();

    @Override
    public Object apply(Object obj) {
        StreamingVolumeRangeEvent streamingVolumeRangeEvent = (StreamingVolumeRangeEvent) obj;
        Intrinsics.checkParameterIsNotNull(streamingVolumeRangeEvent, "it");
        // Only the streaming volume range of the event's hearing-aid data is emitted; the rest of
        // the event is dropped.
        return streamingVolumeRangeEvent.hearingAidData.getBondVersion();
    }
}
