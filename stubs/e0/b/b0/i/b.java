// Stand-in: e0.b.b0.i.b is no library class but the class into which R8 merged static helpers of kotlin-stdlib
// (TuplesKt.to, LazyKt.lazy, CollectionsKt/MapsKt/ArraysKt/MathKt/ComparisonsKt/CloseableKt) and rxkotlin
// (Singles/Maybes.zip, Flowables.combineLatest/zip). Each member hands on to the library function.
// Not here (same shape as TuplesKt.to, call the real one at the site): ComparisonsKt.compareValues(a, b).
package e0.b.b0.i;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.reactivestreams.Publisher;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.rxkotlin.Flowables;
import io.reactivex.rxkotlin.Maybes;
import io.reactivex.rxkotlin.Singles;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.math.MathKt;

public final class b {
    private b() {
    }

    /** kotlin.TuplesKt.to(A, B). */
    public static <A, B> Pair<A, B> a(A first, B second) {
        return TuplesKt.to(first, second);
    }

    /** kotlin.collections.CollectionsKt.collectionSizeOrDefault(Iterable, int). */
    public static <T> int a(Iterable<? extends T> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** kotlin.LazyKt.lazy(Function0), as a g0.Lazy (also a kotlin.Lazy, g0.c and g0.c_2). */
    public static <T> g0.Lazy<T> a(Function0<? extends T> initializer) {
        return g0.Lazy.of(LazyKt.lazy(initializer));
    }

    /** rxkotlin Singles.zip(s1, s2): a Single of the Pair. */
    public static <T, U> Single<Pair<T, U>> a(SingleSource<T> s1, SingleSource<U> s2) {
        return Singles.INSTANCE.zip(s1, s2);
    }

    /** rxkotlin Maybes.zip(m1, m2): a Maybe of the Pair. */
    public static <T, U> Maybe<Pair<T, U>> a(MaybeSource<T> m1, MaybeSource<U> m2) {
        return Maybes.INSTANCE.zip(m1, m2);
    }

    /** rxkotlin Flowables.combineLatest(f1, f2): a Flowable of the Pair. */
    public static <T1, T2> Flowable<Pair<T1, T2>> a(Publisher<T1> source1, Publisher<T2> source2) {
        return Flowables.INSTANCE.combineLatest(Flowable.fromPublisher(source1), Flowable.fromPublisher(source2));
    }

    /** rxkotlin Flowables.zip(f1, f2): a Flowable of the Pair. */
    public static <T1, T2> Flowable<Pair<T1, T2>> b(Publisher<T1> source1, Publisher<T2> source2) {
        return Flowables.INSTANCE.zip(Flowable.fromPublisher(source1), Flowable.fromPublisher(source2));
    }

    /** kotlin.collections.ArraysKt.toList(int[]). */
    public static List<Integer> a(int[] array) {
        return ArraysKt.toList(array);
    }

    /** kotlin.collections.ArraysKt.toList(float[]). */
    public static List<Float> a(float[] array) {
        return ArraysKt.toList(array);
    }

    /** kotlin.math.MathKt.roundToInt(float). */
    public static int a(float value) {
        return MathKt.roundToInt(value);
    }

    /** kotlin.math.MathKt.roundToInt(double). */
    public static int a(double value) {
        return MathKt.roundToInt(value);
    }

    /** kotlin.collections.ArraysKt.contains(T[], T). */
    public static <T> boolean a(T[] array, T element) {
        return ArraysKt.contains(array, element);
    }

    /** kotlin.collections.CollectionsKt.getLastIndex(List). */
    public static <T> int a(List<? extends T> list) {
        return CollectionsKt.getLastIndex(list);
    }

    /** kotlin.collections.CollectionsKt.throwCountOverflow(). */
    public static void a() {
        CollectionsKt.throwCountOverflow();
    }

    /** kotlin.io.CloseableKt.closeFinally(Closeable, Throwable). */
    public static void a(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /**
     * kotlin.collections.CollectionsKt.convertToSetForSetOperationWith(Iterable, Iterable) (internal in the
     * stdlib, inlined into retainAll/intersect): the receiver as a collection that is quick to search.
     */
    public static <T> Collection<T> a(Iterable<T> receiver, Iterable<T> source) {
        if (receiver instanceof Set) {
            return (Collection<T>) receiver;
        }
        if (receiver instanceof Collection) {
            Collection<T> collection = (Collection<T>) receiver;
            if (source instanceof Collection && ((Collection<T>) source).size() < 2) {
                return collection;
            }
            return collection.size() > 2 && collection instanceof ArrayList ? new HashSet<>(collection) : collection;
        }
        HashSet<T> set = new HashSet<>();
        for (T element : receiver) {
            set.add(element);
        }
        return set;
    }

    /** kotlin.collections.CollectionsKt.firstOrNull(List). */
    public static <T> T b(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** kotlin.collections.ArraysKt.firstOrNull(T[]). */
    public static <T> T b(T[] array) {
        return ArraysKt.firstOrNull(array);
    }

    /** kotlin.collections.CollectionsKt.throwIndexOverflow(). */
    public static void b() {
        CollectionsKt.throwIndexOverflow();
    }

    /** kotlin.collections.CollectionsKt.listOf(T). */
    public static <T> List<T> c(T element) {
        return CollectionsKt.listOf(element);
    }

    /** kotlin.collections.MapsKt.mapCapacity(int). */
    public static int c(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** kotlin.collections.CollectionsKt.listOf(T...). */
    @SafeVarargs
    public static <T> List<T> d(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** kotlin.collections.CollectionsKt.listOfNotNull(T...). */
    @SafeVarargs
    public static <T> List<T> e(T... elements) {
        return CollectionsKt.listOfNotNull(elements);
    }

    /** kotlin.collections.CollectionsKt.mutableListOf(T...). */
    @SafeVarargs
    public static <T> List<T> f(T... elements) {
        return CollectionsKt.mutableListOf(elements);
    }

    /** kotlin.collections.ArraysKt.asIterable(T[]). */
    public static <T> Iterable<T> g(T[] array) {
        return ArraysKt.asIterable(array);
    }

}
