/*
 * Stateless predicate, shared through INSTANCE, that lets a PairStatus through only when
 * getHasRight returns true.
 */
package app.hearingaid.details;

import com.ixtatix.domain.PairStatus;

import g0.j.b.g;

public final class HasRightFilter<T> implements e0.b.a0.j<PairStatus> {
    public final static HasRightFilter INSTANCE;

    static {
        INSTANCE = new HasRightFilter<>();
    }

    @Override
    public boolean test(PairStatus it) {
        g.d(it, "it");

        return it.getHasRight();
    }
}
