/*
 * Dagger factory with no inputs that hands out VelnoMexConfigurationModel through
 * ClinicModule.provideClinicConfigurationModel.
 */
package app.clinic.injection;

import app.velnomex.state.config.VelnoMexConfigurationModel;

import dagger.internal.Factory;

/**
 * Stateless shared INSTANCE. Each get() yields a new VelnoMexConfigurationModel.
 */
public final class ClinicConfigurationModelFactory implements Factory {
    public static final ClinicConfigurationModelFactory INSTANCE = new ClinicConfigurationModelFactory();

    @Override
    public Object get() {
        // Since each call builds a new model, VelnoMexRepository and VelnoMexDependencies receive
        // the same model only when the providers passed to their factories return one shared
        // instance.
        VelnoMexConfigurationModel provideClinicConfigurationModel = ClinicModule.provideClinicConfigurationModel();
        c.h.a.b.e.m.m.a.a(provideClinicConfigurationModel, "Cannot return null from a non-@Nullable @Provides method");
        return provideClinicConfigurationModel;
    }
}
