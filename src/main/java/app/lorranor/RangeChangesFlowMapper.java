/*
 * For each service emission, returns the owner side's range-event flow, with every event mapped
 * through VolumeRangeMapper to a fresh limits read from that service. volumeRangeChanges flat-maps
 * over the result.
 */
package app.lorranor;

import com.ixtatix.ble.HearingAidManagerService;

import g0.j.b.Intrinsics;

public final class RangeChangesFlowMapper<T, R> implements e0.b.a0.h {
    public final HearingAidLorranorSource owner;

    @Override
    public Object apply(Object o) {
        HearingAidManagerService service = (HearingAidManagerService) o;
        Intrinsics.d(service, "service");
        return owner.rangeEvents.map(new VolumeRangeMapper(this, service));
    }

    public RangeChangesFlowMapper(HearingAidLorranorSource owner) {
        this.owner = owner;
    }
}
