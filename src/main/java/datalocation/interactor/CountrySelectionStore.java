/*
 * Holds the current country choice in a BehaviorProcessor and exposes it as a stream of
 * CountrySelection values. While the processor holds UNINITIALIZED, observers get the repository's
 * suggested country instead. Once SelectCountryCallable pushes a UserSelected value with onNext,
 * switchMap drops the repository stream and emits that selection. Because the processor is a
 * BehaviorProcessor, each new subscriber first receives the latest value.
 */
package datalocation.interactor;

import app.datalocation.CountrySuggester;
import datalocation.state.CountrySelection;
import app.scheduling.SchedulersProvider;
import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.flowable.FlowableOnBackpressureLatest;
import io.reactivex.processors.BehaviorProcessor;
import kotlin.jvm.internal.Intrinsics;

public final class CountrySelectionStore {
    public final CountrySuggester selectedCountryRepository;
    public final SchedulersProvider schedulersProvider;
    /**
     * Shared mutable state: SelectCountryCallable writes to it and observeCountrySelection reads
     * from it.
     */
    public final BehaviorProcessor<CountrySelection> userSelectedCountrySubject;

    // When bit 4 of the mask is set, a subject starting as UNINITIALIZED is created
    public CountrySelectionStore(CountrySuggester countrySuggester, SchedulersProvider schedulersProvider2, BehaviorProcessor behaviorProcessor, int mask) {
        // Any mask whose value includes 4 (for example 4 or 6, but not 0 or 1) discards the passed
        // processor and uses a fresh one seeded with UNINITIALIZED, so a null processor is
        // accepted in that case.
        if ((mask & 4) != 0) {
            behaviorProcessor = BehaviorProcessor.createDefault(CountrySelection.Uninitialized.UNINITIALIZED);
            Intrinsics.checkExpressionValueIsNotNull(behaviorProcessor, "BehaviorProcessor.create\u2026tedCountry.UNINITIALIZED)");
        }
        Intrinsics.checkParameterIsNotNull(countrySuggester, "selectedCountryRepository");
        Intrinsics.checkParameterIsNotNull(schedulersProvider2, "schedulersProvider");
        Intrinsics.checkParameterIsNotNull(behaviorProcessor, "userSelectedCountrySubject");
        this.selectedCountryRepository = countrySuggester;
        this.schedulersProvider = schedulersProvider2;
        this.userSelectedCountrySubject = behaviorProcessor;
    }

    public final Flowable<CountrySelection> observeCountrySelection() {
        BehaviorProcessor<CountrySelection> behaviorProcessor = this.userSelectedCountrySubject;
        if (behaviorProcessor != null) {
            // onBackpressureLatest keeps only the newest selection when downstream is slow, and
            // switchMap cancels the previous inner source on each new selection, so a pending
            // repository suggestion is dropped once a user choice arrives.
            Flowable selection = new FlowableOnBackpressureLatest<>(behaviorProcessor).switchMap(new Function() {
                public Object apply(Object obj) {
                    CountrySelection countrySelection = (CountrySelection) obj;
                    Intrinsics.checkParameterIsNotNull(countrySelection, "userSelectedCountry");
                    // Nothing chosen yet: fall back to the country stored in the repository
                    if (Intrinsics.areEqual(countrySelection, CountrySelection.Uninitialized.UNINITIALIZED)) {
                        return CountrySelectionStore.this.selectedCountryRepository.getSuggestedCountry().toFlowable();
                    }
                    return Flowable.fromCallable(new ReturnSelectionCallable(countrySelection));
                }
            });
            Intrinsics.checkExpressionValueIsNotNull(selection, "userSelectedCountrySubje\u2026oFlowable()\n            }");
            return selection;
        }
        throw null;
    }
}
