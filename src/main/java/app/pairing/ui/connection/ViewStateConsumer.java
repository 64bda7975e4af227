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
        // The first state received is kept as the initial one
        if (view.initialViewState == null) {
            view.initialViewState = it;
        }
        // Every state is rendered, including the first. initialViewState only records the first
        // state and is never overwritten here.
        view.renderViewState(it);
    }

    public ViewStateConsumer(PairingConnectionPresenter presenter) {
        this.presenter = presenter;
    }

    public final PairingConnectionPresenter presenter;
}
