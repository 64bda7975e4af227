/*
 * Filter that lets only false values through, so downstream steps run only while the feature is
 * reported as not enabled.
 */
package alviro.usecase;

import g0.j.b.g;

public final class NotEnabledPredicate<T> implements e0.b.a0.j<Boolean> {
    public static final NotEnabledPredicate instance = new NotEnabledPredicate();

    @Override
    public boolean test(Boolean bool) {
        Boolean bool2 = bool;
        g.d(bool2, "alviRoIsEnabled");
        return !bool2.booleanValue();
    }
}
