/*
 * Gives timeouts a four-thread scheduled pool and keeps the Handler that TimeoutTask posts its
 * callbacks to.
 */
package app.instrument.timeout;

import android.os.Handler;

import java.util.concurrent.ScheduledThreadPoolExecutor;

/*
 * Holds an Android Handler and a scheduled executor for timeouts.
 */
public class HandlerTimeoutExecutor implements TimeoutExecutor {

    public final Handler handler;

    public final ScheduledThreadPoolExecutor executor;

    public HandlerTimeoutExecutor(Handler handler) {
        this.handler = handler;
        this.executor = new ScheduledThreadPoolExecutor(4);
        // Cancelled timeouts leave the work queue at once instead of waiting out their delay.
        this.executor.setRemoveOnCancelPolicy(true);
    }

}
