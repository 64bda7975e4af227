/*
 * Predicate that passes a Boolean only when it is true. ConnectionDependencies uses it so that
 * configuration starts only once all aids report connected.
 */
package app.hearing.connection;

import e0.b.a0.Predicate;

import g0.j.b.Intrinsics;

public final class AllConnectedFilter<T> implements Predicate {
    public static final AllConnectedFilter INSTANCE = new AllConnectedFilter();

    @Override
    public final boolean test(Object o) {
        Boolean allConnected = (Boolean) o;
        Intrinsics.d((Object) allConnected, "allConnected");
        return allConnected.booleanValue();
    }
}
