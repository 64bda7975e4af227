package analytics.events;

import app.hearing.events.AlviRoSettingsChangedEvent;
import c.a.fitness.FitnessState;
import app.hearing.godzilla.GodzillaAnalyticsLogger;
import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

/**
 * The event source for reporting changes done to the {@link FitnessState}
 */
public final class AlviRoSettingsSource implements AnalyticsSource<AlviRoSettingsChangedEvent> {
    public final FitnessState alviRoSettingsStateChanger;
    public final GodzillaAnalyticsLogger userEventLogger;

    public AlviRoSettingsSource(
            final FitnessState alviRoSettingsStateChanger,
            final GodzillaAnalyticsLogger userEventLogger) {
        this.alviRoSettingsStateChanger = alviRoSettingsStateChanger;
        this.userEventLogger = userEventLogger;
    }

    /**
     * Each enabled flag from observeEnabled is turned into a AlviRoSettingsChangedEvent
     * and handed to the logger.
     */
    @Override
    public Flowable<AlviRoSettingsChangedEvent> analyticsEvents() {
        return alviRoSettingsStateChanger.observeEnabled()
                .map(AlviRoStateMapper.INSTANCE)
                .doOnNext(new Consumer() {
                    // The item must already be the mapped event, so AlviRoStateMapper has
                    // to stay ahead of this consumer or the cast fails.
                    @Override
                    public final void accept(final Object o) {
                        final AlviRoSettingsChangedEvent alviRoSettingsChangedEvent = (AlviRoSettingsChangedEvent) o;
                        final GodzillaAnalyticsLogger godzillaAnalyticsLogger = userEventLogger;
                        godzillaAnalyticsLogger.send(alviRoSettingsChangedEvent);
                    }
                });
    }
}
