/*
 * The tick value never matters, so every emission becomes true. One shared instance serves all
 * callers.
 */
package app.welnelor;

import e0.b.a0.h;

import g0.j.b.g;

/**
 * Maps a timer tick to true
 */
public final class TimerTickMapper<T, R> implements h<T, R> {
    public static final TimerTickMapper INSTANCE = new TimerTickMapper();

    @Override
    public Object apply(Object obj) {
        g.d((Long) obj, "it");
        return true;
    }
}
