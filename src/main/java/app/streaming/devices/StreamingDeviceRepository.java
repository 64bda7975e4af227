/*
 * Combines the streaming connection state with the stored device-name table. getDbDeviceList2
 * gives a one-shot snapshot of the store, and DeviceNameUpdater and DeviceListSync build on it.
 * getSysaZo instead keeps observing both the store and the streaming state, and rebuilds the whole
 * device list on each change. updateDeviceName is the blocking call and is synchronized, so
 * concurrent name updates on one repository run one after another.
 */
package app.streaming.devices;

import androidx.annotation.WorkerThread;

import app.hearingaid.ble.stream.SessionResultMapper;
import app.hearingaid.ble.stream.SessionResultMapperAlt;
import app.hearingaid.ble.stream.StreamingStateCoordinator;
import app.common.Option;
import app.common.Result2;
import app.devices.storage.DeviceStore;
import app.database.entity.StreamingDeviceNameEntity;
import app.streaming.MacAddress;
import app.streaming.StreamingDevice;
import app.streaming.StreamingDeviceName;

import com.ixtatix.domain.Side;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.functions.BiFunction;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.flowable.FlowableElementAtSingle;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class StreamingDeviceRepository {
   public final StreamingStateCoordinator bleRepository;
   public final DeviceStore nameDataSource;

   public StreamingDeviceRepository(StreamingStateCoordinator streamingBleRepository, DeviceStore sysaZoNameDataSource) {
      this.bleRepository = streamingBleRepository;
      this.nameDataSource = sysaZoNameDataSource;
   }

   @WorkerThread
   public final synchronized void updateDeviceName(String macAddress) {
      if (macAddress != null) {
         try {
            Completable update = this.getDbDeviceList2().flatMapCompletable(new DeviceNameUpdater(this, macAddress));
            update.blockingAwait();
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

   }

   /**
    * Takes the first value of the left streaming-device-removed flow, mapped to a result. The
    * Single fails if the flow ends without emitting.
    */
   public final Single<Result2<MacAddress>> getLeftDevice() {
      Flowable leftDevice = this.bleRepository.router.leftStreamingDeviceRemovedFlow.map(SessionResultMapper.INSTANCE);
      Single first = leftDevice.firstOrError();
      return first;
   }

   /**
    * Works like getLeftDevice, but reads the right-side flow and uses the alternate mapper.
    */
   public final Single<Result2<MacAddress>> getRightDevice() {
      Flowable rightDevice = this.bleRepository.router.rightStreamingDeviceRemovedFlow.map(SessionResultMapperAlt.INSTANCE);
      Single first = rightDevice.firstOrError();
      return first;
   }

   public final Flowable<List<StreamingDevice>> getSysaZo() {
      Flowable<List<StreamingDeviceNameEntity>> sysaZoDb = this.nameDataSource.getAllDevices();
      // State changes and the state data for both sides are merged, so the active address follows
      // whichever of the two emitted most recently.
      Flowable activeMacAddresses = this.bleRepository.observeStreamingStateChanges().mergeWith(this.bleRepository.observeStateDataFor(Side.BOTH)).map(ActiveMacMapper.INSTANCE);
      // combineLatest emits nothing until both the store and the active address have emitted at
      // least once. After that it rebuilds the full list whenever either one changes.
      Flowable sysaZo = Flowable.combineLatest(sysaZoDb, activeMacAddresses, new BiFunction<List<StreamingDeviceNameEntity>, Option<MacAddress>, List<StreamingDevice>>() {
         @Override
         public List<StreamingDevice> apply(List<StreamingDeviceNameEntity> deviceList, Option<MacAddress> activeStreamingDeviceMacAddress) {
            // activeMac can be null. In that case isActive is true only for an entity whose
            // macAddress is also null.
            MacAddress activeMac = (MacAddress) activeStreamingDeviceMacAddress.get();
            ArrayList<StreamingDevice> devices = new ArrayList<>(e0.b.b0.i.b.a(deviceList, 10));

            for (StreamingDeviceNameEntity entity : deviceList) {
               boolean isActive = Intrinsics.areEqual((Object) entity.macAddress, activeMac != null ? (Object) activeMac.value : (Object) null);
               // Each device keeps its entity's id and bonded flag, and the MAC string is wrapped
               // in a new MacAddress.
               devices.add(new StreamingDevice(new MacAddress(entity.macAddress), new StreamingDeviceName(entity.deviceName, entity.id), entity.bonded, isActive));
            }

            return devices;
         }
      });
      return sysaZo;
   }

   /**
    * Takes only the store's first emission, or an empty list if the flow completes without
    * emitting. Callers therefore get a snapshot rather than ongoing updates.
    */
   public final Single<List<StreamingDeviceNameEntity>> getDbDeviceList2() {
      Flowable<List<StreamingDeviceNameEntity>> devices = this.nameDataSource.getAllDevices();
      List<StreamingDeviceNameEntity> defaultItem = CollectionsKt.emptyList();
      ObjectHelper.requireNonNull(defaultItem, "defaultItem is null");
      return new FlowableElementAtSingle<>(devices, 0L, defaultItem);
   }
}
