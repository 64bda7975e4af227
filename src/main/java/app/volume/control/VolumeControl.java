/*
 * Volume control backed by the streaming coordinator. Read methods combine per-side volume, mute
 * and range streams into entities. Write methods turn calls on the coordinator's service into
 * Completables that only report success or failure. Sync runs only when the BLE service reports a
 * synchronized state. Logging goes to the shared hearing-aid logger.
 */
package app.volume.control;

import app.hearingaid2.VolumeAndRange;
import app.hearingaid.VolumeEntity;
import app.hearing.control.BooleanTruthPredicate;
import app.hearingaid.ble.stream.CoordinatorSyncCompletable;
import app.hearingaid.ble.stream.RetrieveSideStateMapper;
import app.hearingaid.ble.stream.VolumeRangeToDtoMapperAlt;
import app.hearingaid.ble.stream.RouterVolumeRangeMapper;
import app.hearingaid.ble.stream.SetMutedAction;
import app.hearingaid.ble.stream.SetVolumeAction;
import app.hearingaid.ble.stream.SideVolumeRangeMapper;
import app.hearingaid.ble.stream.StreamingStateCoordinator;
import app.hearingaid.ble.stream.VolumeMuteCombiner;
import app.hearingaid.ble.stream.VolumeRangeToDtoMapperAltTwo;
import app.hearingaid.ble.stream.VolumeRangeToDtoMapper;
import app.hearingaid.control.VolumeControlBase;
import app.scheduling.SchedulersProvider;

import com.ixtatix.domain.Side;
import com.ixtatix.logging.events.VolumeChangedEvent;
import com.ixtatix.logging.events.VolumeType;
import com.ixtatix.logging.logger.HearingAidLogger;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import kotlin.NoWhenBranchMatchedException;
import g0.j.b.Intrinsics;

public final class VolumeControl extends VolumeControlBase {
    /**
     * Single source for volume and mute flows, the router range flows, the service and the BLE
     * sync check used by every method here.
     */
    public final StreamingStateCoordinator streamingBleRepository;

    public VolumeControl(StreamingStateCoordinator streamingBleRepository, SchedulersProvider schedulersProvider) {
        super(schedulersProvider);
        Intrinsics.d(streamingBleRepository, "streamingBleRepository");
        Intrinsics.d(schedulersProvider, "schedulersProvider");
        this.streamingBleRepository = streamingBleRepository;
    }

    @Override
    public Flowable<VolumeEntity> observeVolume(Side side) {
        Intrinsics.d(side, "side");
        StreamingStateCoordinator streamingBleRepository = this.streamingBleRepository;
        Flowable volumes = streamingBleRepository.observeStreamingVolume(side);
        Flowable mutes = streamingBleRepository.observeMuteFor(side);
        Intrinsics.d(volumes, "source1");
        Intrinsics.d(mutes, "source2");
        // combineLatest waits until volume and mute have each emitted once, then emits on every
        // change of either one, pairing it with the other's latest value. VolumeMuteCombiner then
        // maps each pair into a VolumeEntity.
        Flowable combined = Flowable.combineLatest(volumes, mutes, e0.b.f0.a.a);
        Flowable volumeEntities = combined.map(VolumeMuteCombiner.instance);
        Intrinsics.a(volumeEntities, "Flowables.combineLatest(\u2026Entity(volume, isMuted) }");
        return volumeEntities;
    }

