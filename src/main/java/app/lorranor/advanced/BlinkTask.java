/*
 * Runs on the timer's background thread each period and posts a fading alpha animation onto the
 * view's UI thread, because Android views must be animated from the thread that owns them.
 */
package app.lorranor.advanced;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import java.util.TimerTask;

public final class BlinkTask extends TimerTask {
    public final AdvancedOptionsButtonPresenter presenter;
    public final View view;

    public BlinkTask(AdvancedOptionsButtonPresenter advancedOptionsButtonPresenter, View view) {
        this.presenter = advancedOptionsButtonPresenter;
        this.view = view;
    }

    @Override
    public void run() {
        this.view.post(new Runnable() {
            @Override
            public final void run() {
                AdvancedOptionsButtonPresenter advancedOptionsButtonPresenter = BlinkTask.this.presenter;
                View view = BlinkTask.this.view;
                if (advancedOptionsButtonPresenter != null) {
                    // Alpha goes from full to 0.35. With 5 repeats in REVERSE mode the animation
                    // plays six 1000 ms passes (down, up, down, up, down, up), so one burst lasts
                    // 6 seconds and ends at full opacity.
                    AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.35f);
                    alphaAnimation.setDuration(1000);
                    alphaAnimation.setRepeatCount(5);
                    alphaAnimation.setRepeatMode(Animation.REVERSE);
                    view.startAnimation(alphaAnimation);
                    return;
                }
                throw null;
            }
        });
    }
}
