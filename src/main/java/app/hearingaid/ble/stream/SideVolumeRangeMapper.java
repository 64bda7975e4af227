/*
 * Chooses the program range (Bounds) for the stored side from the manager's hearing-aid pair. A
 * single side uses that device's range, and both sides together use a span over the two ranges.
 * The default EntityMappersKt.volumeRange stands in whenever no range is found, so callers always
 * get a range.
 */
package app.hearingaid.ble.stream;

import app.util.helpers.CommonHelpers;
import app.pairing3.HearingAidController;
import app.ble.hearingaid.HearingAid;
import app.ble.hearingaid.HearingAidPair2;
import c.i.a.bonded.Bounds;
import com.telvotro.ble.domain.HearingAidSide;
import com.ixtatix.ble.HearingAidManagerService;
import com.ixtatix.domain.Side;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class SideVolumeRangeMapper<T, R> implements Function<T, R> {
    public final Side side;

    public SideVolumeRangeMapper(Side side) {
        this.side = side;
    }

    @Override
    public Object apply(Object obj) {
        Bounds bounds;
        HearingAidManagerService hearingAidManagerService = (HearingAidManagerService) obj;
        Intrinsics.checkParameterIsNotNull(hearingAidManagerService, "it");
        HearingAidSide hearingAidSide = CommonHelpers.toHearingAidSide(this.side);
        Intrinsics.checkParameterIsNotNull(hearingAidSide, "side");
        HearingAidController hearingAidController = hearingAidManagerService.hearingAidManager;
        if (hearingAidController != null) {
            HearingAidPair2 hearingAidPair = hearingAidController.hearingAidPair;
            HearingAid hearingAid = hearingAidPair.leftDevice;
            HearingAid hearingAid2 = hearingAidPair.rightDevice;
            // Branches follow the HearingAidSide ordinal. 1 reads the left device, 2 the right
            // device, and 3 both devices. Any other ordinal gives null and so falls back to the
            // default.
            int ordinal = hearingAidSide.ordinal();
            if (ordinal == 1) {
                if (hearingAid != null) {
                    bounds = hearingAid.programRange;
                } else {
                    bounds = null;
                }
            } else if (ordinal == 2) {
                if (hearingAid2 != null) {
                    bounds = hearingAid2.programRange;
                } else {
                    bounds = null;
                }
            } else if (ordinal != 3) {
                bounds = null;
            } else if (hearingAid == null || hearingAid2 == null) {
                // With only one device present, that device's range is used alone. For example, no
                // left device and a right range of 2..8 gives 2..8, and no device at all gives
                // null.
                bounds = hearingAid != null ? hearingAid.programRange : hearingAid2 != null ? hearingAid2.programRange : null;
            } else {
                // Both sides: span the lowest minimum and the highest maximum of the two ranges
                Bounds bounds2 = hearingAid.programRange;
                Bounds bounds3 = hearingAid2.programRange;
                // A missing range counts as 0 at both ends. For example, left 3..10 and right null
                // give min(3,0)=0 and max(10,0)=10, so the span is 0..10.
                bounds = new Bounds(Math.min(bounds2 != null ? bounds2.min : 0, bounds3 != null ? bounds3.min : 0), Math.max(bounds2 != null ? bounds2.max : 0, bounds3 != null ? bounds3.max : 0));
            }
            // A null result is replaced by the default volume range, so this never emits null.
            return bounds != null ? bounds : EntityMappersKt.volumeRange;
        }
        // If hearingAidManager was never set, an uninitialized-property exception replaces any
        // range.
        Intrinsics.throwUninitializedPropertyAccessException("hearingAidManager");
        throw null;
    }
}
