package app.splash.di;

import app.notification.payload.NotificationPayloadParser;

public final class NotificationResolverFactory implements d0.b.b {

    /**
     * The factory has no fields, so one shared INSTANCE serves every caller. Each get() still
     * builds a new parser.
     */
    public static final NotificationResolverFactory INSTANCE = new NotificationResolverFactory();

    @Override // f0.a.a
    public Object get() {
        NotificationPayloadParser provideNotificationResolver = SplashModule.provideNotificationResolver();
        c.h.a.b.e.m.m.a.a(provideNotificationResolver, "Cannot return null from a non-@Nullable @Provides method");
        return provideNotificationResolver;
    }
}
