/*
 * Storage contract for saved streaming device rows keyed by MAC address string. Writes return a
 * Completable, and the full list is read as a Flowable.
 */
package app.devices.storage;

import app.database.entity.StreamingDeviceNameEntity;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.List;

public interface DeviceStore {
    Completable deleteDevice(String macAddress);

    Flowable<List<StreamingDeviceNameEntity>> getAllDevices();

    Completable insertDevice(StreamingDeviceNameEntity streamingDeviceNameEntity);

    Completable insertDevices(List<StreamingDeviceNameEntity> list);

    Completable updateDeviceName(String macAddress, String name);
}
