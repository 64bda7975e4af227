/*
 * Supplies IftttTileDependencies by resolving the feature checker, the IFTTT availability check
 * and the schedulers providers on each get(). It passes them to
 * DashboardModule.provideIftttTileProvider, which hands them on to the constructor in the same
 * order.
 */
package app.dashboard.tile.di;

import app.dashboard.tile.IftttTileDependencies;
import app.zenlelix.AvailabilityChecker;
import app.ifttt.query.IftttAvailabilityCheck;
import app.scheduling.SchedulersProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class IftttTileProviderFactory implements Factory {

    public final Provider<AvailabilityChecker> zenleLixProvider;
    public final Provider<IftttAvailabilityCheck> iftttAvailabilityModel;
    public final Provider<SchedulersProvider> schedulersProvider;

    public IftttTileProviderFactory(Provider<AvailabilityChecker> zenleLixProvider,
            Provider<IftttAvailabilityCheck> iftttAvailabilityModel, Provider<SchedulersProvider> schedulersProvider) {
        this.zenleLixProvider = zenleLixProvider;
        this.iftttAvailabilityModel = iftttAvailabilityModel;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public Object get() {
        // Resolution order is checker, then IFTTT check, then schedulers.
        // StandardTilesProviderFactory and VelnoMexTileProviderFactory take the same
        // AvailabilityChecker provider type, so one binding in the graph can feed all three.
        IftttTileDependencies iftttTileDependencies = DashboardModule
                .provideIftttTileProvider(this.zenleLixProvider.get(),
                this.iftttAvailabilityModel.get(),
                this.schedulersProvider.get());
        c.h.a.b.e.m.m.a.a(iftttTileDependencies,
                "Cannot return null from a non-@Nullable @Provides method");
        return iftttTileDependencies;
    }
}
