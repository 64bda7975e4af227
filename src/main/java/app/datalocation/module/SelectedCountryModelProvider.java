/*
 * Supplies a CountrySelectionStore by delegating to DataLocationModule.provideSelectedCountryModel
 * with the CountrySuggester and SchedulersProvider from its two provider fields.
 */
package app.datalocation.module;

import app.datalocation.CountrySuggester;
import datalocation.interactor.CountrySelectionStore;
import app.scheduling.SchedulersProvider;

public final class SelectedCountryModelProvider implements d0.b.b {
    public final f0.a.a<CountrySuggester> countrySuggesterProvider;
    public final f0.a.a<SchedulersProvider> schedulersProviderProvider;

    public SelectedCountryModelProvider(f0.a.a<CountrySuggester> countrySuggesterProvider, f0.a.a<SchedulersProvider> schedulersProviderProvider) {
        this.countrySuggesterProvider = countrySuggesterProvider;
        this.schedulersProviderProvider = schedulersProviderProvider;
    }

    @Override
    public Object get() {
        // Each call yields a new store, and CountryListModelFactory and
        // CountryListPresenterFactory both take this type. Those two share one selection only if
        // the wiring reuses a single instance.
        CountrySelectionStore countrySelectionStore = DataLocationModule.provideSelectedCountryModel(this.countrySuggesterProvider.get(), this.schedulersProviderProvider.get());
        c.h.a.b.e.m.m.a.a(countrySelectionStore, "Cannot return null from a non-@Nullable @Provides method");
        return countrySelectionStore;
    }
}
