/*
 * Each router emission is passed through only if it differs from the previous one on either side.
 * It is then mapped to a device state, filtered on the build's analytics flag, turned into an
 * event, logged and emitted. Repeats are checked on the merged stream, so left true followed by
 * right true drops the second value even though it comes from the other side.
 */
package analytics.events;

import app.hearing.connection2.ConnectionDataMapper;
import app.hearing.connection2.ConnectionStateSource;
import app.hearing.events.WelneLorChangedEvent;
import app.hearingaid.events.HearingAidEventBridge;
import app.core.config.BuildConfig;
import app.hearing.godzilla.GodzillaAnalyticsLogger;
import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

/**
 * Merges the left and right sound booster states, maps them to a {@link WelneLorChangedEvent}
 * when the build config allows it, and forwards said event to the analytics logger
 */
public final class WelneLorAnalyticsSource implements AnalyticsSource<WelneLorChangedEvent> {
    public final ConnectionStateSource analyticsSourceRepository;
    public final GodzillaAnalyticsLogger userEventLogger;
    public final BuildConfig buildConfig;

    public WelneLorAnalyticsSource(
            final ConnectionStateSource analyticsSourceRepository,
            final GodzillaAnalyticsLogger userEventLogger,
            final BuildConfig buildConfig) {
        this.analyticsSourceRepository = analyticsSourceRepository;
        this.userEventLogger = userEventLogger;
        this.buildConfig = buildConfig;
    }

    @Override
    public Flowable<WelneLorChangedEvent> analyticsEvents() {
        final HearingAidEventBridge router = analyticsSourceRepository.router;
        // distinctUntilChanged runs before mapping, so it compares the raw router values with
        // equals, not the mapped entities.
        final Flowable welneLorEntities = Flowable.merge(router.leftWelneLor, router.rightWelneLor).distinctUntilChanged()
                .map(ConnectionDataMapper.INSTANCE);

        final Flowable welneLorEvents = welneLorEntities
                .filter(new Predicate() {
                    @Override
                    public final boolean test(final Object o) {
                        // The item is ignored, and the flag is read again for every emission. A
                        // change to isAnalyticsEnabled therefore applies from the next item, and
                        // items filtered out are neither logged nor emitted.
                        return buildConfig.isAnalyticsEnabled();
                    }
                })
                .map(WelneLorEntityMapper.INSTANCE)
                .doOnNext(new Consumer() {
                    // The cast relies on WelneLorEntityMapper running earlier in the chain.
                    @Override
                    public final void accept(final Object o) {
                        final WelneLorChangedEvent welneLorChangedEvent = (WelneLorChangedEvent) o;
                        final GodzillaAnalyticsLogger godzillaAnalyticsLogger = userEventLogger;
                        // Sending happens before the event moves downstream, once for each
                        // subscriber of the returned flowable.
                        godzillaAnalyticsLogger.send(welneLorChangedEvent);
                    }
                });
        return welneLorEvents;

    }
}
