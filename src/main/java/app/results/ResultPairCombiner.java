/*
 * Rx BiFunction, shared as one instance, that unwraps two Result2 values through getOrThrow and
 * pairs the two values in a Kotlin Pair.
 */
package app.results;

import app.common.Result2;

import e0.b.a0.BiFunction;

import g0.j.b.Intrinsics;

import kotlin.Pair;

public final class ResultPairCombiner<T1, T2, R> implements BiFunction {
    public final static ResultPairCombiner instance = new ResultPairCombiner<>();

    @Override
    public Object a(Object first, Object second) {
        Result2 resultA = (Result2) first;
        Result2 resultB = (Result2) second;
        Intrinsics.d(resultA, "resultA");
        Intrinsics.d(resultB, "resultB");
        // The first value is unwrapped before the second, so the first result is always handled
        // before the second is touched.
        Object valueA = resultA.getOrThrow();
        Object valueB = resultB.getOrThrow();
        return (new Pair<>(valueA, valueB));
    }
}
