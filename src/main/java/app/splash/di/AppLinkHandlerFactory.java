package app.splash.di;

import app.link.AppLinkProvider;
import app.velnomex.state.ClinicAvailabilityChanger;
import app.velnomex.state.config.PendingLinkingCodeStore;
import app.startup2.AppLinkHandler;
import app.scheduling.SchedulersProvider;

/**
 * Holds one provider per argument of SplashModule.provideAppLinkHandler. Every get() asks each
 * provider again, so nothing built here is reused between calls.
 */
public final class AppLinkHandlerFactory implements d0.b.b {
    public final f0.a.a<app.link.AppLinkHandler> appLinkStorageProvider;
    public final f0.a.a<AppLinkProvider> appLinkProviderProvider;
    public final f0.a.a<ClinicAvailabilityChanger> velnoMexAvailabilityStateChangerProvider;
    public final f0.a.a<PendingLinkingCodeStore> velnoMexStateModelProvider;
    public final f0.a.a<SchedulersProvider> schedulersProviderProvider;

    public AppLinkHandlerFactory(f0.a.a<app.link.AppLinkHandler> appLinkStorageProvider, f0.a.a<AppLinkProvider> appLinkProviderProvider, f0.a.a<ClinicAvailabilityChanger> velnoMexAvailabilityStateChangerProvider, f0.a.a<PendingLinkingCodeStore> velnoMexStateModelProvider, f0.a.a<SchedulersProvider> schedulersProviderProvider) {
        this.appLinkStorageProvider = appLinkStorageProvider;
        this.appLinkProviderProvider = appLinkProviderProvider;
        this.velnoMexAvailabilityStateChangerProvider = velnoMexAvailabilityStateChangerProvider;
        this.velnoMexStateModelProvider = velnoMexStateModelProvider;
        this.schedulersProviderProvider = schedulersProviderProvider;
    }

    @Override // f0.a.a
    public Object get() {
        // Java evaluates arguments left to right, so the five providers are asked in field order.
        // If one throws, the later ones are never asked and no handler is built.
        AppLinkHandler provideAppLinkHandler = SplashModule.provideAppLinkHandler(this.appLinkStorageProvider.get(), this.appLinkProviderProvider.get(), this.velnoMexAvailabilityStateChangerProvider.get(), this.velnoMexStateModelProvider.get(), this.schedulersProviderProvider.get());
        // The result is passed to c.h.a.b.e.m.m.a.a with this fixed message before it is returned.
        // Every factory in this package ends with the same step.
        c.h.a.b.e.m.m.a.a(provideAppLinkHandler, "Cannot return null from a non-@Nullable @Provides method");
        return provideAppLinkHandler;
    }
}
