/*
 * RxJava function that unpacks a Kotlin Pair of LorranorBandGain values and wraps them in a
 * PairBandGain, with the first element as left and the second as right. The shared INSTANCE holds
 * no state, so any stream can reuse it.
 */
package app.rx.mapping;

import app.lorranor.overview.LorranorBandGain;
import app.lorranor.overview.LorranorProgramBandState.PairBandGain;

import io.reactivex.functions.Function;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Converts a pair of LorranorBandGain objects to a PairBandGain object
 */
public final class FavouritePairCombiner<T, R> implements Function<T, R> {
    @Override
    public Object apply(Object o) {
        Pair pair = (Pair) o;
        Intrinsics.checkParameterIsNotNull(pair, "<name for destructuring parameter 0>");
        LorranorBandGain left = (LorranorBandGain) pair.component1();
        LorranorBandGain right = (LorranorBandGain) pair.component2();
        // Throws if either side of the pair is null, so a pair missing one gain never becomes a
        // PairBandGain and instead ends the stream with an error.
        Intrinsics.checkExpressionValueIsNotNull(left, "leftData");
        Intrinsics.checkExpressionValueIsNotNull(right, "rightData");
        return new PairBandGain(left, right);
    }

    public static final FavouritePairCombiner<Pair<LorranorBandGain, ? extends LorranorBandGain>, PairBandGain> INSTANCE = new FavouritePairCombiner<>();

}
