/*
 * Extends LifecycleHelper without overriding any lifecycle method. It only stores the pairing
 * controller and the ConnectionNavigator, and NavigateToPairingListAction reads the navigator
 * through it when it runs.
 */
package app.pairing.ui.connection;

import app.pairing.PairingController;
import app.ui.base.LifecycleHelper;

import g0.j.b.Intrinsics;

public final class NoConnectionPresenter extends LifecycleHelper {

    public final PairingController pairingModel;
    public final ConnectionNavigator navigator;

    public NoConnectionPresenter(PairingController pairingModel,
                                 ConnectionNavigator navigator) {
        super();
        Intrinsics.d(pairingModel, "pairingModel");
        Intrinsics.d(navigator, "navigator");
        this.pairingModel = pairingModel;
        this.navigator = navigator;
    }

}
