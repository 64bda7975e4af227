/*
 * When called, it posts a TimeoutRunnable for itself to the owner's Handler and returns the ID at
 * once. The callback then runs later on the Handler's thread, not on the calling thread.
 */
package app.instrument.timeout;

import java.util.concurrent.Callable;

public class TimeoutTask implements Callable {
    public final HandlerTimeoutExecutor owner;
    public final TimeoutCallback callback;
    public final int timeoutId;

    public TimeoutTask(HandlerTimeoutExecutor owner, TimeoutCallback callback, int timeoutId) {
        this.owner = owner;
        this.callback = callback;
        this.timeoutId = timeoutId;
    }

    @Override
    public Object call() throws Exception {
        owner.handler.post(new TimeoutRunnable(this));
        return timeoutId;
    }
}
