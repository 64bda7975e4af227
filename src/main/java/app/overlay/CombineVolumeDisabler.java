/*
 * Consumer that switches the program volume view to non-combined controls whenever it receives a
 * value; the Boolean is ignored, so true and false act the same.
 */
package app.overlay;

import com.ixtatix.remotecontrol.presentation.remoteControl.ProgramVolumePresenter;

import io.reactivex.functions.Consumer;

public final class CombineVolumeDisabler<T> implements Consumer<Boolean> {
    public final ProgramVolumePresenter presenter;

    public CombineVolumeDisabler(ProgramVolumePresenter programVolumePresenter) {
        this.presenter = programVolumePresenter;
    }

    @Override
    public void accept(Boolean bool) {
        this.presenter.view.setCombineVolumeControls(false);
    }
}
