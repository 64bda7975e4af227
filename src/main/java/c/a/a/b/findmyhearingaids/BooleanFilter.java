/*
 * Rx predicate shared as two singletons: MAP_FILTER with index 0 and STATUS_FILTER with index 1.
 * Both return the Boolean item itself, so only true items pass the filter.
 */
package c.a.a.b.findmyhearingaids;

import e0.b.a0.Predicate;

import g0.j.b.Intrinsics;

public final class BooleanFilter<T> implements Predicate {
    public static final BooleanFilter MAP_FILTER;
    public static final BooleanFilter STATUS_FILTER;

    static {
        MAP_FILTER = new BooleanFilter(0);
        STATUS_FILTER = new BooleanFilter(1);
    }

    public final int index;

    @Override
    public final boolean test(Object o) {
        int i = this.index;
        // An index other than 0 or 1 makes test throw NullPointerException through throw null.
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            Boolean bool = (Boolean) o;
            Intrinsics.d(bool, "it");
            return bool;
        }
        Boolean bool = (Boolean) o;
        Intrinsics.d(bool, "it");
        return bool;
    }

    public BooleanFilter(int index) {
        this.index = index;
    }
}
