/*
 * test passes only false values. In the loader chain, this lets a combined supported-and-enabled
 * flag through only when the feature is unavailable.
 */
package app.fitness.loader;

import e0.b.a0.j;

import g0.j.b.g;

public final class DisabledFilter<T> implements j<Boolean> {
    public static final DisabledFilter INSTANCE = new DisabledFilter();

    @Override
    // e0.b.a0.j
    public boolean test(Boolean bool) {
        g.d(bool, "isSupportedAndEnabled");
        return !bool.booleanValue();
    }
}
