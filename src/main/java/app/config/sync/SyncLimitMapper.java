/*
 * Maps an optional SendingConfigurations to its maxPackageSize, falling back to 100 when
 * config.get() yields null; the shared INSTANCE is the entry point.
 */
package app.config.sync;

import app.common.Option;
import app.remote.config.SendingConfigurations;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class SyncLimitMapper<T, R> implements Function<T, R> {
    public static final SyncLimitMapper INSTANCE = new SyncLimitMapper<>();

    @Override
    public Object apply(Object o) {
        Option config = (Option) o;
        Intrinsics.checkParameterIsNotNull(config, "config");
        SendingConfigurations it = (SendingConfigurations) config.get();
        return it != null ? it.maxPackageSize : 100;
    }
}
