/*
 * A three-way combiner that takes a Boolean gate plus the left and right streaming state entries.
 * It returns true only when three things hold: the gate is set, at least one side is streaming,
 * and the two sides report different streaming device addresses.
 */
package app.hearingaid.ble.stream;

import app.hearing.model.streaming.StreamingState;
import app.streaming.StreamingStateData;

import e0.b.a0.Function3;

import g0.j.b.Intrinsics;

public final class BothSidesActiveCombiner<T1, T2, T3, R> implements Function3<T1, T2, T3, R> {
    public final StreamingStateCoordinator $coordinator;

    public BothSidesActiveCombiner(StreamingStateCoordinator streamingStateCoordinator) {
        this.$coordinator = streamingStateCoordinator;
    }

    @Override
    public final R apply(T1 t1, T2 t2, T3 t3) {
        StreamingStateData streamingStateData = (StreamingStateData) t3;
        StreamingStateData streamingStateData2 = (StreamingStateData) t2;
        boolean flag = (Boolean) t1;
        boolean result = true;
        if (flag) {
            Intrinsics.checkExpressionValueIsNotNull(streamingStateData2, "leftActiveSd");
            Intrinsics.checkExpressionValueIsNotNull(streamingStateData, "rightActiveSd");
            StreamingState streamingState = streamingStateData2.streamingState;
            // A null state throws NullPointerException rather than counting as not streaming.
            if (streamingState == null) {
                throw null;
            }
            // at least one side is streaming, from different streaming devices
            boolean eitherStreaming;
            if (streamingState instanceof StreamingState.Streaming) {
                eitherStreaming = true;
            } else {
                // This is read only when the left side is not streaming, so a null right state is
                // tolerated whenever the left side streams.
                StreamingState rightStreamingState = streamingStateData.streamingState;
                if (rightStreamingState == null) {
                    throw null;
                }
                eitherStreaming = rightStreamingState instanceof StreamingState.Streaming;
            }
            // areEqual treats two null addresses as equal. So left streaming with both addresses
            // null gives false, while left streaming from address A with right idle at address B
            // gives true.
            if (!eitherStreaming || Intrinsics.areEqual((Object) streamingStateData2.streamingDeviceMacAddress, (Object) streamingStateData.streamingDeviceMacAddress)) {
                result = false;
            }
        } else {
            result = false;
        }
        return (R) Boolean.valueOf(result);
    }
}
