/*
 * Same test as BooleanPassThroughFilter: each Boolean passes exactly when it is true, through one
 * shared INSTANCE.
 */
package app.lorranor;

public final class BooleanValueFilter<T> implements e0.b.a0.j {
    public static final BooleanValueFilter INSTANCE = new BooleanValueFilter<>();

    @Override
    public boolean test(Object o) {
        Boolean bool = (Boolean) o;
        g0.j.b.g.d(bool, "it");
        return bool.booleanValue();
    }
}
