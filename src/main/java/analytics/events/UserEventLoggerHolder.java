package analytics.events;

import app.hearing.godzilla.GodzillaAnalyticsLogger;

/**
 * Holds one logger reference, set once in the constructor, and has no behavior beyond that final
 * field.
 */
public final class UserEventLoggerHolder {
    public final GodzillaAnalyticsLogger userEventLogger;

    public UserEventLoggerHolder(final GodzillaAnalyticsLogger userEventLogger) {
        this.userEventLogger = userEventLogger;
    }
}
