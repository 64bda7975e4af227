/*
 * Static builders for the objects shared across the pairing flow. The location path is a chain:
 * provideRequestPermissionHelper and provideActivityResultsHandler feed
 * providePermissionsRepository, whose LocationPermissionManager then feeds providePermissionModel,
 * so they must be built in that order. providePairingModel stands apart and adds a device flag
 * from DeviceQuirks.
 */
package app.pairing.di;

import app.bluetooth.BluetoothStateRepository;
import app.hearingaid.control.ApplicationModeController;
import app.norvero.data.NorveRoDataRepository;
import app.location.state.LocationStateController;
import app.network.DeviceQuirks;
import app.pairing.PairingController;
import app.pairing.ui.PairingBasePresenter;
import app.preferences.IftttPreferences;
import app.scheduling.SchedulersProvider;
import app.lorranor.permissions.LocationPermissionManager;
import app.lorranor.permissions.PermissionRequester;
import app.ui.ActivityResultDispatcher;

import com.ixtatix.ble.BleServiceRepository;
import com.ixtatix.remotecontrol.presentation.pairing.PairingActivity;

import g0.j.b.g;

public abstract class PairingModule {
	public static final PairingController providePairingModel(ApplicationModeController applicationModeModel, NorveRoDataRepository norveRoDataRepository, BleServiceRepository bleServiceRepository, SchedulersProvider schedulersProvider) {
		g.d(applicationModeModel, "applicationModeModel");
		g.d(norveRoDataRepository, "norveRoDataRepository");
		g.d(bleServiceRepository, "bleServiceRepository");
		g.d(schedulersProvider, "schedulersProvider");
		// The fourth argument is the negation of DeviceQuirks.isGoogleAndroid10: false when that
		// flag is true and true otherwise, read anew on each call.
		return new PairingController(applicationModeModel, norveRoDataRepository, bleServiceRepository, !DeviceQuirks.isGoogleAndroid10, schedulersProvider);
	}

	/**
	 * This method takes no inputs and caches nothing, so every call returns a separate
	 * PairingBasePresenter.
	 */
	public static final PairingBasePresenter provideNavigationState() {
		return new PairingBasePresenter();
	}

	/**
	 * This method also has no inputs; each call yields a separate dispatcher, which
	 * providePermissionsRepository takes as its second argument.
	 */
	public static final ActivityResultDispatcher provideActivityResultsHandler() {
		return new ActivityResultDispatcher();
	}

	/**
	 * The activity given here is the same type that providePermissionsRepository takes alongside
	 * the requester this method returns.
	 */
	public static final PermissionRequester provideRequestPermissionHelper(PairingActivity activity) {
		g.d(activity, "activity");
		return new PermissionRequester(activity);
	}

	/**
	 * All four inputs are passed to g.d by name, in parameter order, and then handed unchanged to
	 * the LocationPermissionManager constructor.
	 */
	public static final LocationPermissionManager providePermissionsRepository(PairingActivity activity, ActivityResultDispatcher activityResultsHandler, IftttPreferences dataRepository, PermissionRequester requestPermissionHelper) {
		g.d(activity, "activity");
		g.d(activityResultsHandler, "activityResultsHandler");
		g.d(dataRepository, "dataRepository");
		g.d(requestPermissionHelper, "requestPermissionHelper");
		return new LocationPermissionManager(activity, activityResultsHandler, dataRepository, requestPermissionHelper);
	}

	/**
	 * Combines Bluetooth state, the LocationPermissionManager from providePermissionsRepository
	 * and the schedulers into a LocationStateController.
	 */
	public static final LocationStateController providePermissionModel(BluetoothStateRepository bluetoothStateRepository, LocationPermissionManager permissionsRepository, SchedulersProvider schedulersProvider) {
		g.d(bluetoothStateRepository, "bluetoothStateRepository");
		g.d(permissionsRepository, "permissionsRepository");
		g.d(schedulersProvider, "schedulersProvider");
		return new LocationStateController(bluetoothStateRepository, permissionsRepository, schedulersProvider);
	}
}
