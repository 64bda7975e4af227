package app.pairing.ui.nav;

import app.bluetooth.BluetoothStateRepository;
import app.location.state.LocationStateController;
import app.pairing.PairingController;
import app.ui.base.LifecycleHelper;

import com.weldefen.remotecontrol.R;

import e0.b.z.Disposable;

import g0.j.b.Intrinsics;

/**
 * Watches Bluetooth state while the no-Bluetooth screen is started and moves on once Bluetooth
 * reports on.
 */
public final class NoBluetoothPresenter extends LifecycleHelper {

    public final PairingController pairingModel;
    public final BluetoothStateRepository bluetoothStateRepository;
    public final LocationStateController permissionModel;
    public final PairingNavigator navigator;

    /**
     * Set true in the constructor. leaveBluetoothScreen and ShouldNavigatePredicate read it on
     * each emission rather than caching it.
     */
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

        this.bluetoothEnabled = true;
    }

    /**
     * Makes two independent subscriptions to observeBluetoothEnabled, each filtered to true
     * values. One leaves the screen and the other removes the stored pairing. Both are registered
     * with the inherited helper.
     */
    @Override
    public void onStart() {
        e0.b.e bluetoothOnChanges = this.permissionModel.observeBluetoothEnabled().a(BluetoothEnabledFilter.instance);
        Intrinsics.a(bluetoothOnChanges, "permissionModel.bluetoot…led -> bluetoothEnabled }");
        Disposable bluetoothDisposable = bluetoothOnChanges.c(new LeaveBluetoothScreenConsumer(this));
        Intrinsics.a(bluetoothDisposable, "bluetoothOnChanges\n     … leaveBluetoothScreen() }");
        register(bluetoothDisposable);
        e0.b.e bluetoothOnChanges2 = this.permissionModel.observeBluetoothEnabled().a(BluetoothEnabledFilter.instance);
        Intrinsics.a(bluetoothOnChanges2, "permissionModel.bluetoot…led -> bluetoothEnabled }");
        // The bluetoothEnabled gate runs before removePairing, so pairing data is removed only
        // while that field is true at emission time.
        Disposable clearDisposable = bluetoothOnChanges2.a(new ShouldNavigatePredicate(this)).a(new PairingDataMapper(this)).c(ClearHearingAidDataAction.instance);
        Intrinsics.a(clearDisposable, "bluetoothOnChanges\n     …a cleared\")\n            }");
        register(clearDisposable);
    }

    /**
     * When bluetoothEnabled is true, this goes to the pairing list within pairing_nav_graph. When
     * it is false, a different navigation call is made on the same view.
     */
    public final void leaveBluetoothScreen() {
        if (this.bluetoothEnabled) {
            c.h.a.b.e.m.m.a.a(this.navigator.navigableView, R.id.action_noBluetoothFragment_to_pairingListFragment, R.id.pairing_nav_graph, null, 4);
        } else {
            c.h.a.b.e.m.m.a.a(this.navigator.navigableView, true);
        }
    }

}
