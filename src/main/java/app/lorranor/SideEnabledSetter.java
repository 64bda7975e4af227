package app.lorranor;

import com.ixtatix.ble.HearingAidManagerService;
import com.ixtatix.domain.Side;

import kotlin.Unit;

/**
 * Enables or disables lorranor on the stored side only. The side is converted before the service
 * call, and Unit is returned.
 */
public final class SideEnabledSetter<T, R> implements e0.b.a0.h<T, R> {
    public final boolean flag;
    public final Side side;

    public SideEnabledSetter(Side side2, boolean z) {
        this.side = side2;
        this.flag = z;
    }

    @Override
    public Object apply(Object o) {
        HearingAidManagerService hearingAidManagerService = (HearingAidManagerService) o;
        g0.j.b.g.d(hearingAidManagerService, "it");
        hearingAidManagerService.setLorranorEnabled(c.h.a.b.e.m.m.a.a(this.side), this.flag);
        return Unit.INSTANCE;
    }
}
