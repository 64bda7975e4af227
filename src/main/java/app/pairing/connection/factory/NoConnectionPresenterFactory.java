/*
 * Creates a NoConnectionPresenter on request: get() resolves a PairingController and a
 * ConnectionNavigator from two f0.a.a holders and passes both to
 * NoConnectionModule.provideNoConnectionPresenter.
 */
package app.pairing.connection.factory;

import app.pairing.PairingController;
import app.pairing.ui.connection.ConnectionNavigator;
import app.pairing.ui.connection.NoConnectionPresenter;

public final class NoConnectionPresenterFactory implements d0.b.b {
	public final f0.a.a<PairingController> pairingModel;
	public final f0.a.a<ConnectionNavigator> navigator;

	public NoConnectionPresenterFactory(f0.a.a<PairingController> pairingModel, f0.a.a<ConnectionNavigator> navigator) {
		this.pairingModel = pairingModel;
		this.navigator = navigator;
	}

	@Override
	public Object get() {
		// Arguments are resolved in parameter order, pairing model first; every call yields a
		// distinct presenter because the module method always calls new.
		NoConnectionPresenter provideNoConnectionPresenter = NoConnectionModule.provideNoConnectionPresenter(this.pairingModel.get(), this.navigator.get());
		c.h.a.b.e.m.m.a.a(provideNoConnectionPresenter, "Cannot return null from a non-@Nullable @Provides method");
		return provideNoConnectionPresenter;
	}
}
