package analytics.events;

import app.hearing.godzilla.GodzillaAnalyticsLogger;

/**
 * Keeps a single logger in a final field set by the constructor; there is nothing else here.
 */
public final class UserEventLoggerWrapper {
    public final GodzillaAnalyticsLogger userEventLogger;

    public UserEventLoggerWrapper(final GodzillaAnalyticsLogger userEventLogger) {
        this.userEventLogger = userEventLogger;
    }
}
