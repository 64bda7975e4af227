/*
 * Maps the any-hearing-aid-connected flag from the connection model onto the programs view: true
 * shows the connected state, false the disconnected one, and each emission makes exactly one of
 * the two calls.
 */
package app.overlay;

import e0.b.a0.Consumer;

import g0.j.b.Intrinsics;

public final class HearingAidConnectionHandler<T> implements Consumer {
    public final ProgramsPresenter presenter;

    public HearingAidConnectionHandler(ProgramsPresenter programsPresenter) {
        this.presenter = programsPresenter;
    }

    @Override // e0.b.a0.Consumer
    public void accept(Object obj) {
        Boolean bool2 = (Boolean) obj;
        Intrinsics.a(bool2, "isAnyHearingAidConnected");
        if (bool2.booleanValue()) {
            this.presenter.view.showConnected();
        } else {
            this.presenter.view.showDisconnected();
        }
    }
}
