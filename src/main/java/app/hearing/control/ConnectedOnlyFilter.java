/*
 * Maps a ConnectionState2 to a Boolean that is true only when isAnyConnected is true and
 * isAnyConnecting is false; null input is rejected by the Kotlin check.
 */
package app.hearing.control;

import app.hearingaid2.ConnectionState2;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectedOnlyFilter<T, R> implements e0.b.a0.h<T, R> {
    public static final ConnectedOnlyFilter INSTANCE = new ConnectedOnlyFilter<>();

    @Override
    public Object apply(Object o) {
        ConnectionState2 connectionState2 = (ConnectionState2) o;
        Intrinsics.checkNotNullParameter(connectionState2, "it");
        return connectionState2.isAnyConnected() && !connectionState2.isAnyConnecting();
    }
}
