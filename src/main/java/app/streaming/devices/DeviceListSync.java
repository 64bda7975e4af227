/*
 * Syncs the stored device names with the bonded addresses carried by a DevicesAddresses value.
 */
package app.streaming.devices;

import app.hearingaid2.DevicesAddresses;

import io.reactivex.Completable;
import io.reactivex.functions.Function;

import java.util.List;

public final class DeviceListSync<T, R> implements Function {
   public final StreamingDeviceRepository repository;

   @Override
   public Completable apply(Object it) {
      StreamingDeviceRepository repository = this.repository;
      List bondedAddresses = ((DevicesAddresses) it).bondedSysaZoAddresses;
      // Reads the stored list once, merges it with the bonded addresses, then saves the result.
      // Nothing runs until the returned Completable is subscribed.
      Completable completable = repository.getDbDeviceList2().map(new DeviceListMerger(repository, bondedAddresses)).flatMapCompletable(new DeviceListSaver(repository));
      return completable;
   }

   public DeviceListSync(StreamingDeviceRepository repository) {
      this.repository = repository;
   }
}
