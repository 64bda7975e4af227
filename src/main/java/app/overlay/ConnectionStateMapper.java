/*
 * Maps each connection flag to whatever the presenter's split/combined state model's
 * observeSplitMode returns for that flag.
 */
package app.overlay;

import com.ixtatix.remotecontrol.presentation.remoteControl.ProgramVolumePresenter;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectionStateMapper<T, R> implements Function {
    public final ProgramVolumePresenter presenter;

    public ConnectionStateMapper(ProgramVolumePresenter programVolumePresenter) {
        this.presenter = programVolumePresenter;
    }

    @Override
    public Object apply(Object o) {
        Boolean bool = (Boolean) o;
        // A null element fails here, with the name connected, rather than later on unboxing.
        Intrinsics.checkParameterIsNotNull(bool, "connected");
        return this.presenter.splitCombinedStateModel.observeSplitMode(bool.booleanValue());
    }
}
