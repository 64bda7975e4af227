/*
 * Applies the stored band-gain setting to both hearing aids. EntityMappersKt.toEqualizerData
 * converts the entity to a float array, and applyFloats then sends that array to each device the
 * pair returns for side BOTH. The result is Unit, for use in an Rx chain.
 */
package app.hearingaid.ble.stream;

import app.hearingaid2.BandGainEntity;
import app.pairing3.HearingAidController;
import app.ble.hearingaid.HearingAid;
import com.telvotro.ble.domain.HearingAidSide;
import com.ixtatix.ble.HearingAidManagerService;
import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SetGainAction<T, R> implements Function<T, R> {
    public final BandGainEntity bandGain;

    public SetGainAction(BandGainEntity bandGainEntity) {
        this.bandGain = bandGainEntity;
    }

    @Override
    public Object apply(Object obj) {
        HearingAidManagerService hearingAidManagerService = (HearingAidManagerService) obj;
        Intrinsics.checkParameterIsNotNull(hearingAidManagerService, "it");
        HearingAidSide hearingAidSide = HearingAidSide.BOTH;
        // The conversion runs before the manager check, so it happens even when the call then
        // fails.
        float[] equalizerData = EntityMappersKt.toEqualizerData(this.bandGain);
        Intrinsics.checkParameterIsNotNull(hearingAidSide, "side");
        Intrinsics.checkParameterIsNotNull(equalizerData, "gain");
        HearingAidController hearingAidController = hearingAidManagerService.hearingAidManager;
        // A manager that was never set makes the call throw an uninitialized-property exception,
        // and then no device is written.
        if (hearingAidController != null) {
            for (HearingAid hearingAid : hearingAidController.hearingAidPair.getDevices(hearingAidSide)) {
                // No isReady check is made here, unlike the connect and stop actions. Each
                // returned device gets the array.
                hearingAid.applyFloats(equalizerData);
            }
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("hearingAidManager");
        throw null;
    }
}
