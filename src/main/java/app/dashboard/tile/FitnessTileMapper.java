/*
 * Turns each fitness availability flag into a HEARING_FITNESS TileEntity with that flag as its
 * third argument; the shared INSTANCE holds no state.
 */
package app.dashboard.tile;

import com.ixtatix.remotecontrol.models.TileType;

public final class FitnessTileMapper<T, R>
        implements e0.b.a0.h<T, R> {

    public static final FitnessTileMapper INSTANCE;

    static {
        FitnessTileMapper tileEntityFitnessTileMapper = new FitnessTileMapper<>();
        INSTANCE = tileEntityFitnessTileMapper;
    }

    @Override
    public Object apply(Object o) {
        Boolean isAvailable = (Boolean) o;
        return new TileEntity(TileType.HEARING_FITNESS, 0, isAvailable.booleanValue(),
                2);
    }

}
