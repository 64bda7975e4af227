/*
 * Static provider methods that build the pairing list screen's objects, each by calling one
 * constructor with its arguments. The factories in this package call them from their get()
 * methods. providePairingPresenter takes a PairingNavigator as an argument, and
 * providePairingNavigator can build one from the same fragment.
 */
package pairing.list.di;

import app.common.view.DialogHolder;
import app.location.state.LocationStateController;
import app.pairing.PairingController;
import com.ixtatix.remotecontrol.presentation.pairing.PairingActivity;
import com.ixtatix.remotecontrol.presentation.pairing.list.PairingListFragment;
import app.pairing.ui.nav.PairingNavigator;
import pairing.list.PairingPresenter;

public abstract class PairingModule {

    public static PairingPresenter providePairingPresenter(PairingListFragment view,
                                                           PairingController model,
                                                           LocationStateController permissionModel,
                                                           PairingNavigator navigatorPairing) {
        return new PairingPresenter(view, model, permissionModel, navigatorPairing);
    }

    public static PairingNavigator providePairingNavigator(PairingListFragment view,
                                                           PairingActivity activity) {
        return new PairingNavigator(view, activity);
    }

    /**
     * Returns a new DialogHolder on every call, and nothing in this class keeps or shares it.
     */
    public static DialogHolder provideScheduler() {
        return new DialogHolder();
    }
}
