/*
 * Provides a stateless RxJava mapping function, shared through INSTANCE, that receives a kotlin
 * Pair of two lists. It emits a Collection derived from the first list and narrowed with retainAll
 * against a collection derived from the second.
 */
package app.rx.mapping;

import io.reactivex.functions.Function;

import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import g0.j.b.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

public final class ListIntersectMapper<T, R> implements Function<T, R> {
    public static final ListIntersectMapper INSTANCE = new ListIntersectMapper();

    // Maps a pair of lists to the elements contained in both of them.
    @Override
    public Object apply(Object obj) {
        // Input that is not a Pair whose halves are Lists fails at these casts with
        // ClassCastException.
        Pair pair = (Pair) obj;
        Intrinsics.d(pair, "<name for destructuring parameter 0>");
        List left = (List) pair.component1();
        List right = (List) pair.component2();
        Intrinsics.a(right, "right");
        Intrinsics.c(left, "$this$intersect");
        Intrinsics.c(right, "other");
        Collection result = g0.f.d.h(left);
        Intrinsics.c(result, "$this$retainAll");
        Intrinsics.c(right, "elements");
        Collection retained = e0.b.b0.i.b.a((Iterable) right, (Iterable) result);
        // retainAll drops from result every element not found in retained, and the survivors keep
        // result's own order.
        result.retainAll(retained);
        return result;
    }
}
