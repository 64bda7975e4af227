/*
 * Keeps timeout futures by ID in pendingTimeouts, and wraps the given callback so that each fired
 * timeout is forwarded first and then removed from that map.
 */
package app.instrument.timeout;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;

public class TimeoutScheduler {

    public final TimeoutCallback callback;
    public final TimeoutExecutor executor;

    public final Map<Integer, ScheduledFuture<Integer>> pendingTimeouts = new HashMap<>();

    public TimeoutScheduler(TimeoutCallback callback, TimeoutExecutor timeoutExecutor) {
        final TimeoutCallback actualCallback = callback;
        // Forwards the timeout, then drops it from the pending timeouts
        this.callback = new TimeoutCallback() {
            @Override
            public void onTimeout(int timeoutId) {
                actualCallback.onTimeout(timeoutId);
                // Removal comes after forwarding, so an ID is still pending while the callback
                // runs; an ID not in the map just gives null.
                ScheduledFuture<Integer> task =  pendingTimeouts.remove(timeoutId);
            }
        };
        this.executor = timeoutExecutor;
    }

}
