/*
 * Maps an optional SendingConfigurations to a sync interval. It combines the configured
 * sendingIntervalInSeconds with whether the app is in the background, which it reads from the
 * provider's backgroundDetector on each call, so the same config can yield different intervals
 * over time.
 */
package app.config.sync;

import app.common.Option;
import app.remote.config.SendingConfigurations;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class SyncIntervalMapper<T, R> implements Function<T, R> {
    public final SyncSettingsProvider provider;

    public SyncIntervalMapper(SyncSettingsProvider provider) {
        this.provider = provider;
    }

    @Override
    public Object apply(Object o) {
        Option config = (Option) o;
        Intrinsics.checkParameterIsNotNull(config, "config");
        SyncSettingsProvider provider = this.provider;
        SendingConfigurations configuration = (SendingConfigurations) config.get();
        Long configuredInterval = null;
        if (provider == null) {
            throw null;
        }
        if (configuration != null) {
            configuredInterval = (long) configuration.sendingIntervalInSeconds;
        }
        // In the background the interval is at least 900; in the foreground it falls back to 60 when unset
        boolean inBackground = provider.backgroundDetector.isInBackground();
        // Traces in the background: 300 gives max(300, 900) = 900, 1200 gives 1200, and unset
        // gives 900. In the foreground, 300 gives 300 and unset gives 60, and a configured 0 stays
        // 0 because no floor applies there.
        long interval = 900L;
        if (inBackground) {
            if (configuredInterval != null) {
                interval = Math.max(configuredInterval.longValue(), 900L);
            }
        } else {
            interval = configuredInterval != null ? configuredInterval.longValue() : 60L;
        }
        return interval;
    }
}
