/*
 * Produces a PairingConnectionPresenter on request. It keeps five f0.a.a holders, one for each
 * argument of PairingConnectionModule.providePairingConnectionPresenter. On each get() it resolves
 * them in that method's parameter order and returns the new presenter.
 */
package app.pairing.connection.factory;

import app.location.state.LocationStateController;
import app.pairing.PairingController;
import app.pairing.ui.connection.PairingConnectionNavigator;
import app.pairing.ui.connection.PairingConnectionPresenter;
import app.scheduling.SchedulersProvider;

import com.ixtatix.remotecontrol.presentation.pairing.connection.PairingConnectionFragment;

public final class PairingConnectionPresenterFactory implements d0.b.b {
	/**
	 * These five holders line up one-to-one with the module method's parameters; the constructor
	 * only stores them, and nothing is resolved until get().
	 */
	public final f0.a.a<PairingConnectionFragment> fragment;
	public final f0.a.a<PairingController> pairingModel;
	public final f0.a.a<LocationStateController> permissionModel;
	public final f0.a.a<PairingConnectionNavigator> navigator;
	public final f0.a.a<SchedulersProvider> schedulersProvider;

	public PairingConnectionPresenterFactory(f0.a.a<PairingConnectionFragment> fragment, f0.a.a<PairingController> pairingModel, f0.a.a<LocationStateController> permissionModel, f0.a.a<PairingConnectionNavigator> navigator, f0.a.a<SchedulersProvider> schedulersProvider) {
		this.fragment = fragment;
		this.pairingModel = pairingModel;
		this.permissionModel = permissionModel;
		this.navigator = navigator;
		this.schedulersProvider = schedulersProvider;
	}

	@Override
	public Object get() {
		// All five values are fetched before the module method runs, so if any holder's get()
		// throws, no presenter is built.
		PairingConnectionPresenter providePairingConnectionPresenter = PairingConnectionModule.providePairingConnectionPresenter(this.fragment.get(), this.pairingModel.get(), this.permissionModel.get(), this.navigator.get(), this.schedulersProvider.get());
		c.h.a.b.e.m.m.a.a(providePairingConnectionPresenter, "Cannot return null from a non-@Nullable @Provides method");
		return providePairingConnectionPresenter;
	}
}
