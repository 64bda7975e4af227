/*
 * Builds a NoBluetoothPresenter on each get() by asking all four providers and handing the results
 * to NoBluetoothModule.providePresenter. Nothing is cached here, so every call gives a new
 * presenter with its own bluetoothEnabled flag, starting at true.
 */
package app.pairing.ui.di;

import app.bluetooth.BluetoothStateRepository;
import app.location.state.LocationStateController;
import app.pairing.PairingController;
import app.pairing.ui.nav.NoBluetoothPresenter;
import app.pairing.ui.nav.PairingNavigator;

import d0.b.Factory;
import f0.a.Provider;

public final class PresenterFactory implements Factory<NoBluetoothPresenter> {
    /**
     * Each provider matches one parameter of NoBluetoothModule.providePresenter, in the same
     * order.
     */
    public final Provider<PairingController> pairingModelProvider;
    public final Provider<BluetoothStateRepository> bluetoothStateRepositoryProvider;
    public final Provider<LocationStateController> permissionModelProvider;
    public final Provider<PairingNavigator> navigatorProvider;

    public PresenterFactory(Provider<PairingController> pairingModelProvider,
                            Provider<BluetoothStateRepository> bluetoothStateRepositoryProvider,
                            Provider<LocationStateController> permissionModelProvider,
                            Provider<PairingNavigator> navigatorProvider) {
        super();
        this.pairingModelProvider = pairingModelProvider;
        this.bluetoothStateRepositoryProvider = bluetoothStateRepositoryProvider;
        this.permissionModelProvider = permissionModelProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public NoBluetoothPresenter get() {
        // Every provider is asked again on each call, in the order the module method takes its
        // parameters: pairing controller, Bluetooth state repository, location state controller,
        // navigator.
        NoBluetoothPresenter presenter = NoBluetoothModule.providePresenter(this.pairingModelProvider.get(), this.bluetoothStateRepositoryProvider.get(), this.permissionModelProvider.get(), this.navigatorProvider.get());
        c.h.a.b.e.m.m.a.a(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
