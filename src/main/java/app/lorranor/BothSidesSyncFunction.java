/*
 * Reads a number per side through getMinProgramId and, when the two differ, writes the smaller one
 * to both sides. It then compares each side's isAvailable result and, when they differ, calls
 * setAutoPause for both sides with false. The two checks run independently of each other, and Unit
 * is returned.
 */
package app.lorranor;

import com.telvotro.ble.domain.HearingAidSide;
import com.ixtatix.ble.HearingAidManagerService;

import app.ui.helpers.Helpers;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Aligns the lorranor volume and mute state of both sides.
 */
public final class BothSidesSyncFunction<T, R> implements e0.b.a0.h {

    @SuppressWarnings("unchecked")
    @Override
    public final R apply(Object o) {
        HearingAidManagerService service = (HearingAidManagerService) o;
        Intrinsics.checkParameterIsNotNull(service, "it");
        Integer leftVolume = service.getMinProgramId(HearingAidSide.LEFT);
        Integer rightVolume = service.getMinProgramId(HearingAidSide.RIGHT);
        // Skips the volume step when either side gave null or Integer.MIN_VALUE. Example: left 5
        // and right 3 gives 3 for both sides, while left 4 and right 4 writes nothing.
        if (leftVolume != null && leftVolume > Integer.MIN_VALUE && rightVolume != null && rightVolume > Integer.MIN_VALUE) {
            final int newLorranorVolume = Math.min(leftVolume, rightVolume);
            Intrinsics.checkParameterIsNotNull(Helpers.newBuilderFromChar('[').append(HearingAidSide.BOTH).append("] leftLorranorVolume=[").append((Object) leftVolume).append("], ").append("rightLorranorVolume=[").append((Object) rightVolume).append("], newLorranorVolume=[").append(newLorranorVolume).append(']').toString(), "message");
            if (!Intrinsics.areEqual(leftVolume, rightVolume)) {
                service.setVolume(HearingAidSide.BOTH, newLorranorVolume);
            }
        }
        Boolean leftMuted = service.isAvailable(HearingAidSide.LEFT);
        Boolean rightMuted = service.isAvailable(HearingAidSide.RIGHT);
        // A null from either side skips this step; only a true/false mismatch leads to the write.
        if (leftMuted != null && rightMuted != null) {
            Intrinsics.checkParameterIsNotNull(Helpers.newBuilderFromChar('[').append(HearingAidSide.BOTH).append("] leftLorranorMuted=[").append((Object) leftMuted).append("], rightLorranorMuted=[").append((Object) rightMuted).append(']').toString(), "message");
            if (!Intrinsics.areEqual(leftMuted, rightMuted)) {
                service.setAutoPause(HearingAidSide.BOTH, false);
            }
        }
        return (R) Unit.INSTANCE;
    }

    /**
     * Stateless, so the shared instance is reused.
     */
    public static final BothSidesSyncFunction INSTANCE = new BothSidesSyncFunction();
}
