/*
 * Stateless predicate, shared through INSTANCE, that lets a PairStatus through only when
 * getHasLeft returns true.
 */
package app.hearingaid.details;

import com.ixtatix.domain.PairStatus;

import g0.j.b.g;

public final class HasLeftFilter<T> implements e0.b.a0.j<PairStatus> {
    public final static HasLeftFilter INSTANCE;

    static {
        INSTANCE = new HasLeftFilter<>();
    }

    @Override
    public boolean test(PairStatus it) {
        g.d(it, "it");

        return it.getHasLeft();
    }
}
