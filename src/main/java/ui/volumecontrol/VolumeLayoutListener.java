/*
 * Runs once, after a global layout of the view, to put the volume control into its combined state:
 * it marks the control combined, moves both sides by the control's animation distance, and
 * deactivates the right side.
 */
package ui.volumecontrol;

import android.view.View;
import android.view.ViewTreeObserver;

import com.ixtatix.ui.volumeControl.VolumeControlViewBase;

public final class VolumeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final View view;
    public final VolumeControlViewBase volumeControl;

    public VolumeLayoutListener(View view, VolumeControlViewBase volumeControl) {
        this.view = view;
        this.volumeControl = volumeControl;
    }

    @Override
    public void onGlobalLayout() {
        // We should only use this listener once.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        // Removing the listener first matters because onGlobalLayout fires after every layout
        // pass; if it stayed registered, each later pass would translate the sides again.
        VolumeControlViewBase control = volumeControl;
        control.combined = true;
        float distance = control.getDistanceToAnimate();

        control.translateLeftImmediately(distance);
        control.translateRightMirrored(distance);
        control.setRightSideActive(false);
    }
}
