/*
 * Maps the manager service to the maximum volume it reports for the side fixed at construction;
 * observeStreamingVolume uses this whenever the bridge offers no volume of its own.
 */
package app.hearingaid.ble.stream;

import com.ixtatix.ble.HearingAidManagerService;
import com.ixtatix.domain.Side;

import e0.b.a0.Function;

import g0.j.b.Intrinsics;

public final class SideVolumeMapper<T, R> implements Function<T, R> {
    public final Side $side;

    public SideVolumeMapper(Side side) {
        this.$side = side;
    }

    @Override
    public Object apply(Object obj) {
        HearingAidManagerService hearingAidManagerService = (HearingAidManagerService) obj;
        Intrinsics.checkParameterIsNotNull(hearingAidManagerService, "it");
        Integer maxVolume = hearingAidManagerService.getMaxVolume(c.h.a.b.e.m.m.a.a(this.$side));
        // A null maximum becomes 0, so the stream never carries a null item.
        return maxVolume != null ? maxVolume.intValue() : 0;
    }
}
