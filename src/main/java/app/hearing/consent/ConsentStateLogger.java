/*
 * Consumer that writes the two flags of each combined Pair into a text such as isInBackground:
 * true, isAuthenticated: false. It passes that text to Intrinsics.d with the label message.
 */
package app.hearing.consent;

import e0.b.a0.Consumer;

import g0.j.b.Intrinsics;

import kotlin.Pair;

public final class ConsentStateLogger<T> implements Consumer {
    public static final ConsentStateLogger INSTANCE = new ConsentStateLogger();

    @Override
    public final void accept(Object o) {
        Pair it = (Pair) o;
        Boolean isInBackground = (Boolean) it.component1();
        // The second flag is unboxed to a boolean, so a null value would throw
        // NullPointerException here. The first flag is appended as a Boolean object.
        boolean isAuthenticated = (Boolean) it.component2();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("isInBackground: ");
        stringBuilder.append(isInBackground);
        stringBuilder.append(", isAuthenticated: ");
        stringBuilder.append(isAuthenticated);
        Intrinsics.d((Object) stringBuilder.toString(), "message");
    }
}
