/*
 * Supplies the dashboard TileLayout by resolving the Context provider on each get() and passing it
 * to DashboardModule.provideDashboardConfiguration, which builds a new DefaultTileLayout every
 * time.
 */
package app.dashboard.tile.di;

import android.content.Context;

import app.dashboard.tile.TileLayout;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DashboardConfigurationFactory implements Factory {

    public final Provider<Context> contextProvider;

    public DashboardConfigurationFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        TileLayout tileLayout = DashboardModule.provideDashboardConfiguration(this.contextProvider.get());
        c.h.a.b.e.m.m.a.a(tileLayout,
                "Cannot return null from a non-@Nullable @Provides method");
        return tileLayout;
    }
}
