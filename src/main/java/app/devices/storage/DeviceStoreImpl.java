/*
 * Implements DeviceStore by forwarding each call to the matching DeviceDao method and returning
 * its Completable or Flowable as is. Threading, timing and errors are therefore the DAO's. Each
 * argument is first passed to Intrinsics.d together with its parameter name. The DAO is given once
 * in the constructor and held for the object's lifetime.
 */
package app.devices.storage;

import app.database.entity.StreamingDeviceNameEntity;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import g0.j.b.Intrinsics;

import java.util.List;

public final class DeviceStoreImpl implements DeviceStore {
    public final DeviceDao dao;

    public DeviceStoreImpl(DeviceDao dao) {
        Intrinsics.d(dao, "dao");
        this.dao = dao;
    }

    @Override // app.devices.storage.DeviceStore
    public Completable insertDevice(StreamingDeviceNameEntity device) {
        Intrinsics.d(device, "device");
        return this.dao.insertDevice(device);
    }

    @Override // app.devices.storage.DeviceStore
    public Completable insertDevices(List<StreamingDeviceNameEntity> devices) {
        Intrinsics.d(devices, "devices");
        // The whole list goes to the DAO in one call, so with RoomDeviceDao it is written in a
        // single transaction.
        return this.dao.insertDevices(devices);
    }

    @Override // app.devices.storage.DeviceStore
    public Flowable<List<StreamingDeviceNameEntity>> getAllDevices() {
        // With RoomDeviceDao this stream emits the full table again each time Room invalidates the
        // table.
        return this.dao.getAll();
    }

    @Override // app.devices.storage.DeviceStore
    public Completable updateDeviceName(String macAddress, String name) {
        Intrinsics.d(macAddress, "macAddress");
        Intrinsics.d(name, "name");
        return this.dao.updateDeviceName(macAddress, name);
    }

    @Override // app.devices.storage.DeviceStore
    public Completable deleteDevice(String macAddress) {
        Intrinsics.d(macAddress, "macAddress");
        return this.dao.deleteDevice(macAddress);
    }
}
