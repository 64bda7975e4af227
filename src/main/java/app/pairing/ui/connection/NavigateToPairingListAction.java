/*
 * When run, it reads the navigator from the presenter at that moment and hands the navigator's
 * navigable view, together with the noConnection-to-pairingList action id, to a.a. The other
 * arguments are fixed.
 */
package app.pairing.ui.connection;

import com.weldefen.remotecontrol.R;

import e0.b.a0.Action;

public final class NavigateToPairingListAction implements Action {

    public final NoConnectionPresenter presenter;

    public NavigateToPairingListAction(NoConnectionPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        c.h.a.b.e.m.m.a.a(this.presenter.navigator.navigableView, R.id.action_noConnectionFragment_to_pairingListFragment, 0, null, 6);
    }
}