    @Override
    public Flowable<VolumeAndRange> observeVolumeAndRange(Side side) {
        Intrinsics.d(side, "side");
        Flowable volumes = this.streamingBleRepository.observeStreamingVolume(side);
        Flowable mutes = this.streamingBleRepository.observeMuteFor(side);
        StreamingStateCoordinator streamingBleRepository = this.streamingBleRepository;
        // Each state change for the side triggers a lookup of that side's state; flatMapMaybe lets
        // a lookup finish empty, in which case that change produces no range.
        Flowable streamingRanges = streamingBleRepository.observeStateChangesFor(side).flatMapMaybe(new RetrieveSideStateMapper<>(streamingBleRepository, side)).map(VolumeRangeToDtoMapper.INSTANCE);
        Intrinsics.a(streamingRanges, "streamingStateChangesFor\u2026   .map { it.toEntity() }");
        // The side's ordinal picks the router range flow: ordinal 0 uses the left flow, ordinals 1
        // and 2 use the right flow, and any other ordinal throws NoWhenBranchMatchedException.
        int ordinal = side.ordinal();
        Flowable routerRanges;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                routerRanges = streamingBleRepository.router.rightStreamingVolumeRangeFlow;
            } else {
                routerRanges = streamingBleRepository.router.rightStreamingVolumeRangeFlow;
            }
        } else {
            routerRanges = streamingBleRepository.router.leftStreamingVolumeRangeFlow;
        }
        // Router values are mapped in two steps into the same entity type as the streaming ranges,
        // so the two sources can be merged.
        Flowable routerRangeEntities = routerRanges.map(RouterVolumeRangeMapper.INSTANCE).map(VolumeRangeToDtoMapperAlt.INSTANCE);
        Intrinsics.a(routerRangeEntities, "getVolumeRangeFromRouter\u2026   .map { it.toEntity() }");
        // The range read from the service for this side is emitted first, then whatever either
        // source delivers. distinctUntilChanged drops a range equal to the one before it, so if
        // the router and the streaming state report the same range in a row, only the first one
        // passes.
        Flowable ranges = Flowable.merge(streamingRanges, routerRangeEntities).startWith(streamingBleRepository.serviceProvider.serviceSource().map(new SideVolumeRangeMapper(side)).map(VolumeRangeToDtoMapperAltTwo.INSTANCE)).distinctUntilChanged();
        Intrinsics.a(ranges, "Flowable.merge(\n        \u2026  .distinctUntilChanged()");
        Intrinsics.d(volumes, "source1");
        Intrinsics.d(mutes, "source2");
        Intrinsics.d(ranges, "source3");
        // No value comes out until volume, mute and range have each emitted once.
        // VolumeStateMapper casts each combined value to a Triple, so the combiner must yield
        // (volume, muted, range) in that order.
        Flowable combined = Flowable.combineLatest(volumes, mutes, ranges, e0.b.f0.b.a);
        Flowable volumesAndRanges = combined.map(VolumeStateMapper.INSTANCE);
        Intrinsics.a(volumesAndRanges, "Flowables.combineLatest(\u2026olume, isMuted), range) }");
        return volumesAndRanges;
    }

    @Override
    public Completable setVolume(int volume, Side side) {
        Intrinsics.d(side, "side");
        StreamingStateCoordinator streamingBleRepository = this.streamingBleRepository;
        // The write happens as a side effect inside map on the service, and ignoreElement keeps
        // only completion or error. As with any RxJava Completable, nothing is sent until it is
        // subscribed.
        Completable completable = streamingBleRepository.getService().map(new SetVolumeAction<>(side, volume)).ignoreElement();
        Intrinsics.a(completable, "service.map {\n          \u2026         .ignoreElement()");
        return completable;
    }

    @Override
    public Completable setMute(boolean z, Side side) {
        Intrinsics.d(side, "side");
        // The mute change is logged when this method is called, before the returned Completable is
        // subscribed, so the log entry is written even if the write never runs or fails.
        HearingAidLogger.INSTANCE.logMuteChanged(side, VolumeType.OBLE, z);
        StreamingStateCoordinator streamingBleRepository = this.streamingBleRepository;
        Completable completable = streamingBleRepository.getService().map(new SetMutedAction<>(side, z)).ignoreElement();
        Intrinsics.a(completable, "service.map { it.setStre\u2026         .ignoreElement()");
        return completable;
    }

    @Override
    public Completable syncVolumesAndMutes() {
        StreamingStateCoordinator streamingBleRepository = this.streamingBleRepository;
        // filter drops a false result, so when the hearing aids are not reported synchronized, the
        // Completable completes without running the coordinator sync.
        Completable completable = streamingBleRepository.bleService.checkNorveRoSynchronized().filter(BooleanTruthPredicate.INSTANCE).flatMapCompletable(new CoordinatorSyncCompletable(streamingBleRepository));
        Intrinsics.a(completable, "bleService.checkHearingA\u2026{ syncVolumesAndMutes() }");
        return completable;
    }

    @Override
    public void logVolumeChange(int volume, Side side, VolumeChangedEvent.ControlType controlType) {
        Intrinsics.d(side, "side");
        Intrinsics.d(controlType, "controlType");
        // This only logs: it records the volume with an APP trigger and OBLE volume type, and
        // changes nothing on the device.
        HearingAidLogger.INSTANCE.logVolumeChanged(VolumeChangedEvent.TriggerSource.APP, side, VolumeType.OBLE, volume, controlType);
    }
}
