/*
 * When called, pushes a UserSelected for the given country into the store's BehaviorProcessor and
 * returns Unit; observers of observeCountrySelection then switch to that selection.
 */
package datalocation.interactor;

import datalocation.state.CountrySelection;
import com.ixtatix.domain.datalocation.Country;
import java.util.concurrent.Callable;
import kotlin.Unit;

public final class SelectCountryCallable<V> implements Callable<Object> {
    public final Country country;
    public final CountrySelectionStore store;

    public SelectCountryCallable(CountrySelectionStore countrySelectionStore, Country country2) {
        this.store = countrySelectionStore;
        this.country = country2;
    }

    public final Object call() {
        this.store.userSelectedCountrySubject.onNext(new CountrySelection.UserSelected(this.country));
        return Unit.INSTANCE;
    }
}
