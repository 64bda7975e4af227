/*
 * Predicate that passes a Boolean bonding flag only when it is false, so bonded updates are
 * dropped from the stream.
 */
package app.hearing.bonding;

import e0.b.a0.Predicate;

import g0.j.b.Intrinsics;

public final class NotBondedFilter<T> implements Predicate
{
    public static final NotBondedFilter INSTANCE = new NotBondedFilter<>();

    @Override
    public final boolean test(final Object t) {
        final Boolean isBonded = (Boolean)t;
        Intrinsics.d(isBonded, "isBonded");
        return !isBonded;
    }
}
