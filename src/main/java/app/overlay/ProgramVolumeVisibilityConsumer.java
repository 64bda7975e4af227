/*
 * Consumer that passes each combined-mode flag to the presenter's ProgramVolumeControlView through
 * initializePairMode.
 */
package app.overlay;

import com.ixtatix.remotecontrol.presentation.remoteControl.DisconnectedProgramVolumePresenter;
import com.ixtatix.remotecontrol.presentation.remoteControl.ProgramVolumeControlView;

import e0.b.a0.Consumer;

import g0.j.b.Intrinsics;

public final class ProgramVolumeVisibilityConsumer<T> implements Consumer {
    public final DisconnectedProgramVolumePresenter presenter;

    public ProgramVolumeVisibilityConsumer(DisconnectedProgramVolumePresenter disconnectedProgramVolumePresenter) {
        this.presenter = disconnectedProgramVolumePresenter;
    }

    @Override // e0.b.a0.Consumer
    public void accept(Object obj) {
        Boolean bool2 = (Boolean) obj;
        // The view field is read at emission time, not when the consumer is built.
        ProgramVolumeControlView programVolumeControlView = this.presenter.view;
        // If the presenter has no view yet, the value is not applied and the null branch ends in
        // throw null, a NullPointerException that fails the subscription.
        if (programVolumeControlView != null) {
            Intrinsics.a(bool2, "isVolumeControlViewInCombinedMode");
            programVolumeControlView.initializePairMode(bool2.booleanValue());
            return;
        }
        Intrinsics.b("view");
        throw null;
    }
}
