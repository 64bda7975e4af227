/*
 * Consumer for the debounced program list: each AvailableProgramsState goes to showProgramsChanged
 * first, then showConnected is called on every emission, so a program update also switches the
 * view to its connected state.
 */
package app.overlay;

import app.hearing.control.AvailableProgramsState;

import e0.b.a0.Consumer;

import g0.j.b.Intrinsics;

public final class ProgramsChangedHandler<T> implements Consumer {
    public final ProgramsPresenter presenter;

    public ProgramsChangedHandler(ProgramsPresenter programsPresenter) {
        this.presenter = programsPresenter;
    }

    @Override // e0.b.a0.Consumer
    public void accept(Object obj) {
        AvailableProgramsState availableProgramsState2 = (AvailableProgramsState) obj;
        ProgramsView programsView = this.presenter.view;
        Intrinsics.a(availableProgramsState2, "it");
        programsView.showProgramsChanged(availableProgramsState2);
        this.presenter.view.showConnected();
    }
}
