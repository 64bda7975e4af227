package app.splash.di;

import app.notification.payload.NotificationPayloadParser;
import app.startup2.NotificationHandler;
import com.google.gson.Gson;

/**
 * Factory for NotificationHandler. The parser comes from notificationResolverProvider. If that
 * provider is NotificationResolverFactory, every get() also builds a new parser.
 */
public final class NotificationHandlerFactory implements d0.b.b {
    public final f0.a.a<app.link.AppLinkHandler> appLinkStorageProvider;
    public final f0.a.a<NotificationPayloadParser> notificationResolverProvider;
    public final f0.a.a<Gson> gsonProvider;

    public NotificationHandlerFactory(f0.a.a<app.link.AppLinkHandler> appLinkStorageProvider, f0.a.a<NotificationPayloadParser> notificationResolverProvider, f0.a.a<Gson> gsonProvider) {
        this.appLinkStorageProvider = appLinkStorageProvider;
        this.notificationResolverProvider = notificationResolverProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override // f0.a.a
    public Object get() {
        // The storage, parser and Gson providers are asked left to right.
        NotificationHandler provideNotificationHandler = SplashModule.provideNotificationHandler(this.appLinkStorageProvider.get(), this.notificationResolverProvider.get(), this.gsonProvider.get());
        c.h.a.b.e.m.m.a.a(provideNotificationHandler, "Cannot return null from a non-@Nullable @Provides method");
        return provideNotificationHandler;
    }
}
