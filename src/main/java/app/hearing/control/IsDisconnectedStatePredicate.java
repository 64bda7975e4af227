/*
 * Passes only SideState.Disconnected values; the cast makes any input that is not a SideState fail
 * with ClassCastException.
 */
package app.hearing.control;

import app.hearingaid2.SideState;
import e0.b.a0.j;
import g0.j.b.g;

public final class IsDisconnectedStatePredicate<T> implements j<T> {
    public static final IsDisconnectedStatePredicate INSTANCE = new IsDisconnectedStatePredicate();

    @Override // e0.b.a0.j
    public boolean test(Object obj) {
        g.d((SideState) obj, "it");
        return obj instanceof SideState.Disconnected;
    }
}
