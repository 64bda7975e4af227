/*
 * Deferred deletion step: when run, it removes exactly the given events through
 * saveRepository.deleteEvents and returns Unit so it fits Completable.fromCallable.
 */
package app.sync;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class SaveEventsCallable<T> implements Callable<Unit> {
    public final SyncUseCase syncUseCase;
    public final List events;

    public SaveEventsCallable(SyncUseCase syncUseCase, List events) {
        this.syncUseCase = syncUseCase;
        this.events = events;
    }

    @Override
    public final Unit call() {
        syncUseCase.saveRepository.deleteEvents(events);
        return Unit.INSTANCE;
    }
}
