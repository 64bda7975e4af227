package app.lorranor.favourites;

import kotlin.Pair;

/**
 * Wraps each incoming pair with the pair fixed at construction as (fixed, incoming).
 * SideStateCombiner uses this to put the right side's data first.
 */
public final class PairWithConnectionMapper<T, R> implements e0.b.a0.h<T, R> {
    public final Pair $fixedPair;

    public PairWithConnectionMapper(Pair pair) {
        this.$fixedPair = pair;
    }

    @Override
    public Object apply(Object o) {
        Pair pair = (Pair) o;
        g0.j.b.g.d(pair, "leftConnectionAndInitializationState");
        return new Pair<>(this.$fixedPair, pair);
    }
}
