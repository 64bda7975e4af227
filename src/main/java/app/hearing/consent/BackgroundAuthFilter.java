/*
 * Passes a Pair of background flag and signed-in flag only when both are true. So consent is read
 * only while observeBackground reports true and the user state is SignedIn.
 */
package app.hearing.consent;

import e0.b.a0.Predicate;

import g0.j.b.Intrinsics;

import kotlin.Pair;

public final class BackgroundAuthFilter<T> implements Predicate {
    public static final BackgroundAuthFilter INSTANCE = new BackgroundAuthFilter();

    @Override
    public final boolean test(Object o) {
        Pair pair = (Pair) o;
        Intrinsics.d((Object) pair, "<name for destructuring parameter 0>");
        boolean isInBackground = ((Boolean) pair.component1()).booleanValue();
        return ((Boolean) pair.component2()).booleanValue() && isInBackground;
    }
}
