/*
 * Stateless predicate shared through INSTANCE that rejects a SideState only when it is Connecting;
 * Connected, disconnected and every other state pass.
 */
package c.a.a.a.a.connection;

import app.hearingaid2.SideState;
import io.reactivex.functions.Predicate;
import g0.j.b.Intrinsics;

public final class DisconnectedStateFilter<T> implements Predicate {
    public static final DisconnectedStateFilter INSTANCE = new DisconnectedStateFilter<>();

    @Override
    public final boolean test(Object obj) {
        SideState it = (SideState) obj;
        Intrinsics.d(it, "it");
        return !(it instanceof SideState.Connecting);
    }
}
