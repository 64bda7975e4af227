package app.util;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

/** Collection and comparison helpers (kotlin stdlib outlines). */
public final class LazyFactory {

    private LazyFactory() {
    }

    /** Natural order, null first. */
    public static int compareStrings(String a, String b) {
        return ComparisonsKt.compareValues(a, b);
    }

    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }
}
