/*
 * Sends a bonding request to each ready hearing aid in the pair and skips aids that are not ready.
 * It returns Unit. A manager that was never set ends the call with an uninitialized-property
 * exception.
 */
package app.hearingaid.ble.stream;

import app.pairing3.HearingAidController;
import app.ble.hearingaid.HearingAid;
import com.ixtatix.ble.HearingAidManagerService;
import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class StopStreamingAction<T, R> implements Function<T, R> {
    public static final StopStreamingAction INSTANCE = new StopStreamingAction<>();

    @Override
    public Object apply(Object obj) {
        HearingAidManagerService hearingAidManagerService = (HearingAidManagerService) obj;
        Intrinsics.checkParameterIsNotNull(hearingAidManagerService, "it");
        HearingAidController hearingAidController = hearingAidManagerService.hearingAidManager;
        if (hearingAidController != null) {
            for (HearingAid hearingAid : hearingAidController.hearingAidPair.getAllDevices()) {
                if (hearingAid.isReady()) {
                    // The loop does not stop after a request; each remaining ready aid also gets
                    // one.
                    hearingAid.sendBondingRequest();
                }
            }
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("hearingAidManager");
        throw null;
    }
}
