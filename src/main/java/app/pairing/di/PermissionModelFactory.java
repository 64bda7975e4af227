/*
 * Builds a LocationStateController on demand: get() resolves Bluetooth state, the
 * LocationPermissionManager and the schedulers from three f0.a.a holders and passes them to
 * PairingModule.providePermissionModel.
 */
package app.pairing.di;

import app.bluetooth.BluetoothStateRepository;
import app.location.state.LocationStateController;
import app.scheduling.SchedulersProvider;
import app.lorranor.permissions.LocationPermissionManager;

public final class PermissionModelFactory implements d0.b.b {
	public final f0.a.a<BluetoothStateRepository> bluetoothStateRepository;
	public final f0.a.a<LocationPermissionManager> permissionsRepository;
	public final f0.a.a<SchedulersProvider> schedulersProvider;

	public PermissionModelFactory(f0.a.a<BluetoothStateRepository> bluetoothStateRepository, f0.a.a<LocationPermissionManager> permissionsRepository, f0.a.a<SchedulersProvider> schedulersProvider) {
		this.bluetoothStateRepository = bluetoothStateRepository;
		this.permissionsRepository = permissionsRepository;
		this.schedulersProvider = schedulersProvider;
	}

	@Override
	public Object get() {
		// All three values are fetched before the module call, so a failing holder stops
		// construction; each successful call returns a new controller.
		LocationStateController providePermissionModel = PairingModule.providePermissionModel(this.bluetoothStateRepository.get(), this.permissionsRepository.get(), this.schedulersProvider.get());
		c.h.a.b.e.m.m.a.a(providePermissionModel, "Cannot return null from a non-@Nullable @Provides method");
		return providePermissionModel;
	}
}
