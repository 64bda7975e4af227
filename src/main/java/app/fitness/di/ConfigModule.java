/*
 * Creates a fresh FitnessConfigDefaults on every call and keeps no state between calls.
 */
package app.fitness.di;

import app.fitness.model.FitnessConfigDefaults;

public abstract class ConfigModule {

    public static final FitnessConfigDefaults createConfig() {
        return new FitnessConfigDefaults();
    }
}
