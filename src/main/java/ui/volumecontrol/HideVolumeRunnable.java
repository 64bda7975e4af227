/*
 * Hides the volume control's combined view when run, by calling setCombinedWithAnimation with
 * false and the given listener, so the change can be scheduled as a Runnable.
 */
package ui.volumecontrol;

import com.ixtatix.ui.volumeControl.VolumeControlViewBase;

/**
 * Runnable to start a visibility animation of the volume controller
 */
public final class HideVolumeRunnable implements Runnable {
    public final VolumeControlViewBase volumeControl;
    public final VisibilityListener listener;

    @Override
    public final void run() {
        VolumeControlViewBase.setCombinedWithAnimation(volumeControl, false, listener);
    }

    public HideVolumeRunnable(VolumeControlViewBase volumeControl, VisibilityListener listener) {
        this.volumeControl = volumeControl;
        this.listener = listener;
    }
}
