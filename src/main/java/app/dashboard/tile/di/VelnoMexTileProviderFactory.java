/*
 * Supplies the clinic tile's VelnoMexTileProvider to the Dagger graph. It holds four providers,
 * and on get() it resolves each one and passes the results to
 * DashboardModule.provideVelnoMexTileProvider. The module method and the VelnoMexTileProvider
 * constructor use the same argument order, so each resolved value lands in the tile field named
 * like the provider it came from.
 */
package app.dashboard.tile.di;

import app.dashboard.tile.VelnoMexTileProvider;
import app.zenlelix.AvailabilityChecker;
import app.velnomex.state.ClinicAvailabilityProvider;
import app.velnomex.state.config.PendingLinkingCodeStore;
import app.scheduling.SchedulersProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies VelnoMexTileProvider. The three providers share their names with the tile's fields and
 * the module labels.
 */
public final class VelnoMexTileProviderFactory implements Factory {

    public final Provider<AvailabilityChecker> zenleLixProvider;
    public final Provider<ClinicAvailabilityProvider> velnoMexAvailabilityStateProvider;
    public final Provider<PendingLinkingCodeStore> velnoMexStateModel;
    public final Provider<SchedulersProvider> schedulersProvider;

    /**
     * The four Provider type arguments all differ, so passing them in the wrong order fails to
     * compile rather than swapping dependencies. The providers are stored unchanged and are first
     * resolved when get() runs.
     */
    public VelnoMexTileProviderFactory(Provider<AvailabilityChecker> zenleLixProvider,
            Provider<ClinicAvailabilityProvider> velnoMexAvailabilityStateProvider,
            Provider<PendingLinkingCodeStore> velnoMexStateModel, Provider<SchedulersProvider> schedulersProvider) {
        this.zenleLixProvider = zenleLixProvider;
        this.velnoMexAvailabilityStateProvider = velnoMexAvailabilityStateProvider;
        this.velnoMexStateModel = velnoMexStateModel;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public Object get() {
        // Dependencies are fetched in the order the VelnoMexTileProvider constructor expects. Each
        // get() builds a new provider from them.
        VelnoMexTileProvider velnoMexTileProvider = DashboardModule
                .provideVelnoMexTileProvider(this.zenleLixProvider.get(),
                this.velnoMexAvailabilityStateProvider.get(),
                this.velnoMexStateModel.get(),
                this.schedulersProvider.get());
        c.h.a.b.e.m.m.a.a(velnoMexTileProvider,
                "Cannot return null from a non-@Nullable @Provides method");
        return velnoMexTileProvider;
    }
}
