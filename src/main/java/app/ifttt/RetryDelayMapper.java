/*
 * For each error, returns a timer that emits once after the delay held by its RetryWhenMapper, in
 * seconds. RetryWhenMapper flat-maps every error through it, so each error is followed by that
 * wait.
 */
package app.ifttt;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

public final class RetryDelayMapper<T, R> implements e0.b.a0.h {
    public final RetryWhenMapper retryWhenMapper;

    public RetryDelayMapper(RetryWhenMapper retryWhenMapper) {
        this.retryWhenMapper = retryWhenMapper;
    }

    @Override
    public Object apply(Object obj) {
        Intrinsics.checkParameterIsNotNull((Throwable) obj, "it");
        return io.reactivex.Observable.timer(this.retryWhenMapper.delaySeconds, TimeUnit.SECONDS);
    }
}
