package app.pairing.ui.connection;

import com.ixtatix.remotecontrol.presentation.pairing.PairingViewState;
import com.ixtatix.remotecontrol.presentation.pairing.connection.PairingConnectionFragment;

import e0.b.a0.Consumer;

import g0.j.b.Intrinsics;

/**
 * Renders each PairingViewState on the presenter's fragment.
 */
public final class ViewStateConsumer<T> implements Consumer<PairingViewState> {
    @Override
    public void accept(PairingViewState it) {
        PairingConnectionFragment view = this.presenter.view;
        Intrinsics.a(it, "it");
        Intrinsics.d(it, "viewState");
        // The first state received is kept as the pairing state; the connection streams start from it
        boolean first = view.pairingViewState == null;
        if (first) {
            view.pairingViewState = it;
        }
        // Every state is rendered, including the first.
        view.updateNorveRoStatus(it);
        if (first) {
            view.startConnectionMonitoring();
        }
    }

    public ViewStateConsumer(PairingConnectionPresenter presenter) {
        this.presenter = presenter;
    }

    public final PairingConnectionPresenter presenter;
}
