/*
 * Maps a UserState to true only when it is a SignedIn instance; every other state becomes false.
 */
package app.hearing.consent;

import app.userstate.UserState;

import app.userstate.SignedIn;

import e0.b.a0.Function;

import g0.j.b.Intrinsics;

public final class IsSignedInMapper<T, R> implements Function<T, R> {
    public static final IsSignedInMapper INSTANCE = new IsSignedInMapper();

    @Override
    public final Object apply(Object o) {
        UserState it = (UserState) o;
        Intrinsics.d(it, "it");
        return it instanceof SignedIn;
    }
}
