/*
 * Builds the MY_CLINIC TileEntity from the (enabled, pending-code) pair that combineLatest emits
 * in observeItems.
 */
package app.dashboard.tile;

import com.ixtatix.remotecontrol.models.TileType;

import kotlin.Pair;

public final class VelnoMexTileMapper<T, R>
        implements e0.b.a0.h<T, R> {

    public final VelnoMexTileProvider source;

    @Override
    public Object apply(Object o) {
        Pair $dstr$availability$mark = (Pair) o;
        boolean availability = (Boolean) $dstr$availability$mark.component1();
        Boolean mark = (Boolean) $dstr$availability$mark.component2();
        TileType tileType = TileType.MY_CLINIC;
        int markValue = mark.booleanValue() ? 1 : 0;
        // The pending-code flag becomes mark 1 or 0, and the third argument is true only if
        // isFeatureAvailableForBuild and the enabled flag are both true, e.g. (true, true) on an
        // allowed build gives mark 1 and true.
        TileEntity tileEntity = new TileEntity(
                tileType,
                markValue,
                this.source.zenleLixProvider.isFeatureAvailableForBuild() && availability
        );
        return tileEntity;
    }

    public VelnoMexTileMapper(VelnoMexTileProvider source) {
        this.source = source;
    }
}
