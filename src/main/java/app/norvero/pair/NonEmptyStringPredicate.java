/*
 * Passes a pair name only when it has at least one character, so the empty fallback from
 * PairNameMapper is dropped.
 */
package app.norvero.pair;

import e0.b.a0.j;

import g0.j.b.g;

public final class NonEmptyStringPredicate<T> implements j<String> {
    public static final NonEmptyStringPredicate INSTANCE = new NonEmptyStringPredicate();

    public NonEmptyStringPredicate() {
    }

    @Override
    public final boolean test(String pairName) {
        g.d(pairName, "it");
        return (pairName.length() > 0 ? 1 : null) != null;
    }
}
