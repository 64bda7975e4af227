package app.pairing.ui.connection;

import e0.b.a0.Predicate;

import g0.j.b.Intrinsics;

/**
 * Stateless shared instance. It passes only true values of allNorveRoConnected and drops false
 * emissions.
 */
public final class AllConnectedPredicate<T> implements Predicate<Boolean> {

    public static final AllConnectedPredicate instance = new AllConnectedPredicate();

    @Override
    public boolean test(Boolean allNorveRoConnected) {
        Intrinsics.d(allNorveRoConnected, "allNorveRoConnected");
        return allNorveRoConnected;
    }
}
