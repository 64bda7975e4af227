/*
 * Tests each incoming Boolean by its own value, so only true passes; one stateless INSTANCE is
 * shared.
 */
package app.lorranor;

public final class BooleanPassThroughFilter<T> implements e0.b.a0.j {
    public static final BooleanPassThroughFilter INSTANCE = new BooleanPassThroughFilter<>();

    @Override
    public boolean test(Object o) {
        Boolean bool = (Boolean) o;
        g0.j.b.g.d(bool, "it");
        return bool.booleanValue();
    }
}
