package app.lorranor.favourites;

/**
 * A stateless test, shared through INSTANCE, that answers true exactly when the given Boolean is
 * true.
 */
public final class IsTruePredicate<T> implements e0.b.a0.j {
    public static final IsTruePredicate INSTANCE = new IsTruePredicate();

    public IsTruePredicate() {
    }

    @Override
    public boolean test(Object o) {
        Boolean bool = (Boolean) o;
        g0.j.b.g.d(bool, "it");
        return bool.booleanValue();
    }
}
