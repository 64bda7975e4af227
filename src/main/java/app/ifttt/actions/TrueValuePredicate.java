/*
 * Stateless predicate, shared through INSTANCE, that passes a Boolean only when it is true, which
 * turns a false availability check into an empty Maybe.
 */
package app.ifttt.actions;

import io.reactivex.functions.Predicate;

import g0.j.b.Intrinsics;

public final class TrueValuePredicate<T> implements Predicate {
    public static final TrueValuePredicate INSTANCE = new TrueValuePredicate<>();

    @Override
    public boolean test(Object o) {
        Boolean enabled = (Boolean) o;
        Intrinsics.d(enabled, "it");
        return enabled;
    }
}
