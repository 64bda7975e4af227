/*
 * Maps the manager service to its streaming info for the side fixed at construction;
 * observeSideStreamingState uses it to build the snapshot emitted before live state changes
 * arrive.
 */
package app.hearingaid.ble.stream;

import com.ixtatix.ble.HearingAidManagerService;
import com.ixtatix.domain.Side;

import e0.b.a0.Function;

import g0.j.b.Intrinsics;

public final class SideStreamingStateChangeMapper<T, R> implements Function<T, R> {
    public final Side $side;

    public SideStreamingStateChangeMapper(Side side) {
        this.$side = side;
    }

    @Override
    public Object apply(Object obj) {
        HearingAidManagerService hearingAidManagerService = (HearingAidManagerService) obj;
        Intrinsics.checkParameterIsNotNull(hearingAidManagerService, "it");
        return hearingAidManagerService.getStreamingInfo(c.h.a.b.e.m.m.a.a(this.$side));
    }
}
