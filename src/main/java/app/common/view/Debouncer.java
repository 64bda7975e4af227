/*
 * Debounces calls to a one-argument listener. Each invoke cancels the previously posted
 * DelayedCallback and posts a new one that carries the latest value. The listener therefore sees
 * only the last value, once delayMillis pass with no new call. DelayedCallback clears pending
 * after it runs.
 */
package app.common.view;

import android.os.Handler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import g0.j.b.Intrinsics;

public final class Debouncer<T> implements Function1 {
    public final long delayMillis;
    public final Function1<T, Unit> listener;
    public Handler handler;
    public Runnable pending;

    @Override
    public Object invoke(Object value) {
        Runnable callback = this.pending;
        if (callback != null) {
            this.handler.removeCallbacks(callback);
        }
        callback = new DelayedCallback(this, value);
        this.pending = callback;
        this.handler.postDelayed(callback, this.delayMillis);
        return Unit.INSTANCE;
    }

    public Debouncer(long delayMillis, Function1 listener, int defaults) {
        Intrinsics.d(listener, "listener");
        // bit 0 set means the delay was left at its default
        if ((defaults & 1) != 0) {
            // Example: defaults = 1 gives a 100 ms delay whatever delayMillis was passed in.
            delayMillis = 100L;
        }

        this.delayMillis = delayMillis;
        this.listener = listener;
        // This binds to the constructing thread's Looper, and the listener runs on that thread.
        this.handler = new Handler();
    }
}
