/*
 * Combines a pair of Booleans into their logical AND: (true, false) gives false, and only (true,
 * true) gives true.
 */
package app.welnelor;

import e0.b.a0.h;

import g0.j.b.g;

import kotlin.Pair;

public final class BooleanPairAndMapper<T, R> implements h<T, R> {
    public static final BooleanPairAndMapper INSTANCE = new BooleanPairAndMapper();

    @Override
    public Object apply(Object obj) {
        Pair tmp = (Pair) obj;
        g.d(tmp, "<name for destructuring parameter 0>");
        // Unboxing throws NullPointerException if either component is null.
        boolean hasLeft = (Boolean) tmp.component1();
        boolean hasRight = (Boolean) tmp.component2();

        return hasLeft && hasRight;
    }
}
