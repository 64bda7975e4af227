/*
 * Stateless predicate shared through INSTANCE that rejects only Connecting states.
 * HearingAidConnectionProvider uses it so that only settled states reach the connected-flag
 * mapping.
 */
package c.a.a.a.a.connection;

import app.hearingaid2.SideState;
import io.reactivex.functions.Predicate;
import g0.j.b.Intrinsics;

public final class ConnectingStateExcluder<T> implements Predicate {
    public static final ConnectingStateExcluder INSTANCE = new ConnectingStateExcluder<>();

    @Override
    public final boolean test(Object obj) {
        SideState state = (SideState) obj;
        Intrinsics.d(state, "state");
        return !(state instanceof SideState.Connecting);
    }
}
