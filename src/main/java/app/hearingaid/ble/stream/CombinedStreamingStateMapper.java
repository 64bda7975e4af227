/*
 * Maps each incoming PairStatus to one value that joins the coordinator's BLE status with the left
 * and right streaming-state values through a BothSidesActiveCombiner. The status only has to be
 * non-null; its value is never read, so every emission rebuilds the same combination from the
 * coordinator's current sources.
 */
package app.hearingaid.ble.stream;

import com.ixtatix.domain.PairStatus;
import com.ixtatix.domain.Side;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class CombinedStreamingStateMapper<T, R> implements Function {
    public final StreamingStateCoordinator coordinator;

    public CombinedStreamingStateMapper(StreamingStateCoordinator streamingStateCoordinator) {
        this.coordinator = streamingStateCoordinator;
    }

    @Override
    public Object apply(Object obj) {
        Intrinsics.checkParameterIsNotNull((PairStatus) obj, "it");
        StreamingStateCoordinator streamingStateCoordinator = this.coordinator;
        e0.b.e bleStatus = streamingStateCoordinator.bleService.observeStatus();
        e0.b.e leftStreamingState = streamingStateCoordinator.getStreamingStateDataForSide(Side.LEFT);
        Intrinsics.checkExpressionValueIsNotNull((Object) leftStreamingState, "getStreamingStateDataForSide(Side.LEFT)");
        e0.b.e rightStreamingState = streamingStateCoordinator.getStreamingStateDataForSide(Side.RIGHT);
        Intrinsics.checkExpressionValueIsNotNull((Object) rightStreamingState, "getStreamingStateDataForSide(Side.RIGHT)");
        // The three sources go to e0.b.e.a in this order: BLE status, left, right. A new combiner
        // bound to the same coordinator is built on each apply.
        e0.b.e combined = e0.b.e.a(bleStatus, leftStreamingState, rightStreamingState, new BothSidesActiveCombiner(streamingStateCoordinator));
        if (combined != null) {
            return combined;
        }
        // A null result ends in a NullPointerException, so apply never returns null. throwNpe
        // already throws, and the throw null after it only satisfies Java's flow rules.
        Intrinsics.throwNpe();
        throw null;
    }
}
