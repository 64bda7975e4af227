/*
 * Builds a ConnectionNavigator on demand: each get() pulls the fragment from its f0.a.a holder,
 * hands it to NoConnectionModule.provideNoConnectionNavigator, and returns the new navigator after
 * passing it to c.h.a.b.e.m.m.a.a.
 */
package app.pairing.connection.factory;

import app.pairing.ui.connection.ConnectionNavigator;

import com.ixtatix.remotecontrol.presentation.pairing.connection.NoConnectionFragment;

public final class NoConnectionNavigatorFactory implements d0.b.b {
	public final f0.a.a<NoConnectionFragment> fragment;

	public NoConnectionNavigatorFactory(f0.a.a<NoConnectionFragment> fragment) {
		this.fragment = fragment;
	}

	@Override
	public Object get() {
		ConnectionNavigator navigator = NoConnectionModule.provideNoConnectionNavigator(this.fragment.get());
		c.h.a.b.e.m.m.a.a(navigator, "Cannot return null from a non-@Nullable @Provides method");
		return navigator;
	}
}
