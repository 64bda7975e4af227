/*
 * On each Unit trigger, returns the coordinator router's streamingState observable, so an upstream
 * signal is turned into that stream.
 */
package app.hearingaid.ble.stream;

import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ObserveStateOnTrigger<T, R> implements Function {
    public final StreamingStateCoordinator coordinator;

    public ObserveStateOnTrigger(StreamingStateCoordinator streamingStateCoordinator) {
        this.coordinator = streamingStateCoordinator;
    }

    @Override
    public Object apply(Object obj) {
        Intrinsics.checkParameterIsNotNull((Unit) obj, "it");
        // observe() is called anew for every trigger, and the router chain is read at apply time,
        // not at construction.
        return this.coordinator.router.streamingState.observe();
    }
}
