/*
 * Draws the connection progress of each side on the pairing status view. Each (side, state) pair
 * is applied to the status view of the presenter's fragment. A Connecting state shows its progress
 * value for that side, and Connected shows the instrument. Any other state, Disconnected for
 * example, leaves the view as it is.
 */
package app.pairing.ui.connection;

import app.hearingaid2.SideState;

import com.ixtatix.domain.Side;
import com.ixtatix.remotecontrol.presentation.pairing.PairingNorveRoStatusView;
import com.ixtatix.remotecontrol.presentation.pairing.ShowInstrumentAction;
import com.ixtatix.remotecontrol.presentation.pairing.ShowProgressAction;
import com.ixtatix.remotecontrol.presentation.pairing.connection.PairingConnectionFragment;

import e0.b.a0.Consumer;

import g0.j.b.Intrinsics;

import kotlin.Pair;

public final class ConnectionProgressConsumer<T> implements Consumer<Pair<? extends com.ixtatix.domain.Side, ? extends app.hearingaid2.SideState>> {
    @Override
    public void accept(Pair<? extends com.ixtatix.domain.Side, ? extends app.hearingaid2.SideState> pair) {
        com.ixtatix.domain.Side side = pair.component1();
        app.hearingaid2.SideState connectionState = pair.component2();
        PairingConnectionFragment view = this.presenter.view;
        Intrinsics.d(side, "side");
        Intrinsics.d(connectionState, "connectionState");
        PairingNorveRoStatusView statusView = view.pairingNorveRoStatusView;
        // If the fragment's status view has not been assigned yet, this branch ends the call by
        // throwing instead of drawing.
        if (statusView == null) {
            Intrinsics.b("pairingNorveRoStatusView");
            throw null;
        }
        Intrinsics.d(side, "side");
        Intrinsics.d(connectionState, "connectionState");
        // Example: a Connecting state with progress 40 for the left side calls forEachSide(left,
        // new ShowProgressAction(40)).
        if (connectionState instanceof SideState.Connecting) {
            int progress = ((SideState.Connecting) connectionState).progress;
            statusView.forEachSide(side, new ShowProgressAction(progress));
        } else if (Intrinsics.a(connectionState, SideState.Connected.INSTANCE)) {
            statusView.forEachSide(side, ShowInstrumentAction.INSTANCE);
        }
    }

    public ConnectionProgressConsumer(PairingConnectionPresenter presenter) {
        this.presenter = presenter;
    }

    public final PairingConnectionPresenter presenter;
}
