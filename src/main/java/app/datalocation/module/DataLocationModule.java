/*
 * Holds static factory methods that SelectedCountryModelProvider and NavigatorProvider call. One
 * wraps a CountrySuggester and schedulers in a new CountrySelectionStore, and the other returns a
 * new DataLocationHandler.
 */
package app.datalocation.module;

import app.datalocation.CountrySuggester;
import app.datalocation.DataLocationHandler;
import datalocation.interactor.CountrySelectionStore;
import app.scheduling.SchedulersProvider;

import g0.j.b.g;

public abstract class DataLocationModule {
    public static final CountrySelectionStore provideSelectedCountryModel(CountrySuggester countrySuggester, SchedulersProvider schedulersProvider) {
        g.d(countrySuggester, "selectedCountryRepository");
        g.d(schedulersProvider, "schedulersProvider");
        // Each call creates a separate store, so callers share selection state only if they share
        // the returned instance.
        return new CountrySelectionStore(countrySuggester, schedulersProvider, null, 4);
    }

    public static final DataLocationHandler provideNavigator() {
        return new DataLocationHandler();
    }
}
