package app.godzilla.sync;

import io.reactivex.functions.Consumer;

public final class CancelBackgroundSyncConsumer<T> implements Consumer<Boolean> {
    public final SyncContext syncHost;

    public CancelBackgroundSyncConsumer(SyncContext syncContext) {
        this.syncHost = syncContext;
    }

    // Cancels the periodic background sync work, whatever the emitted value.
    @Override
    public void accept(Boolean it) {
        // This name must match the unique work name in EnqueuePeriodicSync, or the cancel matches
        // no work.
        syncHost.workManager().cancelUniqueWork("analyticsBackgroundWorker");
    }
}
