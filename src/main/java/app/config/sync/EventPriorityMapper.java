/*
 * Turns an EventsToPrioritiesMapping into an insertion-ordered map from event name to
 * GodzillaEventPriority, for use as an RxJava function through the shared INSTANCE.
 */
package app.config.sync;

import app.remote.config.EventsToPrioritiesMapping;

import com.ixtatix.domain.GodzillaEventPriority;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.LinkedHashMap;

public final class EventPriorityMapper<T, R> implements Function<T, R> {
    public static final EventPriorityMapper INSTANCE = new EventPriorityMapper<>();

    @Override
    public Object apply(Object o) {
        EventsToPrioritiesMapping it = (EventsToPrioritiesMapping) o;
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Lists are applied in the order high, default, low, bulk, and put overwrites, so a name
        // listed twice keeps the later list's priority. A name in both high and bulk ends as BULK,
        // but keeps the map position of its first insertion.
        HashMap result = new LinkedHashMap<>();
        Iterable iterable = it.highPriorities;
        // A null list is skipped, so when all four are null an empty map is returned.
        if (iterable != null) {
            for (String eventName : (Iterable<String>) iterable) {
                result.put(eventName, GodzillaEventPriority.HIGH);
            }
        }
        iterable = it.defaultPriorities;
        if (iterable != null) {
            for (String eventName : (Iterable<String>) iterable) {
                result.put(eventName, GodzillaEventPriority.DEFAULT);
            }
        }
        iterable = it.lowPriorities;
        if (iterable != null) {
            for (String eventName : (Iterable<String>) iterable) {
                result.put(eventName, GodzillaEventPriority.LOW);
            }
        }
        iterable = it.bulkPriorities;
        if (iterable != null) {
            for (String eventName : (Iterable<String>) iterable) {
                result.put(eventName, GodzillaEventPriority.BULK);
            }
        }
        return result;
    }
}
