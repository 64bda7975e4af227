/*
 * Delays a CompoundButton's checked-state change by 600 ms on a Handler so that only the last
 * toggle in a quick burst reaches the wrapped listener. Each onCheckedChanged cancels the runnable
 * still waiting and posts a new one. That runnable calls the listener and then clears
 * pendingRunnable. dispose cancels the waiting runnable without calling the listener.
 */
package app.common.view;

import android.os.Handler;
import android.widget.CompoundButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import g0.j.b.Intrinsics;

public final class DebouncedCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final Function2<CompoundButton, Boolean, Unit> listener;
    public Handler handler;
    public Runnable pendingRunnable;

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Intrinsics.d(buttonView, "buttonView");
        Runnable pending = this.pendingRunnable;
        if (pending != null) {
            // Cancelling first means a quick on-off-on reports only the final state. Without it,
            // every toggle would fire.
            this.handler.removeCallbacks(pending);
        }
        final CompoundButton button = buttonView;
        final boolean checked = isChecked;
        // With a null listener nothing new is posted, but a change that was already waiting has
        // still been cancelled above.
        if (this.listener != null) {
            pending = (Runnable)(new Runnable() {
                @Override
                public final void run() {
                    listener.invoke(button, checked);
                    pendingRunnable = null;
                }
            });
            this.pendingRunnable = pending;
            if (this.pendingRunnable != null) {
                // Example: toggles at 0 ms (on) and 400 ms (off) give one call at 1000 ms with the
                // value off.
                this.handler.postDelayed(pending, 600L);
            }
        }
    }

    /** Drops a change that is still waiting out the debounce delay. */
    public void dispose() {
        if (this.pendingRunnable != null) {
            this.handler.removeCallbacks(this.pendingRunnable);
            this.pendingRunnable = null;
        }
    }

    public  DebouncedCheckedListener(Function2<? super CompoundButton, ? super Boolean, Unit> listener) {
        this.listener = (Function2<CompoundButton, Boolean, Unit>) listener;
        // The no-argument Handler binds to the constructing thread's Looper, so construct this on
        // a thread that has one (such as the main thread); the listener then runs there.
        this.handler = new Handler();
    }
}
