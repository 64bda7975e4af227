/*
 * Filter that lets only true values through; it is the counterpart of NotEnabledPredicate.
 */
package alviro.usecase;

import g0.j.b.g;

public final class TruePredicate<T> implements e0.b.a0.j<Boolean> {
    public static final TruePredicate instance = new TruePredicate();

    @Override
    public boolean test(Boolean bool) {
        Boolean bool2 = bool;
        g.d(bool2, "it");
        return bool2.booleanValue();
    }
}
