/*
 * Reads getMinVolume from a HearingAidManagerService for the side of the captured
 * HearingAidSideController and returns 0 when the service reports null, so a missing value looks
 * the same as a real 0 to callers.
 */
package app.hearing.control;

import com.ixtatix.ble.HearingAidManagerService;

import kotlin.jvm.internal.Intrinsics;

public final class VolumeReader<T, R> implements e0.b.a0.h<T, R> {
    public final HearingAidSideController controller$inlined;

    public VolumeReader(HearingAidSideController programSession) {
        this.controller$inlined = programSession;
    }

    @Override
    public Object apply(Object o) {
        HearingAidManagerService hearingAidManagerService = (HearingAidManagerService) o;
        Intrinsics.checkNotNullParameter(hearingAidManagerService, "it");
        Integer minVolume = hearingAidManagerService.getMinVolume(this.controller$inlined.side);
        if (minVolume != null) {
            return minVolume.intValue();
        }
        return 0;
    }
}
