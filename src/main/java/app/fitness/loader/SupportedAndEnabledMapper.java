/*
 * Collapses a Pair of Booleans into their logical AND, which is true only when both values are
 * true.
 */
package app.fitness.loader;

import e0.b.a0.h;

import kotlin.Pair;

import g0.j.b.g;

public final class SupportedAndEnabledMapper<T, R> implements h<T, R> {
    public static final SupportedAndEnabledMapper INSTANCE = new SupportedAndEnabledMapper();

    @SuppressWarnings("unchecked")
    @Override
    public final Object apply(Object obj) {
        Pair pair = (Pair) obj;
        g.d(pair, "<name for destructuring parameter 0>");
        boolean booleanValue = ((Boolean) pair.component1()).booleanValue();
        Boolean isEnabled = (Boolean) pair.component2();
        // The second value is checked and read only when the first is true. With a false first
        // value, && short-circuits, so (false, true) yields false without reading the second
        // value.
        if (booleanValue) {
            g.a(isEnabled, "isEnabled");
        }
        return Boolean.valueOf(booleanValue && isEnabled.booleanValue());
    }
}
