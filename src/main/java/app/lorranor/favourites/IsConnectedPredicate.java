/*
 * Lets a connection state through only when it is a SideState.Connected instance, so
 * initializeDevice ignores every other state.
 */
package app.lorranor.favourites;

import app.hearingaid2.SideState;

public final class IsConnectedPredicate<T> implements e0.b.a0.j {
    public static final IsConnectedPredicate INSTANCE = new IsConnectedPredicate<>();

    @Override
    public boolean test(Object o) {
        SideState connectionState = (SideState) o;
        g0.j.b.g.d(connectionState, "connectionState");
        return connectionState instanceof SideState.Connected;
    }
}
