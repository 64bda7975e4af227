package app.overlay;

import android.view.View;

import app.view.contract.ViewHost;

import c.a.a.b.a.volumecontrol.ProgramVolumeViewCallbacks;

import com.ixtatix.remotecontrol.presentation.remoteControl.ProgramVolumeControlView;

/**
 * The remote control's page while no hearing aid is connected: the regular volume layout whose
 * volume control follows the connection (connecting progress, single or pair layout) through the
 * disconnected presenter. mainView and controlView are set by ProgramViewHolderFactory.
 */
public final class WaitingForConnectionViewHolder implements ViewHost {
    public final ProgramVolumeViewCallbacks presenter;
    public View mainView;
    public ProgramVolumeControlView controlView;

    public WaitingForConnectionViewHolder(ProgramVolumeViewCallbacks presenter) {
        this.presenter = presenter;
    }

    @Override
    public View getView() {
        return mainView;
    }

    /** Releases the volume control (the presenter's subscriptions end with it). */
    @Override
    public void refresh() {
        if (controlView != null) {
            controlView.refresh();
        }
    }
}
