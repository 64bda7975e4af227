package app.di.component;

import app.hearing.logging.NotificationEventLogger;

/**
 * Dagger factory that provides an instance of NotificationEventLogger
 */
public final class ProfileFactory2 implements d0.b.b {

    // Shared instance
    public static final ProfileFactory2 INSTANCE = new ProfileFactory2();

    /**
     * It is stateless, so the single INSTANCE is shared. Every get() still constructs a separate
     * NotificationEventLogger.
     */
    @Override
    public Object get() {
        // Create the logger and null-check it
        NotificationEventLogger notificationEventLogger = new NotificationEventLogger();

        c.h.a.b.e.m.m.a.a(
                notificationEventLogger,
                "Cannot return null from a non-@Nullable @Provides method"
        );
        return notificationEventLogger;
    }
}
