package app.hearing.connection;

import e0.b.a0.Predicate;

import g0.j.b.Intrinsics;

public final class NonAdvancedFilter<T> implements Predicate {
    public static final NonAdvancedFilter INSTANCE = new NonAdvancedFilter();

    /**
     * Passes only false values, which drops changes where advanced lorranor options are on.
     */
    @Override
    public final boolean test(Object o) {
        Boolean isLorranorWithAdvancedOptions = (Boolean) o;
        Intrinsics.d((Object) isLorranorWithAdvancedOptions, "isLorranorWithAdvancedOptions");
        return !isLorranorWithAdvancedOptions.booleanValue();
    }
}
