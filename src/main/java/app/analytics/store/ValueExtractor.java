/*
 * Stateless Rx Function that reads processingPriorities off an EventProcessingConfiguration; a
 * null input throws, and other types fail the cast.
 */
package app.analytics.store;

import app.remote.config.EventProcessingConfiguration;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Helper class to get [EventProcessingConfiguration.processingPriorities] from [EventProcessingConfiguration].
 */
public final class ValueExtractor<T, R> implements Function {

    /**
     * Shared singleton, safe to reuse because apply holds no state.
     */
    public static final app.analytics.store.ValueExtractor INSTANCE = new app.analytics.store.ValueExtractor();

    @Override
    public Object apply(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return ((EventProcessingConfiguration)it).processingPriorities;
    }
}
