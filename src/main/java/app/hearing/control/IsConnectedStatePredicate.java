/*
 * Passes only SideState.Connected values; currentProgram() and currentProgramChanges() use it so
 * that program reads start only on connection.
 */
package app.hearing.control;

import app.hearingaid2.SideState;
import e0.b.a0.j;
import g0.j.b.g;

public final class IsConnectedStatePredicate<T> implements j<SideState> {
    public static final IsConnectedStatePredicate INSTANCE = new IsConnectedStatePredicate();

    @Override // e0.b.a0.j
    public boolean test(SideState sideState) {
        g.d(sideState, "it");
        return sideState instanceof SideState.Connected;
    }
}
