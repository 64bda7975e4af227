/*
 * Forwards each active-program-changed event to the analytics logger in the shared repositories.
 * FirstUsageDateMapper uses it as the doOnNext step of its logging chain.
 */
package alviro.usecase;

import app.hearing.events.ActiveProgramChangedEvent;
import app.hearing.godzilla.GodzillaAnalyticsLogger;

import g0.j.b.g;

public final class AnalyticsLogConsumer<T> implements e0.b.a0.e<ActiveProgramChangedEvent> {
    public final FitnessRepositories repositories;

    @Override // e0.b.a0.e
    public void accept(ActiveProgramChangedEvent activeProgramChangedEvent) {
        GodzillaAnalyticsLogger godzillaAnalyticsLogger = this.repositories.userEventLogger;
        g.a(activeProgramChangedEvent, "it");
        godzillaAnalyticsLogger.send(activeProgramChangedEvent);
    }

    public AnalyticsLogConsumer(FitnessRepositories fitnessRepositories) {
        this.repositories = fitnessRepositories;
    }
}
