/*
 * Stateless Rx Function that casts its input and converts it with toExpiredEvent; a null input
 * throws from the Kotlin parameter check, and an input of another type fails the cast.
 */
package app.analytics.store;

import app.remote.config.EventProcessingPriority;

import com.ixtatix.godzilla.common.db.GodzillaExpiredEventsConfigurationRepositoryKt;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps an [EventProcessingPriority] through [GodzillaExpiredEventsConfigurationRepositoryKt.toExpiredEvent].
 */
public final class EventProcessingPriorityMapper<T, R> implements Function {

    /**
     * One shared instance suffices because apply keeps no state.
     */
    public static final app.analytics.store.EventProcessingPriorityMapper INSTANCE = new app.analytics.store.EventProcessingPriorityMapper();

    @Override
    public Object apply(Object eventProcessingPriority) {
        Intrinsics.checkNotNullParameter(eventProcessingPriority, "eventProcessingPriority");
        return GodzillaExpiredEventsConfigurationRepositoryKt.toExpiredEvent((EventProcessingPriority)eventProcessingPriority);
    }
}
