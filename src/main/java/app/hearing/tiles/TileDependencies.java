/*
 * Holds the five dashboard tile providers: standard, VelnoMex, settings, IFTTT and fitness. Each
 * is passed with its name to Intrinsics.d and stored in a public final field. TileListCallable
 * reads the standard tiles provider's feature flags and demo mode to build the default tile list,
 * and TileMerger keeps a reference to this holder.
 */
package app.hearing.tiles;

import app.dashboard.tile.FitnessTileModel;
import app.dashboard.tile.IftttTileDependencies;
import app.dashboard.tile.VelnoMexTileProvider;
import app.dashboard.tile.SettingsTileProvider;
import app.dashboard.tile.StandardTilesProvider;

import g0.j.b.Intrinsics;

public final class TileDependencies
{
    public final FitnessTileModel fitnessTileProvider;
    public final IftttTileDependencies iftttTileProvider;
    public final VelnoMexTileProvider velnoMexTilesProvider;
    public final SettingsTileProvider settingsTileProvider;
    public final StandardTilesProvider standardTilesProvider;

    /**
     * The parameter order differs from the field order. Callers must pass the standard, VelnoMex,
     * settings, IFTTT and then fitness providers, each set once here.
     */
    public TileDependencies(final StandardTilesProvider standardTilesProvider, final VelnoMexTileProvider velnoMexTilesProvider, final SettingsTileProvider settingsTileProvider, final IftttTileDependencies iftttTileProvider, final FitnessTileModel fitnessTileProvider) {
        Intrinsics.d(standardTilesProvider, "standardTilesProvider");
        Intrinsics.d(velnoMexTilesProvider, "velnoMexTilesProvider");
        Intrinsics.d(settingsTileProvider, "settingsTileProvider");
        Intrinsics.d(iftttTileProvider, "iftttTileProvider");
        Intrinsics.d(fitnessTileProvider, "fitnessTileProvider");
        this.standardTilesProvider = standardTilesProvider;
        this.velnoMexTilesProvider = velnoMexTilesProvider;
        this.settingsTileProvider = settingsTileProvider;
        this.iftttTileProvider = iftttTileProvider;
        this.fitnessTileProvider = fitnessTileProvider;
    }
}
