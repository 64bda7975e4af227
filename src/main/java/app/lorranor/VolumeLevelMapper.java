/*
 * Supplies the starting value of the volume in volumeAndMuteChanges: the service's getMinProgramId
 * for the owner's side.
 */
package app.lorranor;

import com.ixtatix.ble.HearingAidManagerService;

import g0.j.b.Intrinsics;

public final class VolumeLevelMapper<T, R> implements e0.b.a0.h<T, R> {

    public final HearingAidLorranorSource owner;

    @Override
    public Object apply(Object o) {
        HearingAidManagerService it = (HearingAidManagerService) o;
        Intrinsics.d(it, "it");
        Integer minId = it.getMinProgramId(this.owner.side);

        // A null id, when the side has none, becomes 0.
        return minId != null ? minId.intValue() : 0;
    }

    public VolumeLevelMapper(HearingAidLorranorSource owner) {
        this.owner = owner;
    }
}
