/*
 * Builds the IFTTT TileEntity from an availability flag, with true as its third argument only when
 * isPlayServicesReady also returns true.
 */
package app.dashboard.tile;

import com.ixtatix.remotecontrol.models.TileType;

public final class IftttTileMapper<T, R>
        implements e0.b.a0.h<T, R> {

    public final IftttTileDependencies dependencies;

    @Override
    public Object apply(Object o) {
        Boolean isIFTTTAvailable = (Boolean) o;
        TileType tileType = TileType.IFTTT;
        IftttTileDependencies iftttTileDependencies = this.dependencies;
        TileEntity tileEntity = new TileEntity(
                tileType,
                0,
                iftttTileDependencies.zenleLixProvider.isPlayServicesReady() && isIFTTTAvailable.booleanValue(),
                2
        );
        return tileEntity;
    }

    public IftttTileMapper(IftttTileDependencies dependencies) {
        super();
        this.dependencies = dependencies;
    }
}
