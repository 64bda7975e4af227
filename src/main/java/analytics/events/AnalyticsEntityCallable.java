/*
 * Lets Single.fromCallable emit an already-known battery-level entity: call returns the same
 * stored instance on every invocation and does no other work.
 */
package analytics.events;

import app.fitness.model2.BatteryLevelAnalyticsEntity;
import java.util.concurrent.Callable;

public final class AnalyticsEntityCallable<V> implements Callable {
    public final BatteryLevelAnalyticsEntity entity;

    @Override
    public Object call() {
        return entity;
    }

    public AnalyticsEntityCallable(BatteryLevelAnalyticsEntity entity) {
        this.entity = entity;
    }


}
