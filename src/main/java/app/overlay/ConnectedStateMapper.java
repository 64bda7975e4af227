/*
 * Function that maps each connected flag to the result of observeSplitMode on the presenter's
 * SplitCombinedStateModel, passing the flag through unchanged.
 */
package app.overlay;

import com.ixtatix.remotecontrol.presentation.remoteControl.DisconnectedProgramVolumePresenter;

import e0.b.a0.Function;

import g0.j.b.Intrinsics;

public final class ConnectedStateMapper<T, R> implements Function {
    public final DisconnectedProgramVolumePresenter presenter;

    public ConnectedStateMapper(DisconnectedProgramVolumePresenter disconnectedProgramVolumePresenter) {
        this.presenter = disconnectedProgramVolumePresenter;
    }

    @Override // e0.b.a0.Function
    public Object apply(Object obj) {
        Boolean bool = (Boolean) obj;
        // The flag is cast from the emitted value.
        Intrinsics.d(bool, "connected");
        return this.presenter.splitCombinedStateModel.observeSplitMode(bool);
    }
}
