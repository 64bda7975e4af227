/*
 * Brings the two hearing aids' streaming settings into line. When the left and right max volumes
 * differ, both sides are set to the smaller one. When the two hasActiveStream flags differ, each
 * device of side BOTH gets setOblePlayMute(false). Each step is skipped on its own when either
 * side's value is missing.
 */
package app.hearingaid.ble.stream;

import app.ui.helpers.Helpers;
import com.telvotro.ble.domain.HearingAidSide;
import com.ixtatix.ble.HearingAidManagerService;
import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SyncNorveRoAction<T, R> implements Function<T, R> {
    public static final SyncNorveRoAction INSTANCE = new SyncNorveRoAction();

    @Override
    public Object apply(Object obj) {
        HearingAidManagerService hearingAidManagerService = (HearingAidManagerService) obj;
        Intrinsics.checkParameterIsNotNull(hearingAidManagerService, "it");
        // Align both sides to the lower streaming volume when they differ
        Integer maxVolume = hearingAidManagerService.getMaxVolume(HearingAidSide.LEFT);
        Integer maxVolume2 = hearingAidManagerService.getMaxVolume(HearingAidSide.RIGHT);
        // A null or Integer.MIN_VALUE reading on either side skips the volume step. For example,
        // left 7 and right 4 give min 4.
        if (!(maxVolume == null || maxVolume.intValue() == Integer.MIN_VALUE || maxVolume2 == null || maxVolume2.intValue() == Integer.MIN_VALUE)) {
            int min = Math.min(maxVolume.intValue(), maxVolume2.intValue());
            // The built message only passes a non-null check and is not sent anywhere in this
            // method.
            Intrinsics.checkParameterIsNotNull(Helpers.newBuilderFromChar('[').append(HearingAidSide.BOTH).append("] leftStreamingVolume=[").append(maxVolume).append("], ").append("rightStreamingVolume=[").append(maxVolume2).append("], newStreamingVolume=[").append(min).append(']').toString(), "message");
            // Equal volumes, for example 5 and 5, leave the aids untouched. Otherwise the smaller
            // value goes to BOTH through setBalance.
            if (!Intrinsics.areEqual(maxVolume, maxVolume2)) {
                hearingAidManagerService.setBalance(HearingAidSide.BOTH, min);
            }
        }
        // Unmute both sides when their mute states differ
        Boolean valueOf = hearingAidManagerService.hasActiveStream(HearingAidSide.LEFT);
        Boolean valueOf2 = hearingAidManagerService.hasActiveStream(HearingAidSide.RIGHT);
        // If either flag is null, the mute step is skipped.
        if (!(valueOf == null || valueOf2 == null)) {
            Intrinsics.checkParameterIsNotNull(Helpers.newBuilderFromChar('[').append(HearingAidSide.BOTH).append("] leftStreamingMuted=[").append(valueOf).append("], rightStreamingMuted=[").append(valueOf2).append(']').toString(), "message");
            // Only a mismatch clears the mute. When both flags agree, whether true or false,
            // nothing is written.
            if (!Intrinsics.areEqual(valueOf, valueOf2)) {
                for (app.ble.hearingaid.HearingAid aid : hearingAidManagerService.hearingAidManager.hearingAidPair.getDevices(HearingAidSide.BOTH)) aid.setOblePlayMute(false);
            }
        }
        // The result is Unit whichever steps ran.
        return Unit.INSTANCE;
    }
}
