/*
 * Runnable that shows or hides the volume control view's combine-action toggle button, using a
 * flag fixed when it is constructed.
 */
package app.overlay;

import app.util.helpers.CommonHelpers;

import com.ixtatix.remotecontrol.presentation.remoteControl.ProgramVolumeControlView;

public final class CombineToggleRunnable implements Runnable {
    public final ProgramVolumeControlView volumeControlView;
    public final boolean combineEnabled;

    @Override
    public final void run() {
        // The flag is captured once, so running this later applies the value known at creation,
        // not the current state.
        CommonHelpers.setVisibilityOrDefault(this.volumeControlView.getCombineActionToggleButton(), this.combineEnabled, 0, 2);
    }

    public CombineToggleRunnable(ProgramVolumeControlView programVolumeControlView, boolean combineEnabled) {
        this.volumeControlView = programVolumeControlView;
        this.combineEnabled = combineEnabled;
    }
}
