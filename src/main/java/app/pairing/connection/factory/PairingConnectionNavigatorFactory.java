/*
 * Supplies a PairingConnectionNavigator on demand: get() resolves the fragment and then the
 * activity from their f0.a.a holders and delegates to
 * PairingConnectionModule.providePairingConnectionNavigator.
 */
package app.pairing.connection.factory;

import app.pairing.ui.connection.PairingConnectionNavigator;

import com.ixtatix.remotecontrol.presentation.pairing.PairingActivity;
import com.ixtatix.remotecontrol.presentation.pairing.connection.PairingConnectionFragment;

public final class PairingConnectionNavigatorFactory implements d0.b.b {
	public final f0.a.a<PairingConnectionFragment> fragment;
	public final f0.a.a<PairingActivity> activity;

	public PairingConnectionNavigatorFactory(f0.a.a<PairingConnectionFragment> fragment, f0.a.a<PairingActivity> activity) {
		this.fragment = fragment;
		this.activity = activity;
	}

	@Override
	public Object get() {
		// Because the module method calls new, each get() returns a distinct navigator; the result
		// goes through c.h.a.b.e.m.m.a.a with its message before it is handed back.
		PairingConnectionNavigator providePairingConnectionNavigator = PairingConnectionModule.providePairingConnectionNavigator(this.fragment.get(), this.activity.get());
		c.h.a.b.e.m.m.a.a(providePairingConnectionNavigator, "Cannot return null from a non-@Nullable @Provides method");
		return providePairingConnectionNavigator;
	}
}
