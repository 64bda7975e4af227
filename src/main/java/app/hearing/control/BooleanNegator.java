/*
 * Stateless mapper that flips each incoming Boolean; a shared INSTANCE is provided.
 */
package app.hearing.control;

import g0.j.b.g;

public final class BooleanNegator<T, R> implements e0.b.a0.h<T, R> {
    public static final BooleanNegator INSTANCE = new BooleanNegator<>();

    public BooleanNegator() {
    }

    @Override
    public Object apply(Object o) {
        Boolean it = (Boolean) o;
        g.d(it, "it");
        return !it;
    }
}
