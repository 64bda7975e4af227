/*
 * Turns changes to the left and right hearing environments into sound environment analytics
 * events. Each merged environment is mapped to an entity, and two values are read over BLE for
 * that entity's side. FitStatsCombiner combines the two values with the entity into an event,
 * which is then sent to the logger and emitted. An entity yields no event unless both reads
 * produce a value.
 */
package analytics.events;

import app.fitness.model2.SoundScapeAnalyticsEntity;
import app.hearing.connection2.ConnectionStateSource;
import app.hearing.connection2.HearingEnvironmentMapper;
import app.hearing.events.soundenv.SoundEnvironmentEvent;
import app.hearingaid.events.HearingAidEventBridge;
import app.hearing.godzilla.GodzillaAnalyticsLogger;
import app.ui.helpers.BleServiceHelpers;
import com.ixtatix.ble.BleServiceRepository;
import com.ixtatix.domain.Side;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/** Handles the analytics events for changes of the left and right hearing environment flows. */
public final class SoundScapeStatsSource implements AnalyticsSource<SoundEnvironmentEvent> {
    public final ConnectionStateSource analyticsSourceRepository;
    public final GodzillaAnalyticsLogger userEventLogger;
    public final BleServiceRepository bleServiceRepository;

    @Override
    public Flowable<SoundEnvironmentEvent> analyticsEvents() {
        final HearingAidEventBridge router = this.analyticsSourceRepository.router;
        // Left and right emissions interleave as they arrive. Nothing removes repeats here, so an
        // unchanged environment emitted again produces another event.
        final Flowable hearingEnvironments = Flowable
            .merge(router.leftHearingEnvironment, router.rightHearingEnvironment)
            .map(HearingEnvironmentMapper.INSTANCE);

        // flatMapMaybe lets several entities' reads run at once, so events can leave in a
        // different order than the environments arrived.
        Flowable soundEnvironmentEvents = hearingEnvironments
            .flatMapMaybe(new Function() {
                @Override
                public final Object apply(final Object o) {
                    final SoundScapeAnalyticsEntity it = (SoundScapeAnalyticsEntity) o;
                    final SoundScapeStatsSource source = SoundScapeStatsSource.this;
                    final Side side = it.device.side;

                    // s1 becomes the first argument of FitStatsCombiner, which treats it as
                    // uptime. The string argument is passed to the helper as given.
                    final Maybe s1 = BleServiceHelpers.observeSideValue(source.bleServiceRepository, side, "bleServiceRepository.upt\u2026Maybe().onErrorComplete()");

                    // s2 becomes the second argument of FitStatsCombiner, which treats it as
                    // seconds since the last fit.
                    final Maybe s2 = BleServiceHelpers.observeSideNumericValue(source.bleServiceRepository, side, "bleServiceRepository.sec\u2026Maybe().onErrorComplete()");

                    // Maybe.zip completes empty if either read completes empty, and then nothing
                    // is combined, logged or emitted for this entity.
                    final Maybe zip = Maybe.zip(s1, s2, new FitStatsCombiner(source, it));

                    return zip;
                }
            })
            .doOnNext(new Consumer() {
                @Override
                public final void accept(final Object o) {
                    final SoundEnvironmentEvent soundEnvironmentEvent = (SoundEnvironmentEvent) o;
                    final GodzillaAnalyticsLogger godzillaAnalyticsLogger = userEventLogger;
                    // The send runs once for each subscriber of the returned flowable, since each
                    // subscription runs its own doOnNext.
                    godzillaAnalyticsLogger.send(soundEnvironmentEvent);
                }
            });

        return soundEnvironmentEvents;
    }

    public SoundScapeStatsSource(
            final ConnectionStateSource analyticsSourceRepository,
            final GodzillaAnalyticsLogger userEventLogger,
            final BleServiceRepository bleServiceRepository) {
        this.analyticsSourceRepository = analyticsSourceRepository;
        this.userEventLogger = userEventLogger;
        this.bleServiceRepository = bleServiceRepository;
    }
}
