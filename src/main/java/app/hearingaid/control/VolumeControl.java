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

/**
 * Volume control that sends every read and write to the BLE repository for the given side.
 */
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
    public e0.b.e<VolumeEntity> observeVolume(Side side) {
        Intrinsics.checkNotNullParameter(side, "side");
        return this.bleServiceRepository.getSideInfo(side);
    }

    @Override
    public e0.b.e<VolumeAndRange> observeVolumeAndRange(Side side) {
        e0.b.e<VolumeRange> rangeSource;
        Intrinsics.checkNotNullParameter(side, "side");
        e0.b.e<VolumeEntity> sideInfo = this.bleServiceRepository.getSideInfo(side);
        // Ordinal 0 reads the left range and 1 the right. Ordinal 2 throws IllegalStateException,
        // as that side has no main volume range, and any other ordinal throws
        // NoWhenBranchMatchedException. Both throws happen during this call.
        int ordinal = side.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                throw new IllegalStateException("Side " + side + " should never be queried for main volume range");
            }
            rangeSource = this.bleServiceRepository.rightMainVolumeRange().j();
        } else {
            rangeSource = this.bleServiceRepository.leftMainVolumeRange().j();
        }
        e0.b.e distinctRange = rangeSource.a();
        Intrinsics.checkNotNullExpressionValue(distinctRange, "when (side) {\n        Si… }.distinctUntilChanged()");
        Intrinsics.checkNotNullParameter(sideInfo, "source1");
        Intrinsics.checkNotNullParameter(distinctRange, "source2");
        // Argument order fixes the pair layout. sideInfo must stay first and the range second,
        // because VolumeStateMapper reads volume from component1 and range from component2.
        e0.b.e combined = e0.b.e.a(sideInfo, distinctRange, e0.b.f0.a.a);
        e0.b.e<VolumeAndRange> volumeAndRange = combined.d(VolumeStateMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(volumeAndRange, "Flowables.combineLatest(…AndRange(volume, range) }");
        return volumeAndRange;
    }

    @Override
    public e0.b.a setVolume(int volume, Side side) {
        Intrinsics.checkNotNullParameter(side, "side");
        e0.b.a completable = this.bleServiceRepository.setVolume(volume, side).b(this.schedulers.background());
        Intrinsics.checkNotNullExpressionValue(completable, "bleServiceRepository.set…ersProvider.background())");
        return completable;
    }

    @Override
    public e0.b.a setMute(boolean muted, Side side) {
        Intrinsics.checkNotNullParameter(side, "side");
        // The mute change is logged when this method runs, before any write happens, so a mute
        // that is never applied or that fails is still logged as MAIN.
        HearingAidLogger.logMuteChanged(side, VolumeType.MAIN, muted);
        return Helpers.nonNullSingle(this.bleServiceRepository.getService().e(new SideMuteSetter<>(side, muted)), "service.map {\n          …        }.ignoreElement()");
    }

    @Override
    public e0.b.a syncVolumesAndMutes() {
        BleServiceRepository repository = this.bleServiceRepository;
        // RepositorySyncCompletable is reached only through the BooleanTruthPredicate check on
        // checkNorveRoSynchronized.
        e0.b.a synced = repository.checkNorveRoSynchronized().a(BooleanTruthPredicate.INSTANCE).b(new RepositorySyncCompletable(repository));
        Intrinsics.checkNotNullExpressionValue(synced, "checkNorveRoSynchron…{ syncVolumesAndMutes() }");
        return synced;
    }

    @Override
    public void logVolumeChange(int volume, Side side, VolumeChangedEvent.ControlType controlType) {
        Intrinsics.checkNotNullParameter(side, "side");
        Intrinsics.checkNotNullParameter(controlType, "controlType");
        // Trigger source is always APP and type always MAIN, whatever control type is passed.
        HearingAidLogger.logVolumeChanged(VolumeChangedEvent.TriggerSource.APP, side, VolumeType.MAIN, volume, controlType);
    }
}
