/*
 * Given the manager service, tells each ready hearing aid in the controller's pair to remove the
 * bonded device whose address was fixed at construction. It returns Unit so it can serve as a map
 * step.
 */
package app.hearingaid.ble.stream;

import c.i.a.mac.MacAddress;
import app.pairing3.HearingAidController;
import app.ble.hearingaid.HearingAid;

import com.ixtatix.ble.HearingAidManagerService;

import e0.b.a0.Function;

import kotlin.Unit;
import g0.j.b.Intrinsics;

import java.util.ArrayList;

public final class ApplyAddressToDevices<T, R> implements Function<T, R> {
    public final MacAddress $macAddress;

    public ApplyAddressToDevices(MacAddress macAddress) {
        this.$macAddress = macAddress;
    }

    @Override
    public Object apply(Object obj) {
        HearingAidManagerService hearingAidManagerService = (HearingAidManagerService) obj;
        Intrinsics.checkParameterIsNotNull(hearingAidManagerService, "it");
        MacAddress macAddress = this.$macAddress;
        Intrinsics.checkParameterIsNotNull(macAddress, "macAddress");
        HearingAidController hearingAidManager = hearingAidManagerService.hearingAidManager;
        // An unset controller throws here, before any device is touched.
        if (hearingAidManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("hearingAidManager");
            throw null;
        }
        for (HearingAid hearingAid : hearingAidManager.hearingAidPair.getAllDevices()) {
            // Devices that are not ready are skipped without notice, so the removal may reach
            // none, one or all of them.
            if (hearingAid.isReady()) {
                hearingAid.removeBondedDevice(macAddress);
            }
        }
        return Unit.INSTANCE;
    }
}
