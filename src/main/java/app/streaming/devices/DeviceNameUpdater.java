/*
 * Marks one device address as bonded in the name store, given the current list of stored entries.
 * StreamingDeviceRepository.updateDeviceName runs it through flatMapCompletable, so the list it
 * receives comes from a single snapshot read of the store, and the insert it returns is what that
 * caller blocks on.
 */
package app.streaming.devices;

import app.devices.storage.DeviceStore;
import app.database.entity.StreamingDeviceNameEntity;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceNameUpdater<T, R> implements Function {
   public final StreamingDeviceRepository repository;
   public final String macAddress;

   @Override
   public Object apply(Object it) {
      Iterable<StreamingDeviceNameEntity> entities = (List) it;
      DeviceStore nameDataSource = this.repository.nameDataSource;
      String macAddress = this.macAddress;
      StreamingDeviceNameEntity existing = null;
      // Takes the first stored entry whose address equals macAddress. Later entries with the same
      // address are not looked at.
      for (StreamingDeviceNameEntity entity : entities) {
         if (Intrinsics.areEqual((Object) entity.macAddress, (Object) macAddress)) {
            existing = entity;
            break;
         }
      }

      // A known device is marked as bonded, an unknown one is stored as a new bonded entry
      return nameDataSource.insertDevice(existing != null ? StreamingDeviceNameEntity.copy$default(existing, null, 0, null, true, 7) : new StreamingDeviceNameEntity(macAddress, 0, null, true));
   }

   public DeviceNameUpdater(StreamingDeviceRepository repository, String macAddress) {
      this.repository = repository;
      this.macAddress = macAddress;
   }
}
