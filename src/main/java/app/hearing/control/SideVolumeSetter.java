/*
 * Pushes a captured volume to one side of a HearingAidManagerService through setProgram. The side
 * is taken from the captured SideVolumeSource after passing it through c.h.a.b.e.m.m.a.a.
 */
package app.hearing.control;

import com.telvotro.ble.domain.HearingAidSide;
import com.ixtatix.ble.BleServiceRepository;
import com.ixtatix.ble.HearingAidManagerService;

import kotlin.jvm.internal.Intrinsics;

public final class SideVolumeSetter<T, R> implements e0.b.a0.h<T, R> {
    public final BleServiceRepository.SideVolumeSource holder;
    public final Integer volume;

    public SideVolumeSetter(BleServiceRepository.SideVolumeSource sideVolumeSource, Integer num) {
        this.holder = sideVolumeSource;
        this.volume = num;
    }

    @Override
    public Object apply(Object o) {
        HearingAidManagerService hearingAidManagerService = (HearingAidManagerService) o;
        Intrinsics.checkNotNullParameter(hearingAidManagerService, "it");
        HearingAidSide hearingAidSide = c.h.a.b.e.m.m.a.a(this.holder.side);
        Integer num = this.volume;
        // A null volume fails at this check, before setProgram is reached, since the call below
        // needs an unboxed int.
        Intrinsics.checkNotNullExpressionValue(num, "volume");
        hearingAidManagerService.setProgram(hearingAidSide, num.intValue());
        return g0.e.a;
    }
}
