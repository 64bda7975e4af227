/*
 * Final step of DeviceListSync. It writes the merged entity list to the name store and returns the
 * store's Completable, so the sync chain completes only when the insert completes.
 */
package app.streaming.devices;

import io.reactivex.Completable;
import io.reactivex.functions.Function;

import java.util.List;

public final class DeviceListSaver<T, R> implements Function {
   public final StreamingDeviceRepository repository;

   @Override
   public Completable apply(Object it) {
      Completable completable = this.repository.nameDataSource.insertDevices((List) it);
      return completable;
   }

   public DeviceListSaver(StreamingDeviceRepository repository) {
      this.repository = repository;
   }
}
