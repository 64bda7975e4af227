/*
 * Click listener that ignores clicks arriving within intervalMillis of the last accepted one. Time
 * is measured on the elapsedRealtime clock, so wall-clock changes do not affect it.
 */
package app.results;

import android.os.SystemClock;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import g0.j.b.Intrinsics;

public final class DebouncedClickListener implements View.OnClickListener {
    public long lastClickTime;
    public final Function0 action;
    public final long intervalMillis;

    @Override
    public void onClick(View v) {
        Intrinsics.d(v, "v");
        long currentTimeMillis = SystemClock.elapsedRealtime();
        // Example: with an interval of 500, a click accepted at 1000 blocks a click at 1300 and
        // allows one at 1600. Because lastClickTime starts at 0, the first click always passes
        // once uptime reaches the interval.
        if (currentTimeMillis - this.lastClickTime >= this.intervalMillis) {
            Function0 action = this.action;
            if (action != null) {
                Unit result = (Unit)action.invoke();
            }
            // The time is taken after the action runs, so a slow action lengthens the blocked
            // window.
            this.lastClickTime = SystemClock.elapsedRealtime();
        }
    }
    public DebouncedClickListener(long intervalMillis, Function0 action) {
        this.intervalMillis = intervalMillis;
        this.action = action;
    }
}
