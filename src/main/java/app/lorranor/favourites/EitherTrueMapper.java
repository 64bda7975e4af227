package app.lorranor.favourites;

import kotlin.Pair;

/**
 * Reduces a pair of Booleans to their OR, reading the right value only when the left is false:
 * (false, true) gives true and (false, false) gives false.
 */
public final class EitherTrueMapper<T, R> implements e0.b.a0.h<T, R> {
    public static final EitherTrueMapper INSTANCE = new EitherTrueMapper();

    public EitherTrueMapper() {
    }

    @Override
    public Object apply(Object o) {
        Pair pair = (Pair) o;
        g0.j.b.g.d(pair, "<name for destructuring parameter 0>");
        Boolean component1 = (Boolean) pair.component1();
        Boolean component2 = (Boolean) pair.component2();
        g0.j.b.g.a(component1, "left");
        if (!component1.booleanValue()) {
            g0.j.b.g.a(component2, "right");
            return component2.booleanValue();
        }
        // When left is true, right is never read.
        return true;
    }
}
