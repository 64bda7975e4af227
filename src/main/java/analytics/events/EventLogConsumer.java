/*
 * Sends each item it receives to the logger of a FitnessAnalyticsSource, which installs it as a
 * side effect on that source's per-side statistics stream.
 */
package analytics.events;

import app.hearing.events.ConnectionChangedEvent;
import app.hearing.godzilla.GodzillaAnalyticsLogger;
import io.reactivex.functions.Consumer;

/**
 * Sends a given {@link ConnectionChangedEvent} to the user event logger
 */
public final class EventLogConsumer<T> implements Consumer {
    public final FitnessAnalyticsSource source;

    public EventLogConsumer(final FitnessAnalyticsSource source) {
        this.source = source;
    }

    @Override
    public final void accept(final Object o) {
        // Any item that is not a ConnectionChangedEvent fails here with a ClassCastException, so
        // this consumer only fits streams that emit that type.
        final ConnectionChangedEvent connectionChangedEvent = (ConnectionChangedEvent) o;
        // The logger is read from the source on every call rather than copied when the consumer is
        // built.
        final GodzillaAnalyticsLogger godzillaAnalyticsLogger = this.source.userEventLogger;
        godzillaAnalyticsLogger.send(connectionChangedEvent);
    }
}
