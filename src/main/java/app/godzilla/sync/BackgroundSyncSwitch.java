/*
 * Chooses the sync strategy for a background flag. Both branches read the sync configuration and
 * turn it into an interval with SyncIntervalMapper. They then either schedule periodic WorkManager
 * work or tick in-process and flush events on each tick.
 */
package app.godzilla.sync;

import app.config.sync.SyncIntervalMapper;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

public final class BackgroundSyncSwitch<T, R> implements Function<Boolean, Flowable<?>> {
    public final SyncContext syncHost;

    public BackgroundSyncSwitch(SyncContext syncContext) {
        this.syncHost = syncContext;
    }

    @Override
    public Flowable<?> apply(Boolean obj) {
        Flowable<?> work;
        // Unboxing means a null flag throws NullPointerException here.
        boolean isInBackground = obj;
        SyncContext syncContext = this.syncHost;
        // On the foreground path, switchMapMaybe drops a flush still in progress when the next
        // tick arrives.
        if (isInBackground) {
            // In the background the sync runs as periodic WorkManager work.
            work = syncContext.syncSettingsProvider.getSyncConfiguration().map(new SyncIntervalMapper<>(syncContext.syncSettingsProvider)).flatMapPublisher(new EnqueuePeriodicSync(syncContext));
        } else {
            // In the foreground the events are sent on every interval tick.
            work = syncContext.syncSettingsProvider.getSyncConfiguration().map(new SyncIntervalMapper<>(syncContext.syncSettingsProvider)).flatMapPublisher(new IntervalEmitter(syncContext)).switchMapMaybe(new EventFlushMapper<>(syncContext));
        }
        // Each call builds a fresh chain, so a flag change produces a separate pipeline rather
        // than altering an existing one.
        return work;
    }
}
