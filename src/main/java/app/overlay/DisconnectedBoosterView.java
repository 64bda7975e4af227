/*
 * BoosterView and ViewHost for the disconnected program volume screen. It keeps the presenter it
 * is given, plus a control view and a main view that are public and never assigned in this class.
 * It ignores all booster updates: the three setters are empty and showBoosterMode only passes its
 * argument to Intrinsics.d.
 */
package app.overlay;

import android.view.View;

import app.view.contract.ViewHost;

import com.ixtatix.remotecontrol.presentation.remoteControl.DisconnectedProgramVolumePresenter;
import com.ixtatix.remotecontrol.presentation.remoteControl.ProgramVolumeControlView;

import g0.j.b.Intrinsics;

public final class DisconnectedBoosterView implements ViewHost, BoosterView {
    /**
     * Assigned outside this class; refresh needs it to be non-null.
     */
    public ProgramVolumeControlView controlView;
    public DisconnectedProgramVolumePresenter disconnectedProgramVolumePresenter;
    /**
     * Also assigned outside this class; getView needs it to be non-null.
     */
    public View mainView;

    public DisconnectedBoosterView(DisconnectedProgramVolumePresenter disconnectedProgramVolumePresenter) {
        Intrinsics.d(disconnectedProgramVolumePresenter, "disconnectedProgramVolumePresenter");
        this.disconnectedProgramVolumePresenter = disconnectedProgramVolumePresenter;
    }

    @Override // app.view.contract.ViewHost
    public void refresh() {
        // Calling refresh before controlView is assigned ends in throw null, a
        // NullPointerException.
        ProgramVolumeControlView programVolumeControlView = this.controlView;
        if (programVolumeControlView != null) {
            programVolumeControlView.refresh();
        } else {
            Intrinsics.b("controlView");
            throw null;
        }
    }

    @Override // app.view.contract.ViewHost
    public View getView() {
        // The same applies here: getView before mainView is set ends in throw null.
        View view = this.mainView;
        if (view != null) {
            return view;
        }
        Intrinsics.b("mainView");
        throw null;
    }

    @Override // app.overlay.BoosterView
    public void setBoosterAvailable(boolean z) {
    }

    @Override // app.overlay.BoosterView
    public void setBoosterEnabled(boolean z) {
    }

    @Override // app.overlay.BoosterView
    public void setBoosterState(boolean z) {
    }

    @Override // app.overlay.BoosterView
    public void showBoosterMode(BoosterMode boosterMode) {
        Intrinsics.d(boosterMode, "type");
    }
}
