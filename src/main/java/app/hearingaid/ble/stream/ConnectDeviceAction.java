/*
 * Given the manager service, writes the stored MAC address as the streaming device to each hearing
 * aid in the pair that reports ready. It returns Unit so it can sit in an Rx map step.
 */
package app.hearingaid.ble.stream;

import c.i.a.mac.MacAddress;
import app.pairing3.HearingAidController;
import app.ble.hearingaid.HearingAid;
import com.ixtatix.ble.HearingAidManagerService;
import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectDeviceAction<T, R> implements Function<T, R> {
    public final MacAddress macAddress;

    public ConnectDeviceAction(MacAddress macAddress) {
        this.macAddress = macAddress;
    }

    @Override
    public Object apply(Object obj) {
        HearingAidManagerService hearingAidManagerService = (HearingAidManagerService) obj;
        Intrinsics.checkParameterIsNotNull(hearingAidManagerService, "it");
        MacAddress macAddress = this.macAddress;
        Intrinsics.checkParameterIsNotNull(macAddress, "macAddress");
        HearingAidController hearingAidController = hearingAidManagerService.hearingAidManager;
        // hearingAidManager is a late-set property. If it is still null, the call throws an
        // uninitialized-property exception before any device is written.
        if (hearingAidController != null) {
            for (HearingAid hearingAid : hearingAidController.hearingAidPair.getAllDevices()) {
                // Aids that are not ready are skipped without error, so with one side not ready
                // only the other side receives the address.
                if (hearingAid.isReady()) {
                    hearingAid.writeStreamingDevice(macAddress);
                }
            }
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("hearingAidManager");
        throw null;
    }
}
