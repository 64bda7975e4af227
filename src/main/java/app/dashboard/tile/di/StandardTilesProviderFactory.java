/*
 * Supplies StandardTilesProvider by resolving the app mode and feature checker providers on each
 * get() and passing them to DashboardModule.provideStandardTilesProvider, which builds a new
 * holder per call.
 */
package app.dashboard.tile.di;

import app.dashboard.tile.StandardTilesProvider;
import app.zenlelix.AvailabilityChecker;
import app.mode.AppModeProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StandardTilesProviderFactory implements Factory {

    public final Provider<AppModeProvider> applicationModeProvider;
    public final Provider<AvailabilityChecker> zenleLixProvider;

    public StandardTilesProviderFactory(Provider<AppModeProvider> applicationModeProvider,
            Provider<AvailabilityChecker> zenleLixProvider) {
        this.applicationModeProvider = applicationModeProvider;
        this.zenleLixProvider = zenleLixProvider;
    }

    @Override
    public Object get() {
        // The mode provider goes first to match the module method. The module itself reverses the
        // two when it calls the StandardTilesProvider constructor.
        StandardTilesProvider standardTilesProvider = DashboardModule
                .provideStandardTilesProvider(this.applicationModeProvider.get(),
                this.zenleLixProvider.get());
        c.h.a.b.e.m.m.a.a(standardTilesProvider,
                "Cannot return null from a non-@Nullable @Provides method");
        return standardTilesProvider;
    }
}
