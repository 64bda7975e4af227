package app.overlay;

import app.preferences.IftttPreferences;
import app.ui.helpers.Helpers;

import com.ixtatix.remotecontrol.domain.models.SplitCombinedStateModel;
import com.ixtatix.remotecontrol.presentation.remoteControl.ProgramVolumePresenter;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * The incoming split mode is only null-checked. Each item maps to a new stream of stored
 * split-mode changes.
 */
public final class SplitModeMapper2<T, R> implements Function {
    public final ProgramVolumePresenter presenter;

    public SplitModeMapper2(ProgramVolumePresenter programVolumePresenter) {
        this.presenter = programVolumePresenter;
    }

    @Override
    public Object apply(Object o) {
        Intrinsics.checkParameterIsNotNull((SplitCombinedStateModel.SplitMode) o, "it");
        SplitCombinedStateModel splitCombinedStateModel = this.presenter.splitCombinedStateModel;
        final IftttPreferences dataRepository = splitCombinedStateModel.dataRepository;
        // startWith emits the split mode stored at subscription time first (read then, so a change
        // stored between mapping and the later subscribeOn is not lost). Subscribers get a value
        // before any change arrives through the processor.
        Flowable splitModes = Flowable.defer(() -> dataRepository.splitModeProcessor.startWith(dataRepository.getSplitMode()));
        Intrinsics.checkExpressionValueIsNotNull((Object) splitModes, "splitModeChangesProcessor.startWith(splitMode)");
        Flowable mapped = splitModes.distinctUntilChanged();
        return Helpers.scheduleFlowable(splitCombinedStateModel.providers, mapped, "dataRepository.splitMode\u2026n(providers.background())");
    }
}
