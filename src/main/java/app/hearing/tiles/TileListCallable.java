/*
 * Callable that builds the default list of nine dashboard tiles in a fixed order each time it is
 * called. Each TileEntity gets the tile type, 0, a boolean flag and a trailing int.
 */
package app.hearing.tiles;

import app.dashboard.tile.StandardTilesProvider;
import app.dashboard.tile.TileEntity;

import com.ixtatix.remotecontrol.models.TileType;

import java.util.concurrent.Callable;

public final class TileListCallable<V> implements Callable
{
    public final TileDependencies dependencies;
    
    public TileListCallable(final TileDependencies dependencies) {
        this.dependencies = dependencies;
    }
    
    @Override
    public final Object call() {
        final StandardTilesProvider standardTilesProvider = this.dependencies.standardTilesProvider;
        // Remote control, hearing aid, counselling, settings, my clinic and debug always get
        // false. Hearing fitness, IFTTT and exit demo read their flag from the features and demo
        // mode at each call, so results can differ between calls.
        return e0.b.b0.i.b.d(new TileEntity[] {
                new TileEntity(TileType.REMOTE_CONTROL, 0, false, 6),
                new TileEntity(TileType.HEARING_AID, 0, false, 6),
                new TileEntity(TileType.HEARING_FITNESS, 0, standardTilesProvider.features.isAlviRoEnabled(), 2),
                new TileEntity(TileType.IFTTT, 0, standardTilesProvider.features.isIftttEnabled(), 2),
                new TileEntity(TileType.COUNSELLING, 0, false, 6),
                new TileEntity(TileType.SETTINGS, 0, false, 6),
                new TileEntity(TileType.MY_CLINIC, 0, false, 2),
                new TileEntity(TileType.EXIT_DEMO, 0, standardTilesProvider.demoMode.isActive(), 2),
                new TileEntity(TileType.DEBUG, 0, false, 2) });
    }
}
