/*
 * Handler in the shape retryWhen expects: it receives the error Observable and flat-maps each
 * error through RetryDelayMapper. With delaySeconds of 5, each error leads to one emission five
 * seconds later.
 */
package app.ifttt;

import kotlin.jvm.internal.Intrinsics;

public final class RetryWhenMapper<T, R> implements e0.b.a0.h {
    public final long delaySeconds;

    public RetryWhenMapper(long j) {
        this.delaySeconds = j;
    }

    @Override
    public Object apply(Object obj) {
        io.reactivex.Observable nVar = (io.reactivex.Observable) obj;
        Intrinsics.checkParameterIsNotNull(nVar, "error");
        return nVar.flatMap(new RetryDelayMapper(this));
    }
}
