/*
 * Returns a merge of two streams, each built from its own connectionStateEvents call. One maps
 * every connection entity to a Single of per-side uptime and seconds since the last fit, which
 * falls back to -1 on errors, and logs it through EventLogConsumer. The other keeps only entities
 * that pass ActiveEntityPredicate, maps each to a Maybe event and logs it through
 * AnalyticsEventLogger. Logging happens before each event reaches the merged output.
 */
package analytics.events;

import app.hearing.connection2.ConnectionStateSource;
import app.hearing.godzilla.GodzillaAnalyticsLogger;
import app.events.model.AnalyticsEvent;
import com.ixtatix.ble.BleServiceRepository;
import io.reactivex.Flowable;

/** The analytics source for connection events */
public final class FitnessAnalyticsSource implements AnalyticsSource<AnalyticsEvent> {
    public final BleServiceRepository bleServiceRepository;
    public final ConnectionStateSource analyticsSourceRepository;
    public final GodzillaAnalyticsLogger userEventLogger;

    public FitnessAnalyticsSource(
            ConnectionStateSource analyticsSourceRepository,
            GodzillaAnalyticsLogger userEventLogger,
            BleServiceRepository bleServiceRepository) {
        this.analyticsSourceRepository = analyticsSourceRepository;
        this.userEventLogger = userEventLogger;
        this.bleServiceRepository = bleServiceRepository;
    }

    @Override
    public Flowable<AnalyticsEvent> analyticsEvents() {
        // flatMapSingle subscribes to each entity's Single as it arrives, so results can come out
        // in a different order than the entities.
        Flowable initializationEvents = analyticsSourceRepository.connectionStateEvents()
                .flatMapSingle(new SensorStatsMapper(this))
                .doOnNext(new EventLogConsumer(this));

        // Entities whose Maybe completes empty produce nothing, so they are neither logged nor
        // emitted.
        Flowable connectionEvents = analyticsSourceRepository.connectionStateEvents()
                .filter(ActiveEntityPredicate.INSTANCE)
                .flatMapMaybe(new EntityMaybeMapper(this))
                .doOnNext(new AnalyticsEventLogger(this));

        // merge interleaves both branches in arrival order, and an error from either one ends the
        // returned stream.
        final Flowable merged = Flowable.merge(initializationEvents, connectionEvents);
        return merged;
    }
}
