package app.devices.pairing;

import com.app.common.Result;
import app.streaming.MacAddress;
import app.streaming.StreamingDevice;
import app.streaming.StreamingDeviceName;

import e0.b.t;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.List;

/**
 * pairDevice reports its outcome as a Result of MacAddress, so callers must check for a Failure
 * value as well as stream errors.
 */
public interface DeviceRepository {
    Completable clearAll();

    Completable removeDevice(MacAddress macAddress);

    Completable saveDevice(MacAddress macAddress);

    Completable updateDeviceName(MacAddress macAddress, String name);

    t<Result<MacAddress>> pairDevice(MacAddress macAddress);

    Flowable<List<StreamingDevice>> observeDevices();

    Flowable<DeviceState> observeDeviceState();

    Flowable<StreamingDevice> observeSelectedDevice();

    Flowable<Boolean> observeBluetoothEnabled();

    t<StreamingDeviceName> fetchDeviceStatus(MacAddress macAddress);
}
