package ui.volumecontrol;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

/**
 * Helper class for fading views of the volume control in and out
 */
public final class CrossFadeAnimator {

    /**
     * The view on the left side of the control
     */
    public final View leftView;

    /**
     * The view on the right side of the control
     */
    public final View rightView;

    /**
     * The animation used to make a view fade out
     */
    @SuppressLint("ObjectAnimatorBinding")
    public final ObjectAnimator fadeOutAnimator = ObjectAnimator.ofFloat(null, "alpha", 1f, 0f);

    /**
     * The animation used to make a view fade in
     */
    @SuppressLint("ObjectAnimatorBinding")
    public final ObjectAnimator fadeInAnimator = ObjectAnimator.ofFloat(null, "alpha", 0f, 1f);


    /**
     * The interpolator used by the fade in animation
     */
    public final AccelerateDecelerateInterpolator accelerateInterpolator = new AccelerateDecelerateInterpolator();

    /**
     * The interpolator used by the fade out animation
     */
    public final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();

    /**
     * Both fades last 300 ms; fade out decelerates, fade in accelerates then decelerates.
     */
    public CrossFadeAnimator(final View leftView, View rightView) {
        this.leftView = leftView;
        this.rightView = rightView;

        // Prepare the fade out animation
        ObjectAnimator $this$apply = fadeOutAnimator;
        $this$apply.setDuration(300);
        $this$apply.setInterpolator(decelerateInterpolator);

        // Prepare the fade in animation
        $this$apply = fadeInAnimator;
        $this$apply.setDuration(300);
        $this$apply.setInterpolator(accelerateInterpolator);
    }
    /**
     * Sets the visibility for a view
     * @param view the view to change visibility
     * @param visible true to show the view, false to hide it
     */
    public final void setViewVisible(View view, boolean visible) {
        // INVISIBLE rather than GONE keeps the view's layout space, so the other side of the
        // control does not shift.
        int visibility = visible
                ? View.VISIBLE
                : View.INVISIBLE;
        // Asking for the state the view already has does nothing, so repeated calls never restart
        // an animation.
        if (view.getVisibility() != visibility) {
            view.setVisibility(visibility);

            // Start an animation that either makes the view vanish or fade in
            ObjectAnimator $this$apply = visible
                    ? fadeInAnimator.clone()
                    : fadeOutAnimator.clone();

            // The stored animators keep a null target and act as templates; each call clones one
            // so both views can animate at once.
            $this$apply.setTarget(view);
            $this$apply.start();
        }
    }
}
