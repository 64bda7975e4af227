/*
 * Maps an interval in seconds to a ticker that fires immediately and then every interval, emitting
 * 0, 1, 2 and so on. With 30, ticks arrive at 0, 30 and 60 seconds. Subscription happens on the
 * provider's io scheduler.
 */
package app.godzilla.sync;

import java.util.concurrent.TimeUnit;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

public final class IntervalEmitter<T, R> implements Function<Long, Flowable<Long>> {
    public final SyncContext syncHost;

    public IntervalEmitter(SyncContext syncContext) {
        this.syncHost = syncContext;
    }

    @Override
    public Flowable<Long> apply(Long it) {
        long longValue = it.longValue();
        SyncContext syncContext = this.syncHost;
        Flowable<Long> ticks = Flowable.interval(0L, longValue, TimeUnit.SECONDS).subscribeOn(syncContext.schedulersProvider.io());
        return ticks;
    }
}
