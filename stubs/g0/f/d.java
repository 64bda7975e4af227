// Stand-in: g0.f.d is the class into which R8 merged the kotlin-stdlib facades kotlin.collections.CollectionsKt
// and MapsKt; each member hands on to the stdlib function (the $default forms get their defaults here).
// Overloads follow the parameter types that the decompiled callers cast to.
package g0.f;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public final class d {
    private d() {
    }

    /** CollectionsKt.toMutableList(Collection). */
    public static <T> List<T> a(Collection<? extends T> collection) {
        return CollectionsKt.toMutableList(collection);
    }

    /** CollectionsKt.first(List). */
    public static <T> T a(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    /** CollectionsKt.sortedWith(Iterable, Comparator). */
    public static <T> List<T> a(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** CollectionsKt.plus(Collection, Iterable). */
    public static <T> List<T> a(Collection<? extends T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.plus(collection, elements);
    }

    /**
     * CollectionsKt.indexOf(Iterable, T). (CollectionsKt.plus(Collection, element) has the same shape: where a site
     * means plus, e.g. app/welrafen/WelraFenRepository, it names kotlin.collections.CollectionsKt.plus.)
     */
    public static <T> int a(Iterable<? extends T> iterable, T element) {
        return CollectionsKt.indexOf(iterable, element);
    }

    /** CollectionsKt.getOrNull(List, int). */
    public static <T> T a(List<? extends T> list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** MapsKt.mapOf(Pair...). */
    @SafeVarargs
    public static <K, V> Map<K, V> a(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }

    /** MapsKt.emptyMap(). */
    public static <K, V> Map<K, V> a() {
        return MapsKt.emptyMap();
    }

    /**
     * CollectionsKt.joinToString$default(iterable, separator, prefix, postfix, limit, truncated, transform, mask):
     * the parameters whose bit is set in the mask (1 separator, 2 prefix, 4 postfix, 8 limit, 16 truncated,
     * 32 transform) take their defaults.
     */
    public static <T> String a(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, int limit, CharSequence truncated, Function1<? super T, ? extends CharSequence> transform,
            int mask) {
        return CollectionsKt.joinToString(iterable,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                (mask & 8) != 0 ? -1 : limit,
                (mask & 16) != 0 ? "..." : truncated,
                (mask & 32) != 0 ? null : transform);
    }

    /** CollectionsKt.firstOrNull(List). */
    public static <T> T b(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** MapsKt.mutableMapOf(Pair...). */
    @SafeVarargs
    public static <K, V> Map<K, V> b(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mutableMapOf(pairs);
    }

    /** CollectionsKt.distinct(Iterable). */
    public static <T> List<T> c(Iterable<? extends T> iterable) {
        return CollectionsKt.distinct(iterable);
    }

    /** CollectionsKt.toList(Iterable). */
    public static <T> List<T> e(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** MapsKt.toMap(Iterable of Pair). */
    public static <K, V> Map<K, V> f(Iterable<? extends Pair<? extends K, ? extends V>> pairs) {
        return MapsKt.toMap(pairs);
    }

    /** CollectionsKt.reversed(Iterable). */
    public static <T> List<T> g(Iterable<? extends T> iterable) {
        return CollectionsKt.reversed(iterable);
    }

    /** CollectionsKt.toMutableSet(Iterable). */
    public static <T> Set<T> h(Iterable<? extends T> iterable) {
        return CollectionsKt.toMutableSet(iterable);
    }
}
