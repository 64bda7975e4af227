/*
 * Dagger factory that builds a LocationStateController from three inputs: the Bluetooth state
 * repository, the location permission manager and the scheduler source. Each get resolves all
 * three providers in that order and hands them to ProvidersModule.provideBluetoothState, which
 * constructs a new controller on every call.
 */
package app.di.providers;

import app.bluetooth.BluetoothStateRepository;
import app.lorranor.permissions.LocationPermissionManager;
import app.scheduling.SchedulersProvider;
import app.location.state.LocationStateController;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.util.helpers.a;

public final class BluetoothStateFactory implements Factory<LocationStateController> {
  public final Provider<BluetoothStateRepository> bluetoothStateRepositoryProvider;

  /**
   * Supplies the LocationPermissionManager; ProvidersModule.providePermissionsHelper builds that
   * type from a MainActivity and three other inputs.
   */
  public final Provider<LocationPermissionManager> permissionsRepositoryProvider;

  public final Provider<SchedulersProvider> schedulersProvider;

  public BluetoothStateFactory(Provider<BluetoothStateRepository> bluetoothStateRepositoryProvider,
      Provider<LocationPermissionManager> permissionsRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.bluetoothStateRepositoryProvider = bluetoothStateRepositoryProvider;
    this.permissionsRepositoryProvider = permissionsRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public LocationStateController get() {
    LocationStateController instance = ProvidersModule.provideBluetoothState( bluetoothStateRepositoryProvider.get(), permissionsRepositoryProvider.get(), schedulersProvider.get());
    a.a(instance, "Cannot return null from a non-@Nullable @Provides method");
    return (instance);
  }
}
