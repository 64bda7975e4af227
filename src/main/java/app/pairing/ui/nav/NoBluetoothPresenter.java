/*
 * Presenter for the no-Bluetooth step. onStart subscribes twice to the Bluetooth enabled stream,
 * filtered to Bluetooth on. One subscription calls leaveBluetoothScreen for each such emission.
 * The other removes the stored pairing while bluetoothEnabled is set. requestEnableBluetooth
 * starts the system enable request with REQUEST_ENABLE_BLUETOOTH. The bluetoothEnabled flag
 * chooses the branch in leaveBluetoothScreen and also decides whether ShouldNavigatePredicate lets
 * the removal run.
 */
package app.pairing.ui.nav;

import app.bluetooth.BluetoothStateRepository;
import app.location.state.LocationStateController;
import app.pairing.PairingController;
import app.ui.base.LifecycleHelper;

import com.weldefen.remotecontrol.R;

import io.reactivex.disposables.Disposable;

import g0.j.b.Intrinsics;

public final class NoBluetoothPresenter extends LifecycleHelper {

    public final PairingController pairingModel;
    public final BluetoothStateRepository bluetoothStateRepository;
    public final LocationStateController permissionModel;
    public final PairingNavigator navigator;

    public boolean bluetoothEnabled;

    public NoBluetoothPresenter(PairingController pairingModel,
                                BluetoothStateRepository bluetoothStateRepository,
                                LocationStateController permissionModel,
                                PairingNavigator navigator) {
        super();
        Intrinsics.d(pairingModel, "pairingModel");
        Intrinsics.d(bluetoothStateRepository, "bluetoothStateRepository");
        Intrinsics.d(permissionModel, "permissionModel");
        Intrinsics.d(navigator, "navigator");
        this.pairingModel = pairingModel;
        this.bluetoothStateRepository = bluetoothStateRepository;
        this.permissionModel = permissionModel;
        this.navigator = navigator;

        // Starts as true, which selects the pairing-list branch of leaveBluetoothScreen and lets
        // ShouldNavigatePredicate pass.
        this.bluetoothEnabled = true;
    }

    @Override
    public void onStart() {
        io.reactivex.Flowable bluetoothOnChanges = this.permissionModel.observeBluetoothEnabled().filter(BluetoothEnabledFilter.instance);
        Intrinsics.a(bluetoothOnChanges, "permissionModel.bluetoot…led -> bluetoothEnabled }");
        Disposable bluetoothDisposable = bluetoothOnChanges.subscribe(new LeaveBluetoothScreenConsumer(this));
        Intrinsics.a(bluetoothDisposable, "bluetoothOnChanges\n     … leaveBluetoothScreen() }");
        register(bluetoothDisposable);
        // A separate subscription, so each Bluetooth-on emission reaches leaveBluetoothScreen and
        // the pairing removal independently.
        io.reactivex.Flowable bluetoothOnChanges2 = this.permissionModel.observeBluetoothEnabled().filter(BluetoothEnabledFilter.instance);
        Intrinsics.a(bluetoothOnChanges2, "permissionModel.bluetoot…led -> bluetoothEnabled }");
        // flatMapCompletable subscribes to what removePairing returns for each emission that
        // passes. The Action given to subscribe runs only when the whole chain completes, which
        // needs the Bluetooth stream itself to complete as well as every removal. It does not run
        // after each single removal.
        Disposable clearDisposable = bluetoothOnChanges2.filter(new ShouldNavigatePredicate(this)).flatMapCompletable(new PairingDataMapper(this)).subscribe(ClearHearingAidDataAction.instance);
        Intrinsics.a(clearDisposable, "bluetoothOnChanges\n     …a cleared\")\n            }");
        register(clearDisposable);
    }

    /**
     * Asks the system to turn Bluetooth on; the Bluetooth state stream moves the screen on once it is.
     */
    public final void requestEnableBluetooth() {
        // The result comes back to the activity's onActivityResult with this request code.
        this.navigator.activity.startActivityForResult(new android.content.Intent(android.bluetooth.BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_ENABLE_BLUETOOTH);
    }

    public static final int REQUEST_ENABLE_BLUETOOTH = 122;

    public final void leaveBluetoothScreen() {
        // Example: with the default true, the pairing-list action id and the pairing graph id are
        // passed. With false, only the navigable view and true are passed.
        if (this.bluetoothEnabled) {
            c.h.a.b.e.m.m.a.a(this.navigator.navigableView, R.id.action_noBluetoothFragment_to_pairingListFragment, R.id.pairing_nav_graph, null, 4);
        } else {
            c.h.a.b.e.m.m.a.a(this.navigator.navigableView, true);
        }
    }

}
