/*
 * Passes only Boolean values that are true and drops false ones; INSTANCE holds no state.
 */
package app.hearing.control;

import g0.j.b.g;

public final class TrueBooleanFilter<T> implements e0.b.a0.j {
    public static final TrueBooleanFilter INSTANCE = new TrueBooleanFilter<>();

    public TrueBooleanFilter() {
    }

    @Override
    public boolean test(Object o) {
        Boolean it = (Boolean) o;
        g.d(it, "it");
        return it.booleanValue();
    }
}
