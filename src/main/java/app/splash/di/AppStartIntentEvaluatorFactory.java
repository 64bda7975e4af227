package app.splash.di;

import velnomex.consent.VelnoMexEventLogger;
import app.link.AppLinkProvider;
import app.di.ApplicationContextHolder;
import app.startup2.AppLinkHandler;
import app.startup2.AppStartIntentEvaluator;
import app.startup2.NotificationHandler;

/**
 * Factory for AppStartIntentEvaluator. Each get() asks appLinkHandlerProvider again, so it builds
 * a new AppLinkHandler as well unless that provider returns a stored one.
 */
public final class AppStartIntentEvaluatorFactory implements d0.b.b {
    public final f0.a.a<AppLinkHandler> appLinkHandlerProvider;
    public final f0.a.a<NotificationHandler> notificationHandlerProvider;
    public final f0.a.a<AppLinkProvider> appLinkProviderProvider;
    public final f0.a.a<VelnoMexEventLogger> velnoMexUserEventLoggerProvider;
    public final f0.a.a<ApplicationContextHolder> devicePropertiesModelProvider;

    public AppStartIntentEvaluatorFactory(f0.a.a<AppLinkHandler> appLinkHandlerProvider, f0.a.a<NotificationHandler> notificationHandlerProvider, f0.a.a<AppLinkProvider> appLinkProviderProvider, f0.a.a<VelnoMexEventLogger> velnoMexUserEventLoggerProvider, f0.a.a<ApplicationContextHolder> devicePropertiesModelProvider) {
        this.appLinkHandlerProvider = appLinkHandlerProvider;
        this.notificationHandlerProvider = notificationHandlerProvider;
        this.appLinkProviderProvider = appLinkProviderProvider;
        this.velnoMexUserEventLoggerProvider = velnoMexUserEventLoggerProvider;
        this.devicePropertiesModelProvider = devicePropertiesModelProvider;
    }

    @Override // f0.a.a
    public Object get() {
        // The five providers are asked left to right in field order. If an earlier one throws, the
        // later ones are skipped. get() is declared to return Object, so callers cast the result
        // themselves.
        AppStartIntentEvaluator provideAppStartIntentEvaluator = SplashModule.provideAppStartIntentEvaluator(this.appLinkHandlerProvider.get(), this.notificationHandlerProvider.get(), this.appLinkProviderProvider.get(), this.velnoMexUserEventLoggerProvider.get(), this.devicePropertiesModelProvider.get());
        c.h.a.b.e.m.m.a.a(provideAppStartIntentEvaluator, "Cannot return null from a non-@Nullable @Provides method");
        return provideAppStartIntentEvaluator;
    }
}
