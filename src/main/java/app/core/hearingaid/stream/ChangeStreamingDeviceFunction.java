package app.core.hearingaid.stream;

import c.i.a.mac.MacAddress;

import com.ixtatix.ble.HearingAidManagerService;

import io.reactivex.functions.Function;

import kotlin.Unit;

/**
 * service -> makes the bonded streaming device with the address the active one on the paired aid(s).
 */
public final class ChangeStreamingDeviceFunction<T, R> implements Function<HearingAidManagerService, Unit> {
    public final MacAddress macAddress;

    public ChangeStreamingDeviceFunction(MacAddress macAddress) {
        this.macAddress = macAddress;
    }

    @Override
    public Unit apply(HearingAidManagerService service) {
        service.changeStreamingDevice(macAddress);
        return Unit.INSTANCE;
    }
}
