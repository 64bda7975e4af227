/*
 * Holds a static provider method that builds a HearingAidEventBridge over the given
 * SchedulersProvider. WelraFenModuleFactory calls that method directly.
 */
package app.welrafen.provider;

import app.hearingaid.events.HearingAidEventBridge;
import app.scheduling.SchedulersProvider;

import g0.j.b.g;

public abstract class WelraFenModule {

	public static final HearingAidEventBridge provideWelraFenProvider(final SchedulersProvider schedulersProvider) {
		g.d(schedulersProvider, "schedulersProvider");
		return new HearingAidEventBridge(schedulersProvider);
	}

}
