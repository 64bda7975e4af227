/*
 * Sets the mute state of one side on a HearingAidManagerService: the captured Side is passed
 * through c.h.a.b.e.m.m.a.a and handed to setMuted together with the captured enabled flag, which
 * is the value applied.
 */
package app.hearing.control;

import com.ixtatix.ble.HearingAidManagerService;
import com.ixtatix.domain.Side;

import kotlin.jvm.internal.Intrinsics;

public final class SideMuteSetter<T, R> implements e0.b.a0.h<T, R> {
    public final Side side;
    public final boolean enabled;

    public SideMuteSetter(Side side, boolean z2) {
        this.side = side;
        this.enabled = z2;
    }

    @Override
    public Object apply(Object o) {
        HearingAidManagerService hearingAidManagerService = (HearingAidManagerService) o;
        Intrinsics.checkNotNullParameter(hearingAidManagerService, "it");
        hearingAidManagerService.setMuted(c.h.a.b.e.m.m.a.a(this.side), this.enabled);
        return g0.e.a;
    }
}
