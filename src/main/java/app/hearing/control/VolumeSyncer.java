/*
 * Brings the two sides of a HearingAidManagerService into line: it reads each side's getMinVolume
 * and mute state, and issues a call for BOTH sides only when the two sides differ.
 */
package app.hearing.control;

import com.telvotro.ble.domain.HearingAidSide;
import com.ixtatix.ble.HearingAidManagerService;

import kotlin.jvm.internal.Intrinsics;

public final class VolumeSyncer<T, R> implements e0.b.a0.h<T, R> {
    public static final VolumeSyncer INSTANCE = new VolumeSyncer<>();

    @Override
    public Object apply(Object o) {
        HearingAidManagerService hearingAidManagerService = (HearingAidManagerService) o;
        Intrinsics.checkNotNullParameter(hearingAidManagerService, "it");
        Integer minVolume = hearingAidManagerService.getMinVolume(HearingAidSide.LEFT);
        Integer minVolume2 = hearingAidManagerService.getMinVolume(HearingAidSide.RIGHT);
        // when both sides report a volume, align them to the lower one
        if (!(minVolume == null || minVolume.intValue() <= Integer.MIN_VALUE || minVolume2 == null || minVolume2.intValue() <= Integer.MIN_VALUE)) {
            int min = Math.min(minVolume.intValue(), minVolume2.intValue());
            StringBuilder sb = new StringBuilder();
            sb.append('[');
            sb.append(HearingAidSide.BOTH);
            sb.append("] leftVolume=[");
            sb.append(minVolume);
            sb.append("], rightVolume=[");
            sb.append(minVolume2);
            sb.append("], newVolume=[");
            sb.append(min);
            sb.append(']');
            String sb2 = sb.toString();
            Intrinsics.checkNotNullParameter(sb2, "message");
            // Intrinsics.areEqual uses equals, so boxed Integers compare by value; equal volumes
            // send nothing, while left 5 and right 3 send setProgram(BOTH, 3).
            if (!Intrinsics.areEqual(minVolume, minVolume2)) {
                hearingAidManagerService.setProgram(HearingAidSide.BOTH, min);
            }
        }
        Boolean isMuted = hearingAidManagerService.isMuted(HearingAidSide.LEFT);
        Boolean isMuted2 = hearingAidManagerService.isMuted(HearingAidSide.RIGHT);
        // differing mute states are resolved by unmuting both sides
        if (isMuted != null && isMuted2 != null) {
            StringBuilder sb3 = new StringBuilder();
            sb3.append('[');
            sb3.append(HearingAidSide.BOTH);
            sb3.append("] leftMuted=[");
            sb3.append(isMuted);
            sb3.append("], rightMuted=[");
            sb3.append(isMuted2);
            sb3.append(']');
            String sb4 = sb3.toString();
            Intrinsics.checkNotNullParameter(sb4, "message");
            if (!Intrinsics.areEqual(isMuted, isMuted2)) {
                hearingAidManagerService.setMuted(HearingAidSide.BOTH, false);
            }
        }
        return g0.e.a;
    }
}
