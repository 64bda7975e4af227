/*
 * Holds a BehaviorProcessor of strings, which replays its latest value to each new subscriber. It
 * starts with no value, so subscribers that arrive before the first value receive nothing until
 * one is emitted.
 */
package app.relay;

import g0.j.b.g;
import io.reactivex.processors.BehaviorProcessor;

public final class LatestStringRelay {
    public final BehaviorProcessor<String> relay;

    public LatestStringRelay() {
        final BehaviorProcessor<String> behaviorProcessor = BehaviorProcessor.<String>create();
        g.a(behaviorProcessor, "BehaviorProcessor.create<String>()");
        relay = behaviorProcessor;
    }
}
