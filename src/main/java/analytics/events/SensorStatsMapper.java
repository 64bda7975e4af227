package analytics.events;

import app.fitness.model2.ConnectionAnalyticsEntity;
import com.ixtatix.domain.Side;
import io.reactivex.Single;
import io.reactivex.functions.Function;

/**
 * Reads the uptime and the seconds since the last fit for the side of the connection entity,
 * falls back to -1 on errors, and zips both values into an event for that entity.
 */
public final class SensorStatsMapper<T, R> implements Function {
    public final FitnessAnalyticsSource source;

    public SensorStatsMapper(final FitnessAnalyticsSource source) {
        this.source = source;
    }

    /**
     * Reads two values from the device on the entity's side and emits one combined event.
     */
    @Override
    public final Object apply(final Object o) {
        final ConnectionAnalyticsEntity connectionAnalyticsEntity = (ConnectionAnalyticsEntity) o;

        final FitnessAnalyticsSource fitnessAnalyticsSource = source;
        final Side side = connectionAnalyticsEntity.device.side;

        // A failed read becomes -1, so neither read can fail the zip below.
        Single useValue = fitnessAnalyticsSource.bleServiceRepository.getAggregatedUptime(side).onErrorReturnItem(-1);

        Single iAnalytics = app.ui.helpers.BleServiceHelpers.getSecondsSinceLastFit(fitnessAnalyticsSource.bleServiceRepository, side).onErrorReturnItem(-1);

        // The aggregated uptime goes to the combiner first and the seconds since the last fit second.
        Single t = Single.zip(useValue, iAnalytics, new UptimeSecondsCombiner(connectionAnalyticsEntity));
        return t;
    }
}
