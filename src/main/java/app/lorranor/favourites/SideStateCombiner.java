package app.lorranor.favourites;

import kotlin.Pair;

/**
 * For each right-side pair, returns the stored left stream mapped so that every left value becomes
 * (right, left). FavouritesInitializationChecker calls this inside switchMap.
 */
public final class SideStateCombiner<T, R> implements e0.b.a0.h {
    public final io.reactivex.Flowable $leftData;

    public SideStateCombiner(io.reactivex.Flowable left) {
        this.$leftData = left;
    }

    @Override
    public Object apply(Object o) {
        Pair pair = (Pair) o;
        g0.j.b.g.d(pair, "rightConnectionAndInitializationState");
        return this.$leftData.map(new PairWithConnectionMapper(pair));
    }
}
