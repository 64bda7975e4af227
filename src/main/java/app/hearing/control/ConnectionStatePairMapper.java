/*
 * Turns a pair of two SideState values into a StereoState, keeping the pair's order as the
 * constructor's argument order.
 */
package app.hearing.control;

import app.hearingaid2.ConnectionState2;
import app.hearingaid2.SideState;

import kotlin.Pair;

import g0.j.b.g;

public final class ConnectionStatePairMapper<T, R> implements e0.b.a0.h<T, R> {
    public static final ConnectionStatePairMapper INSTANCE = new ConnectionStatePairMapper<>();

    public ConnectionStatePairMapper() {
    }

    @Override
    public Object apply(Object o) {
        Pair a = (Pair) o;
        g.d(a, "<name for destructuring parameter 0>");
        // Both components are cast to SideState, so a pair holding other types fails with
        // ClassCastException.
        SideState first = (SideState) a.component1();
        SideState second = (SideState) a.component2();
        return new ConnectionState2.StereoState(first, second);
    }
}
