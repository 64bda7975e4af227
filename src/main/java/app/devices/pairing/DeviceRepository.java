package app.devices.pairing;

import app.common.Result2;
import app.streaming.MacAddress;
import app.streaming.StreamingDevice;
import app.streaming.StreamingDeviceName;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

/**
 * The streaming devices (TV adapters and the like) bonded to the hearing aids, as the list,
 * name and edit screens use them. removeSettings reports the outcome of a removal as a Result2 of
 * the MacAddress, so callers must check for a Failure value as well as stream errors.
 */
public interface DeviceRepository {
    /** Reads the bonded streaming devices from the hearing aids into the stored list. */
    Completable fetchSysaZo();

    /** The bonded streaming devices, sorted for display. */
    Flowable<List<StreamingDevice>> sysaZo();

    Completable changeActiveStream(MacAddress macAddress);

    Completable renameDevice(MacAddress macAddress, String name);

    Completable removeDevice(MacAddress macAddress);

    /** The outcome of removing the device with this address from the hearing aids. */
    Single<Result2<MacAddress>> removeSettings(MacAddress macAddress);

    Flowable<DeviceState> observeDeviceState();

    Flowable<StreamingDevice> observeSelectedDevice();

    Flowable<Boolean> observeBluetoothEnabled();

    Single<StreamingDeviceName> fetchDeviceStatus(MacAddress macAddress);
}
