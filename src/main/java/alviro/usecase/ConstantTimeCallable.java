/*
 * Callable that returns the date-time fixed at construction on every call. FirstUsageDateMapper
 * wraps it in Single.fromCallable to emit a known first usage date.
 */
package alviro.usecase;

import java.util.concurrent.Callable;

import org.threeten.bp.OffsetDateTime;

public final class ConstantTimeCallable<V> implements Callable<OffsetDateTime> {
    public final OffsetDateTime time;

    @Override
    public OffsetDateTime call() {
        return this.time;
    }

    public ConstantTimeCallable(OffsetDateTime offsetDateTime) {
        this.time = offsetDateTime;
    }
}
