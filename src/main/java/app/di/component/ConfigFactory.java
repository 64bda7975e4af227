package app.di.component;

import app.build.BuildConfig;

/**
 * Provides BuildConfig dependency for Dagger
 */
public final class ConfigFactory implements d0.b.b {

    // Shared instance
    public static final ConfigFactory INSTANCE = new ConfigFactory();

    /**
     * It has no dependencies, so one shared INSTANCE serves all callers. Each get() still calls
     * provideDefaultProvider anew.
     */
    @Override
    public Object get() {
        // Call the static provider from the DI module
        BuildConfig provideDefaultProvider = ConsentProvides.provideDefaultProvider();

        // Ensure non-null
        c.h.a.b.e.m.m.a.a(
                provideDefaultProvider,
                "Cannot return null from a non-@Nullable @Provides method"
        );
        return provideDefaultProvider;
    }
}
