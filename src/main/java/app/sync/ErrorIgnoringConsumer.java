/*
 * Shared error callback passed to doOnError in SyncEventsMapper. accept only checks that the
 * Throwable is non-null and otherwise does nothing.
 */
package app.sync;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorIgnoringConsumer<T> implements e0.b.a0.e<Throwable> {
    public static final ErrorIgnoringConsumer<Throwable> INSTANCE = new ErrorIgnoringConsumer<>();

    @Override
    public final void accept(Throwable th) {
        Intrinsics.checkNotNullExpressionValue(th, "it");
        Intrinsics.checkNotNullParameter(th, "error");
    }
}
