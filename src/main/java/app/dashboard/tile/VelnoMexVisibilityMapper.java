/*
 * Turns each pending linking code Option into the clinic tile's mark flag: a Some gives true only
 * while the cached clinic state is not a LinkedClinic, and any other Option gives false.
 */
package app.dashboard.tile;

import app.common.Option;
import app.common.Some;
import app.velnomex.state.ClinicState;
import app.velnomex.state.LinkedClinic;

public final class VelnoMexVisibilityMapper<T, R>
        implements e0.b.a0.h<T, R> {

    public final VelnoMexTileProvider source;

    @Override
    public Object apply(Object o) {
        Option it = (Option) o;
        boolean v;
        if (it instanceof Some) {
            // The cache is read only when a code arrives, so a later change to the cached clinic
            // has no effect until the next code.
            ClinicState clinicState = this.source.velnoMexStateModel.velnoMexStateRepository.clinicUserCache.getCachedClinic();
            if ((!(clinicState instanceof LinkedClinic))) v = true;
            else v = false;
        } else v = false;
        return v;
    }

    public VelnoMexVisibilityMapper(VelnoMexTileProvider source) {
        this.source = source;
    }
}
