/*
 * Shared error callback passed to doOnError in SyncUseCase. accept throws when given null and
 * otherwise has no effect, writing nothing anywhere.
 */
package app.sync;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorLoggingConsumer<T> implements e0.b.a0.e<Throwable> {
    public static final ErrorLoggingConsumer<Throwable> INSTANCE = new ErrorLoggingConsumer<>();

    @Override
    public final void accept(Throwable th) {
        Intrinsics.checkNotNullExpressionValue(th, "error");
        Intrinsics.checkNotNullParameter(th, "error");
    }
}
