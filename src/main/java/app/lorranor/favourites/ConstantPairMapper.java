package app.lorranor.favourites;

import kotlin.Pair;

/**
 * Ignores the Boolean it receives and returns the pair fixed at construction, so every value in
 * the stream is replaced by that same pair.
 */
public final class ConstantPairMapper<T, R> implements e0.b.a0.h<T, R> {
    public final Pair $pair;

    public ConstantPairMapper(Pair pair) {
        this.$pair = pair;
    }

    @Override
    public Object apply(Object o) {
        g0.j.b.g.d((Boolean) o, "it");
        return this.$pair;
    }
}
