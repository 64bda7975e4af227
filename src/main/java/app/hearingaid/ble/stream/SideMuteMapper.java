/*
 * Maps the manager service to whether it reports an active stream for the side fixed at
 * construction; observeMuteFor merges these values with the bridge's mute events.
 */
package app.hearingaid.ble.stream;

import com.ixtatix.ble.HearingAidManagerService;
import com.ixtatix.domain.Side;

import e0.b.a0.Function;

import g0.j.b.Intrinsics;

public final class SideMuteMapper<T, R> implements Function<T, R> {
    public final Side $side;

    public SideMuteMapper(Side side) {
        this.$side = side;
    }

    @Override
    public Object apply(Object obj) {
        HearingAidManagerService hearingAidManagerService = (HearingAidManagerService) obj;
        Intrinsics.checkParameterIsNotNull(hearingAidManagerService, "it");
        Boolean hasActiveStream = hearingAidManagerService.hasActiveStream(c.h.a.b.e.m.m.a.a(this.$side));
        // A null answer becomes false, so downstream always receives a plain Boolean.
        return hasActiveStream != null ? hasActiveStream.booleanValue() : false;
    }
}
