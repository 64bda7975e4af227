/*
 * Implements VolumeControlBase on top of BleServiceRepository for main volume. Reads are per-side
 * streams, and observeVolumeAndRange pairs the side's volume with its distinct main range for left
 * or right. Writes are Completables: setVolume runs on the background scheduler, while setMute
 * logs first and then maps the BLE service. syncVolumesAndMutes runs only after the repository
 * reports its synchronized check, and logVolumeChange reports every change as an APP-triggered
 * MAIN volume.
 */
package app.hearingaid.control;

import app.hearing.control.BooleanTruthPredicate;
import app.hearing.control.RepositorySyncCompletable;
import app.hearing.control.SideMuteSetter;
import app.hearingaid.VolumeEntity;
import app.hearingaid2.VolumeAndRange;
import app.hearingaid2.VolumeRange;
import app.scheduling.SchedulersProvider;
import app.ui.helpers.Helpers;

import com.ixtatix.ble.BleServiceRepository;
import com.ixtatix.domain.Side;
import com.ixtatix.logging.events.VolumeChangedEvent;
import com.ixtatix.logging.events.VolumeType;
import com.ixtatix.logging.logger.HearingAidLogger;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class VolumeControl extends VolumeControlBase {
    public final BleServiceRepository bleServiceRepository;
    public final SchedulersProvider schedulers;

    public VolumeControl(BleServiceRepository bleServiceRepository, SchedulersProvider schedulersProvider) {
        super(schedulersProvider);
        Intrinsics.checkNotNullParameter(bleServiceRepository, "bleServiceRepository");
        Intrinsics.checkNotNullParameter(schedulersProvider, "schedulersProvider");
        this.bleServiceRepository = bleServiceRepository;
        this.schedulers = schedulersProvider;
    }

    @Override
    public io.reactivex.Flowable<VolumeEntity> observeVolume(Side side) {
        Intrinsics.checkNotNullParameter(side, "side");
        // Returned as is, with no subscribeOn, so it runs on whatever scheduler the caller
        // subscribes on.
        return this.bleServiceRepository.getSideInfo(side);
    }

    @Override
    public io.reactivex.Flowable<VolumeAndRange> observeVolumeAndRange(Side side) {
        io.reactivex.Flowable<VolumeRange> rangeSource;
        Intrinsics.checkNotNullParameter(side, "side");
        io.reactivex.Flowable<VolumeEntity> sideInfo = this.bleServiceRepository.getSideInfo(side);
        // Ordinal 0 uses the left range and 1 the right range. Ordinal 2 throws
        // IllegalStateException and any other ordinal NoWhenBranchMatchedException, at call time
        // rather than on subscription.
        int ordinal = side.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                throw new IllegalStateException("Side " + side + " should never be queried for main volume range");
            }
            rangeSource = this.bleServiceRepository.rightMainVolumeRange().toFlowable();
        } else {
            rangeSource = this.bleServiceRepository.leftMainVolumeRange().toFlowable();
        }
        // Dropping repeated equal ranges keeps combineLatest from re-emitting the same volume with
        // an unchanged range.
        io.reactivex.Flowable distinctRange = rangeSource.distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(distinctRange, "when (side) {\n        Si… }.distinctUntilChanged()");
        Intrinsics.checkNotNullParameter(sideInfo, "source1");
        Intrinsics.checkNotNullParameter(distinctRange, "source2");
        // Nothing is emitted until both the side info and the range have produced a value;
        // afterwards each new volume or range emits again with the latest of the other.
        io.reactivex.Flowable combined = io.reactivex.Flowable.combineLatest(sideInfo, distinctRange, e0.b.f0.a.a);
        io.reactivex.Flowable<VolumeAndRange> volumeAndRange = combined.map(VolumeStateMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(volumeAndRange, "Flowables.combineLatest(…AndRange(volume, range) }");
        return volumeAndRange;
    }

    @Override
    public io.reactivex.Completable setVolume(int volume, Side side) {
        Intrinsics.checkNotNullParameter(side, "side");
        io.reactivex.Completable completable = this.bleServiceRepository.setVolume(volume, side).subscribeOn(this.schedulers.background());
        Intrinsics.checkNotNullExpressionValue(completable, "bleServiceRepository.set…ersProvider.background())");
        return completable;
    }

    @Override
    public io.reactivex.Completable setMute(boolean muted, Side side) {
        Intrinsics.checkNotNullParameter(side, "side");
        // The log is written when setMute is called, before the returned Completable is
        // subscribed, so it appears even if the write never runs or fails.
        HearingAidLogger.INSTANCE.logMuteChanged(side, VolumeType.MAIN, muted);
        return Helpers.nonNullSingle(this.bleServiceRepository.getService().map(new SideMuteSetter<>(side, muted)), "service.map {\n          …        }.ignoreElement()");
    }

    @Override
    public io.reactivex.Completable syncVolumesAndMutes() {
        // When the predicate rejects the check's value, the filtered source is empty and the
        // Completable completes without syncing.
        BleServiceRepository repository = this.bleServiceRepository;
        // RepositorySyncCompletable is reached only through the BooleanTruthPredicate check on
        // checkNorveRoSynchronized.
        io.reactivex.Completable synced = repository.checkNorveRoSynchronized().filter(BooleanTruthPredicate.INSTANCE).flatMapCompletable(new RepositorySyncCompletable(repository));
        Intrinsics.checkNotNullExpressionValue(synced, "checkNorveRoSynchron…{ syncVolumesAndMutes() }");
        return synced;
    }

    @Override
    public void logVolumeChange(int volume, Side side, VolumeChangedEvent.ControlType controlType) {
        Intrinsics.checkNotNullParameter(side, "side");
        Intrinsics.checkNotNullParameter(controlType, "controlType");
        // The controlType and volume pass through, while the trigger source is fixed to APP and
        // the volume type to MAIN.
        HearingAidLogger.INSTANCE.logVolumeChanged(VolumeChangedEvent.TriggerSource.APP, side, VolumeType.MAIN, volume, controlType);
    }
}
