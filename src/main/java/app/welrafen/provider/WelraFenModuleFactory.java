/*
 * Supplies a HearingAidEventBridge by passing its provider's schedulers to
 * WelraFenModule.provideWelraFenProvider. Unlike the di3 factories it makes no g.d call of its
 * own, because the module method makes that call before it constructs the bridge.
 */
package app.welrafen.provider;

import app.hearingaid.events.HearingAidEventBridge;
import app.scheduling.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelraFenModuleFactory implements Factory<HearingAidEventBridge> {
    public final Provider<SchedulersProvider> schedulersProvider;

    public WelraFenModuleFactory(Provider<SchedulersProvider> schedulersProvider) {
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public HearingAidEventBridge get() {
        HearingAidEventBridge provideWelraFenProvider = WelraFenModule.provideWelraFenProvider(this.schedulersProvider.get());
        c.h.a.b.e.m.m.a.a(provideWelraFenProvider, "Cannot return null from a non-@Nullable @Provides method");
        return provideWelraFenProvider;
    }
}
