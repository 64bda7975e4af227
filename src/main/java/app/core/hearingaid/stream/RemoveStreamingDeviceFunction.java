package app.core.hearingaid.stream;

import c.i.a.mac.MacAddress;

import com.ixtatix.ble.HearingAidManagerService;

import io.reactivex.functions.Function;

import kotlin.Unit;

/**
 * service -> removes the bonded streaming device with the address from the paired aid(s).
 */
public final class RemoveStreamingDeviceFunction<T, R> implements Function<HearingAidManagerService, Unit> {
    public final MacAddress macAddress;

    public RemoveStreamingDeviceFunction(MacAddress macAddress) {
        this.macAddress = macAddress;
    }

    @Override
    public Unit apply(HearingAidManagerService service) {
        service.removeStreamingDevice(macAddress);
        return Unit.INSTANCE;
    }
}
