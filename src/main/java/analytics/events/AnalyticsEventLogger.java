/*
 * Sends each received ActiveProgramChangedEvent to the userEventLogger of the
 * FitnessAnalyticsSource given at construction, reading that field on every call; any other object
 * type throws ClassCastException in accept.
 */
package analytics.events;

import app.hearing.events.ActiveProgramChangedEvent;
import app.hearing.godzilla.GodzillaAnalyticsLogger;

public final class AnalyticsEventLogger<T> implements e0.b.a0.e {

    public final FitnessAnalyticsSource source;

    @Override
    public void accept(Object o) {
        ActiveProgramChangedEvent event = (ActiveProgramChangedEvent) o;
        GodzillaAnalyticsLogger logger = source.userEventLogger;
        g0.j.b.g.a(event, "it");
        logger.send(event);
    }
    public AnalyticsEventLogger(FitnessAnalyticsSource source) {
        this.source = source;
    }
}
