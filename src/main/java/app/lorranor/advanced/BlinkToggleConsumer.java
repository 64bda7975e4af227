/*
 * Handles each availability value from AdvancedOptionsButtonPresenter's stream. On true, while
 * advancedOpened is false, it replaces the presenter's blinkTimer with a new Timer that runs
 * BlinkTask at once and then periodically. On false, or once the options have been opened, it
 * cancels the timer and clears any running animation.
 */
package app.lorranor.advanced;

import android.view.View;

import java.util.Timer;

/**
 * Receives whether lorranor has advanced options. It shows or hides the button and starts or stops
 * its periodic blink.
 */
public final class BlinkToggleConsumer<T> implements e0.b.a0.e {
    public final AdvancedOptionsButtonPresenter presenter;
    public final View view;

    public BlinkToggleConsumer(AdvancedOptionsButtonPresenter advancedOptionsButtonPresenter, View view) {
        this.presenter = advancedOptionsButtonPresenter;
        this.view = view;
    }

    @Override
    public void accept(Object obj) {
        Boolean bool = (Boolean) obj;
        AdvancedOptionsButtonPresenter advancedOptionsButtonPresenter = this.presenter;
        View view = this.view;
        g0.j.b.g.a(bool, "isLorranorWithAdvancedOptions");
        boolean booleanValue = bool.booleanValue();
        if (advancedOptionsButtonPresenter != null) {
            c.h.a.b.e.m.m.a.a(view, booleanValue, 0, 2);
            if (booleanValue && !advancedOptionsButtonPresenter.advancedOpened) {
                // The old timer is cancelled before a new one is made, because a repeated true
                // value would otherwise leave two timers posting bursts.
                Timer timer = advancedOptionsButtonPresenter.blinkTimer;
                if (timer != null) {
                    timer.cancel();
                }
                Timer timer2 = new Timer();
                advancedOptionsButtonPresenter.blinkTimer = timer2;
                // Delay 0 and period 16000 ms: the first burst starts immediately, and since each
                // burst lasts 6 s the button rests about 10 s between bursts.
                timer2.schedule(new BlinkTask(advancedOptionsButtonPresenter, view), 0, 16000);
                return;
            }
            Timer timer3 = advancedOptionsButtonPresenter.blinkTimer;
            if (timer3 != null) {
                timer3.cancel();
            }
            // clearAnimation stops a burst already in progress, which cancelling the timer alone
            // would not do.
            view.clearAnimation();
            return;
        }
        throw null;
    }
}
