/*
 * Holds what a country list needs, namely the settings repository, the country selection store and
 * the schedulers, plus a search phrase stream that starts with a default value.
 */
package app.datalocation.mapper;

import datalocation.interactor.CountrySelectionStore;

import com.ixtatix.ccs.datalocation.repository.DataLocationSettingsRepository;

import g0.j.b.g;

import io.reactivex.processors.BehaviorProcessor;

import app.scheduling.SchedulersProvider;

public final class CountryListModel {
    public final BehaviorProcessor<String> searchPhrase;
    public final CountrySelectionStore selectedCountry;
    public final SchedulersProvider schedulersProvider;
    public final DataLocationSettingsRepository settingsRepository;

    public CountryListModel(DataLocationSettingsRepository dataLocationSettingsRepository, CountrySelectionStore countrySelectionStore, SchedulersProvider schedulersProvider) {
        g.d(dataLocationSettingsRepository, "dataLocationSettingsRepository");
        g.d(countrySelectionStore, "selectedCountryModel");
        g.d(schedulersProvider, "schedulersProvider");
        this.settingsRepository = dataLocationSettingsRepository;
        this.selectedCountry = countrySelectionStore;
        this.schedulersProvider = schedulersProvider;
        // BehaviorProcessor replays its latest value to each new subscriber, so a subscriber to
        // searchPhrase receives a phrase at once, even before anything has been pushed.
        // FilterCountriesByName casts the second element of its Pair to String, the element type
        // of this stream.
        BehaviorProcessor<String> processor = BehaviorProcessor.createDefault("");
        g.a(processor, "BehaviorProcessor.createDefault(\"\")");
        this.searchPhrase = processor;
    }
}
