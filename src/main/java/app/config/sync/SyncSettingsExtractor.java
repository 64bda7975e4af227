/*
 * Pulls the eventsToPrioritiesMapping field out of an EventProcessingConfiguration through the
 * shared INSTANCE, returning it unchanged, null included.
 */
package app.config.sync;

import app.remote.config.EventProcessingConfiguration;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class SyncSettingsExtractor<T, R> implements Function<T, R> {
    public static final SyncSettingsExtractor INSTANCE = new SyncSettingsExtractor<>();

    @Override
    public Object apply(Object o) {
        EventProcessingConfiguration it = (EventProcessingConfiguration) o;
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.eventsToPrioritiesMapping;
    }
}
