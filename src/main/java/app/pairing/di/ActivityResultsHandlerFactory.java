/*
 * Supplies an ActivityResultDispatcher through the single stateless INSTANCE; each get() calls
 * PairingModule.provideActivityResultsHandler, which constructs a new dispatcher, and returns it.
 */
package app.pairing.di;

import app.ui.ActivityResultDispatcher;

public final class ActivityResultsHandlerFactory implements d0.b.b {
	public static final ActivityResultsHandlerFactory INSTANCE = new ActivityResultsHandlerFactory();

	@Override
	public Object get() {
		ActivityResultDispatcher provideActivityResultsHandler = PairingModule.provideActivityResultsHandler();
		c.h.a.b.e.m.m.a.a(provideActivityResultsHandler, "Cannot return null from a non-@Nullable @Provides method");
		return provideActivityResultsHandler;
	}
}
