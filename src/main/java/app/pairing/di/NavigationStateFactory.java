/*
 * Reached through the shared INSTANCE; each get() returns a new PairingBasePresenter from
 * PairingModule.provideNavigationState, which takes no inputs.
 */
package app.pairing.di;

import app.pairing.ui.PairingBasePresenter;

public final class NavigationStateFactory implements d0.b.b {
	public static final NavigationStateFactory INSTANCE = new NavigationStateFactory();

	@Override
	public Object get() {
		PairingBasePresenter provideNavigationState = PairingModule.provideNavigationState();
		c.h.a.b.e.m.m.a.a(provideNavigationState, "Cannot return null from a non-@Nullable @Provides method");
		return provideNavigationState;
	}
}
