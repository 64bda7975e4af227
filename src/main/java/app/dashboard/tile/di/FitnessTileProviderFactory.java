/*
 * Supplies FitnessTileModel by resolving the AlviRoAvailability provider on each get() and passing
 * it to DashboardModule.provideFitnessTileProvider. Nothing is cached, so each call builds a new
 * model.
 */
package app.dashboard.tile.di;

import app.dashboard.tile.FitnessTileModel;
import alviro.usecase.AlviRoAvailability;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FitnessTileProviderFactory implements Factory {

    public final Provider<AlviRoAvailability> fitnessAvailabilityModelProvider;

    public FitnessTileProviderFactory(Provider<AlviRoAvailability> fitnessAvailabilityModelProvider) {
        this.fitnessAvailabilityModelProvider = fitnessAvailabilityModelProvider;
    }

    @Override
    public Object get() {
        FitnessTileModel fitnessTileModel = DashboardModule.provideFitnessTileProvider(
                this.fitnessAvailabilityModelProvider.get());
        c.h.a.b.e.m.m.a.a(fitnessTileModel,
                "Cannot return null from a non-@Nullable @Provides method");
        return fitnessTileModel;
    }
}
