package app.velnomex.state.config;

/**
 * A filter that checks if the VelnoMex feature is disabled.
 */
public final class DisabledConfigurationFilter<T> implements e0.b.a0.Predicate {
    public static final DisabledConfigurationFilter instance = new DisabledConfigurationFilter<>();

    /**
     * Passes only configurations whose enabled flag is false. Any other value type throws
     * ClassCastException.
     */
    @Override
    public boolean test(Object value) {
        return !((VelnoMexConfiguration) value).enabled;
    }
}
