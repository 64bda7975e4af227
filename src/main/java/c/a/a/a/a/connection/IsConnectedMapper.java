/*
 * Stateless function shared through INSTANCE that maps a SideState to true only for Connected and
 * to false for every other state, boxed as a Boolean.
 */
package c.a.a.a.a.connection;

import app.hearingaid2.SideState;
import io.reactivex.functions.Function;
import g0.j.b.Intrinsics;

public final class IsConnectedMapper<T, R> implements Function {
    public static final IsConnectedMapper INSTANCE = new IsConnectedMapper<>();

    @Override
    public Object apply(Object obj) {
        SideState state = (SideState) obj;
        Intrinsics.d(state, "state");
        return Boolean.valueOf(state instanceof SideState.Connected);
    }
}
