/*
 * Ignores the Long tick from a timer and always returns true, marking that the timer fired.
 */
package app.hearing.connection;

import e0.b.a0.Function;

import g0.j.b.Intrinsics;

public final class TimerToTrueMapper<T, R> implements Function<T, R> {
    public static final TimerToTrueMapper INSTANCE = new TimerToTrueMapper();

    @Override
    public final Object apply(Object o) {
        Intrinsics.d((Object) (Long) o, "it");
        return true;
    }
}
