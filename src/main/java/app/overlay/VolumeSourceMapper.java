/*
 * Maps each pair status to a stream of volume desynchronization values built from the left and
 * right volumes of the presenter's desynchronization model. The status itself is only
 * null-checked, so every status yields a new, identical pipeline.
 */
package app.overlay;

import app.hearing.connection.DesyncDependencies;
import app.hearing.connection.DesyncLogger;
import app.hearing.connection.VolumeDesyncMapper;
import app.hearingaid.VolumeEntity;
import app.hearingaid.control.VolumeControlBase;
import app.ui.helpers.Helpers;

import com.ixtatix.domain.PairStatus;
import com.ixtatix.domain.Side;
import com.ixtatix.remotecontrol.presentation.remoteControl.ProgramVolumePresenter;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class VolumeSourceMapper<T, R> implements Function {
    public final ProgramVolumePresenter presenter;

    public VolumeSourceMapper(ProgramVolumePresenter programVolumePresenter) {
        this.presenter = programVolumePresenter;
    }

    @Override
    public Object apply(Object o) {
        Intrinsics.checkParameterIsNotNull((PairStatus) o, "it");
        DesyncDependencies desynchronizationModel = this.presenter.desynchronizationModel;
        VolumeControlBase volumeModel = desynchronizationModel.volumeModel;
        // Each side is subscribed on the background scheduler and observed on the ui scheduler.
        Flowable<VolumeEntity> leftVolume = volumeModel.observeVolume(Side.LEFT).subscribeOn(volumeModel.schedulersProvider.background());
        Flowable left = Helpers.observeOnFlowable(volumeModel.schedulersProvider, leftVolume, "getVolume(Side.LEFT)\n   \u2026(schedulersProvider.ui())");
        VolumeControlBase volumeModel2 = desynchronizationModel.volumeModel;
        Flowable right = volumeModel2.observeVolume(Side.RIGHT).subscribeOn(volumeModel2.schedulersProvider.background()).observeOn(volumeModel2.schedulersProvider.ui());
        Intrinsics.checkExpressionValueIsNotNull((Object) right, "getVolume(Side.RIGHT)\n  \u2026(schedulersProvider.ui())");
        // combineLatest emits nothing until both sides have produced a volume, then emits on each
        // change of either side.
        Flowable combined = Flowable.combineLatest(left, right, e0.b.f0.a.a);
        // debounce passes a value only after 10 seconds without a newer one, so changes at 0 s and
        // 4 s give a single value at 14 s; distinctUntilChanged then drops a value equal to the
        // last one passed.
        Flowable volumeUpdates = combined.map(VolumeDesyncMapper.INSTANCE).debounce(10L, TimeUnit.SECONDS).doOnNext(DesyncLogger.INSTANCE).distinctUntilChanged();
        return Helpers.scheduleFlowable(desynchronizationModel.schedulersProvider, volumeUpdates, "Flowables.combineLatest(\u2026ersProvider.background())");
    }
}
