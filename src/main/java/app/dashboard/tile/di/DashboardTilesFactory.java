/*
 * Supplies the combined TileDependencies for the dashboard by resolving five per-tile holder
 * providers on each get(). It passes them to DashboardModule.provideDashboardTiles, which builds a
 * new holder from them in the order standard, clinic, settings, IFTTT, fitness.
 */
package app.dashboard.tile.di;

import app.dashboard.tile.FitnessTileModel;
import app.dashboard.tile.IftttTileDependencies;
import app.dashboard.tile.VelnoMexTileProvider;
import app.dashboard.tile.SettingsTileProvider;
import app.dashboard.tile.StandardTilesProvider;
import app.hearing.tiles.TileDependencies;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DashboardTilesFactory implements Factory {

    /**
     * Fields are declared in a different order from the constructor. The constructor's parameter
     * order is what callers must match.
     */
    public final Provider<VelnoMexTileProvider> velnoMexTileProvider;
    public final Provider<FitnessTileModel> fitnessTileProvider;
    public final Provider<IftttTileDependencies> iftttTileProvider;
    public final Provider<SettingsTileProvider> settingsTileProvider;
    public final Provider<StandardTilesProvider> standardTilesProvider;

    /**
     * Parameters run standard, clinic, settings, IFTTT, fitness, the same as
     * provideDashboardTiles. The five Provider type arguments differ, so passing them in the wrong
     * order does not compile.
     */
    public DashboardTilesFactory(Provider<StandardTilesProvider> standardTilesProvider,
            Provider<VelnoMexTileProvider> velnoMexTileProvider, Provider<SettingsTileProvider> settingsTileProvider,
            Provider<IftttTileDependencies> iftttTileProvider, Provider<FitnessTileModel> fitnessTileProvider) {
        this.standardTilesProvider = standardTilesProvider;
        this.velnoMexTileProvider = velnoMexTileProvider;
        this.settingsTileProvider = settingsTileProvider;
        this.iftttTileProvider = iftttTileProvider;
        this.fitnessTileProvider = fitnessTileProvider;
    }

    @Override
    public Object get() {
        TileDependencies tileDependencies = DashboardModule.provideDashboardTiles(
                this.standardTilesProvider.get(),
                this.velnoMexTileProvider.get(),
                this.settingsTileProvider.get(),
                this.iftttTileProvider.get(),
                this.fitnessTileProvider.get());
        c.h.a.b.e.m.m.a.a(tileDependencies,
                "Cannot return null from a non-@Nullable @Provides method");
        return tileDependencies;
    }
}
