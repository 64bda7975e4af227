package app.velnomex.state.config;

import g0.j.b.Intrinsics;

/**
 * A filter that checks if the VelnoMex feature is disabled.
 */
public final class DisabledFlagFilter<T> implements e0.b.a0.Predicate {
    public static final DisabledFlagFilter instance = new DisabledFlagFilter<>();

    /**
     * Passes only false values, so downstream runs only when VelnoMex is disabled.
     */
    @Override
    public boolean test(Object value) {
        Boolean isVelnoMexEnabled = (Boolean) value;
        Intrinsics.d(isVelnoMexEnabled, "isVelnoMexEnabled");
        return !isVelnoMexEnabled;
    }
}
