/*
 * Static builders for the pairing-connection screen. The navigator is made from the
 * PairingConnectionFragment and the PairingActivity. The presenter takes that fragment as its
 * view, together with the pairing model, location state, navigator and schedulers. A navigator
 * must therefore exist before a presenter can be built.
 */
package app.pairing.connection.factory;

import app.location.state.LocationStateController;
import app.pairing.PairingController;
import app.pairing.ui.connection.PairingConnectionNavigator;
import app.pairing.ui.connection.PairingConnectionPresenter;
import app.scheduling.SchedulersProvider;

import com.ixtatix.remotecontrol.presentation.pairing.PairingActivity;
import com.ixtatix.remotecontrol.presentation.pairing.connection.PairingConnectionFragment;

import g0.j.b.g;

public abstract class PairingConnectionModule {
	/**
	 * Each of the five arguments is passed to g.d under its parameter name, in declaration order,
	 * before construction.
	 */
	public static final PairingConnectionPresenter providePairingConnectionPresenter(PairingConnectionFragment view, PairingController model, LocationStateController permissionModel, PairingConnectionNavigator navigatorPairing, SchedulersProvider schedulersProvider) {
		g.d(view, "view");
		g.d(model, "model");
		g.d(permissionModel, "permissionModel");
		g.d(navigatorPairing, "navigatorPairing");
		g.d(schedulersProvider, "schedulersProvider");
		return new PairingConnectionPresenter(view, model, permissionModel, navigatorPairing, schedulersProvider);
	}

	public static final PairingConnectionNavigator providePairingConnectionNavigator(PairingConnectionFragment view, PairingActivity activity) {
		g.d(view, "view");
		g.d(activity, "activity");
		return new PairingConnectionNavigator(view, activity);
	}
}
