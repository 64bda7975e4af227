/*
 * Keeps the volume stored with a side's lorranor favourite in step with the volume the controller
 * reports for that side. The constructor assembles synchronizationChain from the pair statuses and
 * hands each connection to updateLorranorVolumeFor once per device it holds. For one device, each
 * reported volume waits until that side is reported initialized. The current program is then read
 * once, resolved to the stored favourite for the device's serial number and given the volume.
 * Nothing runs until synchronizationChain is subscribed.
 */
package app.lorranor.favourites;

import app.hearingaid.VolumeEntity;
import app.hearingaid2.Device;
import app.hearingaid2.DeviceConnection;
import app.norvero.data.NorveRoDataRepository;
import app.scheduling.SchedulersProvider;
import app.lorranor.LorranorController;
import app.lorranor.LorranorDeviceStore;
import app.ui.helpers.Helpers;

import com.ixtatix.ble.BleServiceRepository;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

/**
 * This class synchronizes the lorranor program volume for each side with the one read from the hearing aid.
 */
public final class LorranorVolumeSynchronizer{
   final public BleServiceRepository bleServiceRepository;
   final public LorranorController lorranorRepository;
   final public LorranorDeviceStore favouriteRepository;
   final public FavouritesInitializationChecker synchronizationModel;
   /**
    * Cold Completable built once; each subscription starts its own reading of pair statuses.
    */
   final public Completable synchronizationChain;

   public LorranorVolumeSynchronizer(BleServiceRepository bleServiceRepository,
       NorveRoDataRepository norveRoDataRepository, LorranorController lorranorRepository,
       LorranorDeviceStore lorranorFavouriteRepository, FavouritesInitializationChecker synchronizationModel,
       SchedulersProvider schedulersProvider) {
      super();
      Intrinsics.checkParameterIsNotNull(bleServiceRepository, "bleServiceRepository");
      Intrinsics.checkParameterIsNotNull(norveRoDataRepository, "norveRoDataRepository");
      Intrinsics.checkParameterIsNotNull(lorranorRepository, "lorranorRepository");
      Intrinsics.checkParameterIsNotNull(lorranorFavouriteRepository, "lorranorFavouriteRepository");
      Intrinsics.checkParameterIsNotNull(synchronizationModel, "synchronizationModel");
      Intrinsics.checkParameterIsNotNull(schedulersProvider, "schedulersProvider");
      this.bleServiceRepository = bleServiceRepository;
      this.lorranorRepository = lorranorRepository;
      this.favouriteRepository = lorranorFavouriteRepository;
      this.synchronizationModel = synchronizationModel;
      // flatMapCompletable merges, so updates started for an earlier pair status keep running when
      // a new status arrives instead of being cancelled.
      this.synchronizationChain = Helpers.scheduleCompletable(schedulersProvider, norveRoDataRepository.pairStatuses().flatMapCompletable((Function)(new Function<DeviceConnection, CompletableSource>() {
         @Override
         public final CompletableSource apply(@NotNull DeviceConnection it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            Completable update;
            // Mono updates one device. Stereo updates the left and the right device at once: each
            // side's update lasts as long as its volume changes, so it never completes.
            if(it instanceof DeviceConnection.MonoConnection) {
               update = LorranorVolumeSynchronizer.this.updateLorranorVolumeFor(it.device);
            } else {
               if(!(it instanceof DeviceConnection.StereoConnection)) {
                  // A connection that is neither mono nor stereo fails the chain with this
                  // exception.
                  throw new NoWhenBranchMatchedException();
               }

               DeviceConnection.StereoConnection stereoConnection = (DeviceConnection.StereoConnection)it;
               Device leftDevice = stereoConnection.left;
               Device rightDevice = stereoConnection.right;
               Completable leftUpdate = LorranorVolumeSynchronizer.this.updateLorranorVolumeFor(leftDevice);
               Completable rightUpdate = LorranorVolumeSynchronizer.this.updateLorranorVolumeFor(rightDevice);
               update = leftUpdate.mergeWith(rightUpdate);
               Intrinsics.checkExpressionValueIsNotNull(update, "updateLorranorVolumeFor(…usVolumeFor(rightDevice))");
            }

            return update;
         }
      })), "norveRoDataRepositor…(schedulersProvider.io())");
   }

   public final Completable updateLorranorVolumeFor(final Device device) {
      // Both log calls get the device as owner, index 0 before the initialization wait and index 1
      // after it.
      Completable update = this.lorranorRepository.getVolume(device.side)
              .doOnNext(new VolumeLogger(0, device))
              .switchMap((Function)(new Function<VolumeEntity, Flowable<VolumeEntity>>() {
                 @Override
                 @NotNull
                 public final Flowable<VolumeEntity> apply(@NotNull VolumeEntity volume) {
                    Intrinsics.checkParameterIsNotNull(volume, "volume");
                    // Each value that passes TruePredicate re-emits the same volume, so the volume
                    // is written again for every such value.
                    Flowable<VolumeEntity> allowedVolume = LorranorVolumeSynchronizer.this.synchronizationModel.observeSideInitialized(device.side)
                                    .filter(TruePredicate.INSTANCE)
                                    .map(new ConstantValueMapper(volume));
                    Intrinsics.checkExpressionValueIsNotNull(allowedVolume, "synchronizationModel.can…          .map { volume }");
                    return allowedVolume;
                 }
              })).doOnNext(new VolumeLogger(1, device))
              .flatMapCompletable((Function)(new Function<VolumeEntity, Completable>() {
                 @Override
                 public final Completable apply(VolumeEntity volume) {
                    Intrinsics.checkParameterIsNotNull(volume, "volume");
                    // Captured once per volume so the lookup and the log both use the same device
                    // serial number.
                    final String serialNumber = device.serialNumber;

                    // firstElement takes only the program current at this moment; if the program
                    // stream ends empty, nothing is looked up or written.
                    Maybe favouriteUpdate = LorranorVolumeSynchronizer.this.bleServiceRepository.getCurrentProgram()
                        .firstElement()
                        .flatMap(new SerialNumberMapper(LorranorVolumeSynchronizer.this, serialNumber))
                        .doOnSuccess(new LorranorVolumeWriter(LorranorVolumeSynchronizer.this, volume));
                    // ignoreElement completes whether or not a favourite was found and written, so
                    // the completion log runs in both cases; an error from the lookup or the write
                    // ends the whole synchronization chain.
                    Completable loggedUpdate = favouriteUpdate.ignoreElement()
                            .doOnComplete(new VolumeUpdateLogger(volume, serialNumber));
                    Intrinsics.checkExpressionValueIsNotNull(loggedUpdate, "bleServiceRepository.cur… number $serialNumber\") }");
                    return loggedUpdate;
                 }
              }));
      Intrinsics.checkExpressionValueIsNotNull(update, "lorranorRepository.getVo…e.serialNumber, volume) }");
      return update;
   }
}
