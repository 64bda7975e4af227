/*
 * Calls a TimeoutTask's callback with its timeout ID, on the Handler thread it is posted to.
 */
package app.instrument.timeout;

public class TimeoutRunnable implements Runnable {
    public final TimeoutTask task;

    public TimeoutRunnable(TimeoutTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.callback.onTimeout(task.timeoutId);
    }
}
