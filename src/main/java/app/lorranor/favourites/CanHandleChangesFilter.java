package app.lorranor.favourites;

/**
 * A stateless test that answers true exactly when the given Boolean is true. The single INSTANCE
 * is shared, because the test keeps no state.
 */
public final class CanHandleChangesFilter<T> implements e0.b.a0.j {
    public static final CanHandleChangesFilter INSTANCE = new CanHandleChangesFilter();

    public CanHandleChangesFilter() {
    }

    @Override
    public boolean test(Object o) {
        Boolean bool = (Boolean) o;
        g0.j.b.g.d(bool, "canHandleChanges");
        return bool.booleanValue();
    }
}
