/*
 * Ignores its input and returns the result of deleteAll on the write repository of the logger held
 * by the given deletion source.
 */
package analytics.events;

import io.reactivex.functions.Function;

/**
 * Deletes all stored user events of the logger
 */
public final class ConsentDataDeleter<T, R> implements Function {
    public final ConsentDeletionSource source;

    public ConsentDataDeleter(final ConsentDeletionSource source) {
        this.source = source;
    }

    @Override
    public final Object apply(final Object o) {
        // The incoming item only triggers the call, and its value plays no part in what gets
        // deleted.
        return this.source.userEventLogger.godzillaWriteRepository.deleteAll();
    }
}
