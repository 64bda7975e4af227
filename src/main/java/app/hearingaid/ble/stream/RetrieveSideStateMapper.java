/*
 * For each StreamingStateData, ignores its contents and returns the coordinator's service mapped
 * through SideVolumeRangeMapper, so every state change yields the volume range of the side fixed
 * at construction.
 */
package app.hearingaid.ble.stream;

import app.streaming.StreamingStateData;
import com.ixtatix.domain.Side;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class RetrieveSideStateMapper<T, R> implements Function {
    public final StreamingStateCoordinator coordinator;
    public final Side side;

    public RetrieveSideStateMapper(StreamingStateCoordinator streamingStateCoordinator, Side side) {
        this.coordinator = streamingStateCoordinator;
        this.side = side;
    }

    @Override
    public Object apply(Object obj) {
        Intrinsics.checkParameterIsNotNull((StreamingStateData) obj, "it");
        StreamingStateCoordinator streamingStateCoordinator = this.coordinator;
        Side side = this.side;
        // A new SideVolumeRangeMapper holding the stored side is built on each call.
        return streamingStateCoordinator.getService().map(new SideVolumeRangeMapper(side));
    }
}
