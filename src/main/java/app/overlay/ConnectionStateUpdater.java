/*
 * Consumer that shows the program volume section of the programs view on true and hides it on
 * false.
 */
package app.overlay;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectionStateUpdater<T> implements Consumer<Boolean> {
    public final ProgramsPresenter owner;

    public ConnectionStateUpdater(ProgramsPresenter overlayPresenter) {
        this.owner = overlayPresenter;
    }

    @Override
    public void accept(Boolean bool) {
        ProgramsView view = this.owner.view;
        // A null value fails this check before unboxing.
        Intrinsics.checkExpressionValueIsNotNull((Object) bool, "it");
        view.setProgramVolumeVisible(bool.booleanValue());
    }
}
