/*
 * When run, it reads the activity through the presenter's navigator at that moment and hands it,
 * with the MainActivity class, to a.a.
 */
package app.pairing.ui.nav;

import com.ixtatix.remotecontrol.presentation.main.MainActivity;

import e0.b.a0.Action;

public final class NavigateToMainAction implements Action {
    @Override
    public final void run() {
        c.h.a.b.e.m.m.a.a(this.presenter.navigator.activity, MainActivity.class);
    }

    public NavigateToMainAction(NoBluetoothPresenter presenter) {
        this.presenter = presenter;
    }

    public final NoBluetoothPresenter presenter;
}
