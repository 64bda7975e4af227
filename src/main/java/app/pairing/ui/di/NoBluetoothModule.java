/*
 * Static provider methods for the no-Bluetooth step. provideNavigator pairs the fragment, as the
 * navigable view, with the activity. providePresenter builds a NoBluetoothPresenter from the
 * controllers, the repository and that navigator. Both methods create a new object on each call,
 * and NavigatorFactory and PresenterFactory call them.
 */
package app.pairing.ui.di;

import app.bluetooth.BluetoothStateRepository;
import app.location.state.LocationStateController;
import app.pairing.PairingController;
import app.pairing.ui.nav.NoBluetoothPresenter;
import app.pairing.ui.nav.PairingNavigator;

import com.ixtatix.remotecontrol.presentation.pairing.PairingActivity;
import com.ixtatix.remotecontrol.presentation.pairing.bluetooth.NoBluetoothFragment;

import g0.j.b.Intrinsics;

public abstract class NoBluetoothModule  {
    /**
     * The fragment is stored as PairingNavigator.navigableView, which leaveBluetoothScreen later
     * uses.
     */
    public static final PairingNavigator provideNavigator(NoBluetoothFragment view, PairingActivity activity) {
        Intrinsics.d(view, "view");
        Intrinsics.d(activity, "activity");
        return new PairingNavigator(view, activity);
    }

    /**
     * The arguments are passed to the constructor in the same order.
     */
    public static final NoBluetoothPresenter providePresenter(PairingController pairingModel, BluetoothStateRepository bluetoothStateRepository, LocationStateController permissionModel, PairingNavigator navigator) {
        Intrinsics.d(pairingModel, "pairingModel");
        Intrinsics.d(bluetoothStateRepository, "bluetoothStateRepository");
        Intrinsics.d(permissionModel, "permissionModel");
        Intrinsics.d(navigator, "navigator");
        return new NoBluetoothPresenter(pairingModel, bluetoothStateRepository, permissionModel, navigator);
    }
}
