/*
 * Builds a CountryListModel on demand from three injected providers. Each get() call pulls one
 * settings repository, one CountrySelectionStore and one SchedulersProvider from the fields, hands
 * each to g.d with a label, and builds a fresh model. It then passes the model to
 * c.h.a.b.e.m.m.a.a before returning it, so repeated calls yield distinct models.
 */
package app.datalocation.factory;

import app.datalocation.mapper.CountryListModel;
import datalocation.interactor.CountrySelectionStore;

import com.ixtatix.ccs.datalocation.repository.DataLocationSettingsRepository;

import g0.j.b.g;

import app.scheduling.SchedulersProvider;

public final class CountryListModelFactory implements d0.b.b {
    public final f0.a.a<DataLocationSettingsRepository> settingsRepositoryProvider;
    public final f0.a.a<CountrySelectionStore> selectedCountryModelProvider;
    public final f0.a.a<SchedulersProvider> schedulersProviderProvider;

    public CountryListModelFactory(f0.a.a<DataLocationSettingsRepository> settingsRepositoryProvider, f0.a.a<CountrySelectionStore> selectedCountryModelProvider, f0.a.a<SchedulersProvider> schedulersProviderProvider) {
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.selectedCountryModelProvider = selectedCountryModelProvider;
        this.schedulersProviderProvider = schedulersProviderProvider;
    }

    @Override
    public Object get() {
        // All three values are fetched before any of them is handed to g.d, so if any provider's
        // get() throws, construction stops before a model exists.
        DataLocationSettingsRepository dataLocationSettingsRepository = this.settingsRepositoryProvider.get();
        CountrySelectionStore countrySelectionStore = this.selectedCountryModelProvider.get();
        SchedulersProvider schedulersProvider = this.schedulersProviderProvider.get();
        g.d(dataLocationSettingsRepository, "dataLocationSettingsRepository");
        g.d(countrySelectionStore, "selectedCountryModel");
        g.d(schedulersProvider, "schedulersProvider");
        CountryListModel countryListModel = new CountryListModel(dataLocationSettingsRepository, countrySelectionStore, schedulersProvider);
        c.h.a.b.e.m.m.a.a(countryListModel, "Cannot return null from a non-@Nullable @Provides method");
        return countryListModel;
    }
}
