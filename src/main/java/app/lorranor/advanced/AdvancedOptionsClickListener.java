/*
 * Handles a tap on the advanced-options button by stopping the blink, marking the options as
 * opened on the shared presenter and asking the presenter's navigator to show the sheet.
 */
package app.lorranor.advanced;

import android.view.View;

import java.util.Timer;

public final class AdvancedOptionsClickListener implements View.OnClickListener {
    public final AdvancedOptionsButtonPresenter presenter;

    public AdvancedOptionsClickListener(AdvancedOptionsButtonPresenter advancedOptionsButtonPresenter) {
        this.presenter = advancedOptionsButtonPresenter;
    }

    @Override
    public final void onClick(View view) {
        AdvancedOptionsButtonPresenter advancedOptionsButtonPresenter = this.presenter;
        g0.j.b.g.a(view, "it");
        if (advancedOptionsButtonPresenter != null) {
            g0.j.b.g.d(view, "view");
            // Both steps are needed: cancelling the timer stops future bursts, and clearAnimation
            // stops the burst already running.
            Timer timer = advancedOptionsButtonPresenter.blinkTimer;
            if (timer != null) {
                timer.cancel();
            }
            view.clearAnimation();
            // This flag keeps later true availability values in BlinkToggleConsumer from
            // restarting the blink.
            advancedOptionsButtonPresenter.advancedOpened = true;
            advancedOptionsButtonPresenter.navigator.show();
            g0.j.b.g.d("Open advance option", "verbose");
            return;
        }
        throw null;
    }
}
