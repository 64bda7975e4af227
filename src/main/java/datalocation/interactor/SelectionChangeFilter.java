/*
 * Decides whether the input country selection differs from the one currently assigned, returning a
 * Boolean for a Pair of input and assigned selection. An assigned FromSettings not taken from the
 * token is always reported as changed. Otherwise a change needs an initialized input whose country
 * differs from the assigned one.
 */
package datalocation.interactor;

import datalocation.state.CountrySelection;
import io.reactivex.functions.Function;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class SelectionChangeFilter<T, R> implements Function<T, R> {
    public final CountrySelectionStore store;

    public SelectionChangeFilter(CountrySelectionStore countrySelectionStore) {
        this.store = countrySelectionStore;
    }

    public final Object apply(Object obj) {
        Pair pair = (Pair) obj;
        Intrinsics.checkParameterIsNotNull(pair, "<name for destructuring parameter 0>");
        CountrySelection selectedFromInput = (CountrySelection) pair.component1();
        CountrySelection currentlyAssigned = (CountrySelection) pair.component2();
        CountrySelectionStore countrySelectionStore = this.store;
        Intrinsics.checkExpressionValueIsNotNull(currentlyAssigned, "currentlyAssigned");
        boolean changed;
        if (countrySelectionStore != null) {
            // A country from settings that did not come from the token always counts as changed
            if (currentlyAssigned instanceof CountrySelection.FromSettings && !((CountrySelection.FromSettings) currentlyAssigned).isFromToken) {
                changed = true;
            } else {
                CountrySelectionStore countrySelectionStore2 = this.store;
                Intrinsics.checkExpressionValueIsNotNull(selectedFromInput, "selectedFromInput");
                if (countrySelectionStore2 != null) {
                    // The UNINITIALIZED test runs first because getCountry on Uninitialized
                    // throws. Example: input UserSelected(FR) against assigned FromSettings(DE,
                    // true) gives true, and against FromSettings(FR, true) gives false, since only
                    // countries are compared.
                    if (!Intrinsics.areEqual(selectedFromInput, CountrySelection.Uninitialized.UNINITIALIZED) && !Intrinsics.areEqual(selectedFromInput.getCountry(), currentlyAssigned.getCountry())) {
                        changed = true;
                    } else {
                        changed = false;
                    }
                } else {
                    throw null;
                }
            }
            return Boolean.valueOf(changed);
        }
        throw null;
    }
}
