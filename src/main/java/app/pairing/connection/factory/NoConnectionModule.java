/*
 * Static builders for the no-connection screen: one wraps a NoConnectionFragment in a
 * ConnectionNavigator, the other combines a PairingController with such a navigator into a
 * NoConnectionPresenter, so a navigator must exist before the presenter can be built.
 */
package app.pairing.connection.factory;

import app.pairing.PairingController;
import app.pairing.ui.connection.ConnectionNavigator;
import app.pairing.ui.connection.NoConnectionPresenter;

import com.ixtatix.remotecontrol.presentation.pairing.connection.NoConnectionFragment;

import g0.j.b.g;

public abstract class NoConnectionModule {
	public static final NoConnectionPresenter provideNoConnectionPresenter(PairingController pairingModel, ConnectionNavigator navigator) {
		g.d(pairingModel, "pairingModel");
		g.d(navigator, "navigator");
		return new NoConnectionPresenter(pairingModel, navigator);
	}

	public static final ConnectionNavigator provideNoConnectionNavigator(NoConnectionFragment view) {
		g.d(view, "view");
		return new ConnectionNavigator(view);
	}
}
