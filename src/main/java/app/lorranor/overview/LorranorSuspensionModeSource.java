/*
 * Supplies suspension mode through four interface methods that all return the same kind of stream,
 * whatever their arguments. Each call builds a fresh chain in which the controller's ready flag is
 * mapped to READY or SUSPENDED. A SUSPENDED value is placed first, and the whole chain is
 * scheduled through the schedulers provider.
 */
package app.lorranor.overview;

import app.hearingaid.control.SuspensionModeSource;
import app.scheduling.SchedulersProvider;
import app.lorranor.LorranorController;
import app.ui.helpers.Helpers;
import app.util.helpers.CommonHelpers;

import com.ixtatix.domain.Side;
import com.ixtatix.remotecontrol.domain.models.SuspensionMode;

import io.reactivex.Flowable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Suspension mode for the lorranor feature, derived from whether the lorranor controller reports
 * itself ready.
 */
public final class LorranorSuspensionModeSource implements SuspensionModeSource {
    public final LorranorController lorranorRepository;
    public final SchedulersProvider schedulersProvider;

    public LorranorSuspensionModeSource(LorranorController lorranorRepository, SchedulersProvider schedulersProvider) {
        Intrinsics.checkParameterIsNotNull(lorranorRepository, "lorranorRepository");
        Intrinsics.checkParameterIsNotNull(schedulersProvider, "schedulersProvider");
        this.lorranorRepository = lorranorRepository;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public Flowable<SuspensionMode> observeSuspensionModeForSide(Side side) {
        // The side is null-checked and then ignored, so left and right get identical streams.
        Intrinsics.checkParameterIsNotNull(side, "side");
        return loadSuspensionMode();
    }

    @Override
    public Flowable<SuspensionMode> observeSuspensionModeChanges() {
        return loadSuspensionMode();
    }

    @Override
    public Flowable<SuspensionMode> observeSuspensionModeUpdates() {
        return loadSuspensionMode();
    }

    @Override
    public Flowable<SuspensionMode> observeSuspensionMode() {
        return loadSuspensionMode();
    }

    /**
     * A new chain is built from observeIsReady on every call, so separate calls do not share one
     * stream object.
     */
    public final Flowable<SuspensionMode> loadSuspensionMode() {
        Flowable flowable = lorranorRepository.observeIsReady()
                .map(SuspensionModeMapper.INSTANCE)
                .startWith(SuspensionMode.SUSPENDED);
        return Helpers.scheduleFlowable(schedulersProvider, flowable, "lorranorRepository.isRea…ersProvider.background())");
    }
}
