package app.lorranor;

import c.i.a.bonded.Bounds;
import app.hearingaid.events.LorranorEvent.LorranorVolumeRangeEvent;
import app.hearingaid2.VolumeRange;

import com.ixtatix.ble.HearingAidManagerService;

import g0.j.b.Intrinsics;

/**
 * On each volume range event, re-reads the tinnitus-sound limits for the owner's side and falls back to
 * VOLUME_FALLBACK (-5 to 5) when there are none.
 */
public final class VolumeRangeMapper<T, R> implements e0.b.a0.h<T, R> {

    public final RangeChangesFlowMapper owner;
    public final HearingAidManagerService service;

    @Override
    public Object apply(Object o) {
        Intrinsics.d((LorranorVolumeRangeEvent) o, "it");
        Bounds bounds = HearingAidLorranorSource.lorranorLimits(this.service, owner.owner.side);
        return bounds != null ? new VolumeRange(bounds.min, bounds.max) : HearingAidLorranorSource.VOLUME_FALLBACK;
    }

    public VolumeRangeMapper(RangeChangesFlowMapper owner, HearingAidManagerService service) {
        this.owner = owner;
        this.service = service;
    }
}
