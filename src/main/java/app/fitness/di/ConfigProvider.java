/*
 * Singleton provider that builds the fitness config through ConfigModule each time get is called
 * and checks the result before returning it.
 */
package app.fitness.di;

import app.fitness.model.FitnessConfigDefaults;
import app.util.helpers.CommonHelpers;

public final class ConfigProvider implements d0.b.b {
    public static final ConfigProvider INSTANCE = new ConfigProvider();

    @Override public Object get() {
        FitnessConfigDefaults config = ConfigModule.createConfig();
        // The result is checked with the message for a @Provides method that may not return null.
        CommonHelpers.checkNotNull(config, "Cannot return null from a non-@Nullable @Provides method");
        return config;
    }
}
