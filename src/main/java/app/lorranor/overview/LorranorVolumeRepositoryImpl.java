/*
 * Per-side volume control for the lorranor sound that hands reads and writes to LorranorController
 * and reports changes to HearingAidLogger. Reads pass on the controller's streams or join a side's
 * volume and range. Writes set the volume on the background scheduler or mute a side by disabling
 * it. syncVolumesAndMutes runs the controller's sync each time the service reports programs
 * synchronized.
 */
package app.lorranor.overview;

import app.hearingaid.VolumeEntity;
import app.hearingaid.control.VolumeControlBase;
import app.hearingaid2.VolumeAndRange;
import app.hearingaid2.VolumeRange;
import app.scheduling.SchedulersProvider;
import app.lorranor.AreProgramsSynchronizedPredicate;
import app.lorranor.SyncVolumeCompletable;
import app.lorranor.LorranorController;

import com.ixtatix.domain.Side;
import com.ixtatix.logging.events.VolumeChangedEvent;
import com.ixtatix.logging.events.VolumeType;
import com.ixtatix.logging.logger.HearingAidLogger;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Volume control for the lorranor sound, delegating to LorranorController. Mute and volume changes
 * are logged with VolumeType.TSG.
 */
public final class LorranorVolumeRepositoryImpl extends VolumeControlBase {
  public final LorranorController lorranorRepository;
  /**
   * Own copy of the provider, also passed to the base class, used to move volume writes onto the
   * background scheduler.
   */
  public final SchedulersProvider schedulersProvider2;

  public LorranorVolumeRepositoryImpl(@NotNull LorranorController lorranorRepository,
                                      @NotNull SchedulersProvider schedulersProvider) {
    super(schedulersProvider);
    Intrinsics.checkParameterIsNotNull(lorranorRepository, "lorranorRepository");
    Intrinsics.checkParameterIsNotNull(schedulersProvider, "schedulersProvider");
    this.schedulersProvider2 = schedulersProvider;
    this.lorranorRepository = lorranorRepository;
  }

  @Override
  @NotNull
  public Flowable<VolumeEntity> observeVolume(@NotNull Side side) {
    Intrinsics.checkParameterIsNotNull(side, "side");
    return this.lorranorRepository.getVolume(side);
  }

  @Override
  @NotNull
  public Flowable<VolumeAndRange> observeVolumeAndRange(@NotNull Side side) {
    Intrinsics.checkParameterIsNotNull(side, "side");
    Flowable<VolumeEntity> volume = this.lorranorRepository.getVolume(side);
    Flowable<VolumeRange> range = this.lorranorRepository.getVolumeRange(side);
    Intrinsics.checkParameterIsNotNull(volume, "source1");
    Intrinsics.checkParameterIsNotNull(range, "source2");
    // combineLatest emits only after both streams have emitted once, then again on every change of
    // either, pairing the newest volume with the newest range; each result goes through
    // VolumeRangeMapper.
    Flowable<VolumeAndRange> map = (Flowable)Flowable.combineLatest(
        volume,
        range,
        e0.b.f0.a.a
    ).map(VolumeRangeMapper.INSTANCE);
    Intrinsics.checkExpressionValueIsNotNull(map, "Flowables.combineLatest(…AndRange(volume, range) }");
    return map;
  }

  @Override
  @NotNull
  public Completable setVolume(int volume,
                               @NotNull Side side) {
    Intrinsics.checkParameterIsNotNull(side, "side");
    // subscribeOn moves the write, and whatever the controller does at subscription, onto the
    // background scheduler.
    Completable volumeUpdate = this.lorranorRepository.setVolume(volume, side)
                                                  .subscribeOn(this.schedulersProvider2.background());
    Intrinsics.checkExpressionValueIsNotNull(volumeUpdate, "lorranorRepository.setVo…ersProvider.background())");
    return volumeUpdate;
  }

  @Override
  @NotNull
  public Completable setMute(boolean enabled,
                             @NotNull Side side) {
    Intrinsics.checkParameterIsNotNull(side, "side");
    // Logged as soon as setMute is called, even if the returned Completable is never subscribed.
    HearingAidLogger.INSTANCE.logMuteChanged(side, VolumeType.TSG, enabled);
    // Muting disables the side: setMute(true, left) calls setSideEnabled(false, left), and
    // setMute(false, left) enables it again.
    return this.lorranorRepository.setSideEnabled(!enabled, side);
  }

  @Override
  @NotNull
  public Completable syncVolumesAndMutes() {
    // Each item passing AreProgramsSynchronizedPredicate becomes a sync Completable through
    // SyncVolumeCompletable; these are merged, so a later sync does not cancel an earlier one.
    Completable sync = this.lorranorRepository.bleServiceRepository.observeSynchronized().filter(AreProgramsSynchronizedPredicate.INSTANCE).flatMapCompletable(new SyncVolumeCompletable(this.lorranorRepository));
    Intrinsics.checkExpressionValueIsNotNull(sync, "bleServiceRepository.che…nnitusVolumesAndMutes() }");
    return sync;
  }

  @Override
  public void logVolumeChange(int volume, @NotNull Side side, @NotNull VolumeChangedEvent.ControlType controlType) {
    Intrinsics.checkParameterIsNotNull(side, "side");
    Intrinsics.checkParameterIsNotNull(controlType, "controlType");
    // Every change logged here is marked as triggered by the app.
    HearingAidLogger.INSTANCE.logVolumeChanged(VolumeChangedEvent.TriggerSource.APP, side, VolumeType.TSG, volume, controlType);
  }
}
