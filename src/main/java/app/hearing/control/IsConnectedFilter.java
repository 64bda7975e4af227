/*
 * Maps a ConnectionState2 to whether isAnyConnected is true, ignoring isAnyConnecting, unlike
 * ConnectedOnlyFilter which also requires that nothing is connecting.
 */
package app.hearing.control;

import app.hearingaid2.ConnectionState2;

import kotlin.jvm.internal.Intrinsics;

public final class IsConnectedFilter<T, R> implements e0.b.a0.h<T, R> {
    public static final IsConnectedFilter INSTANCE = new IsConnectedFilter<>();

    @Override
    public Object apply(Object o) {
        ConnectionState2 connectionState2 = (ConnectionState2) o;
        Intrinsics.checkNotNullParameter(connectionState2, "it");
        return connectionState2.isAnyConnected();
    }
}
