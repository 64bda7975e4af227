/*
 * Decides whether a screen runs in split or combined mode and stores a chosen mode in preferences.
 * observeSplitMode returns a Single that waits until visibilityProcessor first carries true, then
 * reads the stored mode, or gives SPLIT when combined mode is disabled. setCombinedState writes a
 * mode and pushes it to the repository's processor.
 */
package com.ixtatix.remotecontrol.domain.models;

import app.preferences.IftttPreferences;
import app.scheduling.SchedulersProvider;

import io.reactivex.Single;

import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.processors.BehaviorProcessor;

import g0.j.b.Intrinsics;

public final class SplitCombinedStateModel {

    public final IftttPreferences dataRepository;
    public final SchedulersProvider providers;
    /**
     * A BehaviorProcessor replays its latest value to new subscribers, so a true pushed before
     * observeSplitMode is subscribed still releases it.
     */
    public final BehaviorProcessor<Boolean> visibilityProcessor;

    public enum SplitMode {
        COMBINED,
        SPLIT,
        FIRST_LAUNCH
    }

    private static final class VisibilityPredicate<T> implements Predicate<Boolean> {

        static final VisibilityPredicate INSTANCE = new VisibilityPredicate();

        VisibilityPredicate() {
        }

        @Override
        public boolean test(Boolean isVisible) {
            Intrinsics.d(isVisible, "isVisible");
            // Passes only true, so false values are skipped while waiting.
            return isVisible;
        }
    }

    public SplitCombinedStateModel(IftttPreferences dataRepository, SchedulersProvider providers) {
        Intrinsics.d(dataRepository, "dataRepository");
        Intrinsics.d(providers, "providers");
        this.dataRepository = dataRepository;
        this.providers = providers;
        BehaviorProcessor<Boolean> processor = BehaviorProcessor.create();
        Intrinsics.a(processor, "BehaviorProcessor.create()");
        this.visibilityProcessor = processor;
    }

    // Emits once the view becomes visible: the stored mode if enabled, otherwise SPLIT.
    public final Single<SplitMode> observeSplitMode(final boolean combinedModeEnabled) {
        // firstOrError completes the Single on the first true and fails if the processor completes
        // without one; the mode is read at that moment, not when this method is called.
        Single<SplitMode> single = this.visibilityProcessor.filter(VisibilityPredicate.INSTANCE).firstOrError().map(new Function() {
            @Override
            public Object apply(Object o) {
                Intrinsics.d((Boolean) o, "it");
                return combinedModeEnabled ? SplitCombinedStateModel.this.dataRepository.getSplitMode() : SplitMode.SPLIT;
            }
        });
        Intrinsics.a(single, "isViewVisibleProcessor\n \u2026de else SplitMode.SPLIT }");
        return single;
    }

    public final void setCombinedState(boolean combined) {
        IftttPreferences repository = this.dataRepository;
        // Only COMBINED or SPLIT is written here; FIRST_LAUNCH never comes from this method, and
        // the stored value is the constant's name.
        SplitMode mode = combined ? SplitMode.COMBINED : SplitMode.SPLIT;
        Intrinsics.d(mode, "isInCombineState");
        // Persist the mode, then publish it to the repository's observers.
        c.h.a.b.e.m.m.a.b(repository.preferences, "split_state", mode.name());
        repository.splitModeProcessor.onNext(mode);
    }
}
