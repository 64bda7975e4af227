/*
 * Produces a PairingController on request. It keeps four f0.a.a holders for the inputs of
 * PairingModule.providePairingModel and resolves all of them on each get(), so a controller is
 * created only when one is asked for.
 */
package app.pairing.di;

import app.hearingaid.control.ApplicationModeController;
import app.norvero.data.NorveRoDataRepository;
import app.pairing.PairingController;
import app.scheduling.SchedulersProvider;

import com.ixtatix.ble.BleServiceRepository;

public final class PairingModelFactory implements d0.b.b {
	/**
	 * The field order mirrors the module method's parameters, and get() reads the holders in this
	 * same order.
	 */
	public final f0.a.a<ApplicationModeController> applicationModeModel;
	public final f0.a.a<NorveRoDataRepository> norveRoDataRepository;
	public final f0.a.a<BleServiceRepository> bleServiceRepository;
	public final f0.a.a<SchedulersProvider> schedulersProvider;

	public PairingModelFactory(f0.a.a<ApplicationModeController> applicationModeModel, f0.a.a<NorveRoDataRepository> norveRoDataRepository, f0.a.a<BleServiceRepository> bleServiceRepository, f0.a.a<SchedulersProvider> schedulersProvider) {
		this.applicationModeModel = applicationModeModel;
		this.norveRoDataRepository = norveRoDataRepository;
		this.bleServiceRepository = bleServiceRepository;
		this.schedulersProvider = schedulersProvider;
	}

	@Override
	public Object get() {
		// The device flag has no holder here, because providePairingModel reads
		// DeviceQuirks.isGoogleAndroid10 itself on every call.
		PairingController providePairingModel = PairingModule.providePairingModel(this.applicationModeModel.get(), this.norveRoDataRepository.get(), this.bleServiceRepository.get(), this.schedulersProvider.get());
		c.h.a.b.e.m.m.a.a(providePairingModel, "Cannot return null from a non-@Nullable @Provides method");
		return providePairingModel;
	}
}
