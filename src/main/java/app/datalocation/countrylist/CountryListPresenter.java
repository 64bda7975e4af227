/*
 * Drives the country list screen. When started, it builds one reactive pipeline that loads the
 * sorted country list from cached settings, filters it by the current search phrase, marks the
 * selected country and turns the result into list rows. The search phrase and the selection are
 * both live streams, so typing or choosing a country re-runs the later steps over the same sorted
 * list. The subscription is passed to register, with FetchCountryListSuccess receiving rows and
 * FetchCountryListError receiving errors.
 */
package app.datalocation.countrylist;

import app.ui.base.LifecycleHelper;
import app.datalocation.mapper.CountriesExtractor;
import app.datalocation.mapper.CountryListMapper;
import app.datalocation.mapper.CountryListModel;
import app.datalocation.mapper.FilterCountriesByName;
import app.datalocation.mapper.SortCountriesByName;
import datalocation.interactor.CountrySelectionStore;
import app.scheduling.SchedulersProvider;
import com.ixtatix.datalocation.countrylist.DataLocationCountryListFragment;
import com.ixtatix.datalocation.countrylist.FetchCountryListError;
import com.ixtatix.datalocation.countrylist.FetchCountryListSuccess;

import io.reactivex.Flowable;
import io.reactivex.Single;

import io.reactivex.internal.operators.flowable.FlowableOnBackpressureLatest;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.rxkotlin.SubscribersKt;

import g0.j.b.Intrinsics;

public final class CountryListPresenter extends LifecycleHelper {
    public final CountryListModel countryListModel;

    /**
     * Not read inside this class; NavigationCloseAction reads it to reach the navigation provider.
     */
    public final NavigableViewHolder navigator;

    public final CountrySelectionStore selectedCountryModel;

    public final SchedulersProvider schedulersProvider;

    public final DataLocationCountryListFragment view;

    public CountryListPresenter(DataLocationCountryListFragment view, CountrySelectionStore selectedCountryModel, CountryListModel countryListModel, NavigableViewHolder navigator, SchedulersProvider schedulersProvider) {
        super();
        Intrinsics.d(view, "view");
        Intrinsics.d(selectedCountryModel, "selectedCountryModel");
        Intrinsics.d(countryListModel, "countryListModel");
        Intrinsics.d(navigator, "navigator");
        Intrinsics.d(schedulersProvider, "schedulersProvider");
        this.view = view;
        this.selectedCountryModel = selectedCountryModel;
        this.countryListModel = countryListModel;
        this.navigator = navigator;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public void onStart() {
        CountryListModel model = this.countryListModel;
        // Settings are read once per onStart. As a Single, the sorted list is emitted a single
        // time and then held by combineLatest for every later phrase or selection.
        Single sortedCountries = model.settingsRepository.settingsCache.getSettings().map(CountriesExtractor.INSTANCE).map(SortCountriesByName.INSTANCE).subscribeOn(model.schedulersProvider.io());
        Intrinsics.a(sortedCountries, "dataLocationSettingsRepo\u2026(schedulersProvider.io())");
        Flowable countries = sortedCountries.toFlowable();
        Intrinsics.a(countries, "countries.toFlowable()");
        BehaviorProcessor searchPhraseSubject = model.searchPhrase;
        if (searchPhraseSubject == null) {
            throw null;
        }
        // Keeps only the newest search phrase when downstream is busy, so fast typing skips
        // intermediate phrases instead of queueing them.
        FlowableOnBackpressureLatest searchedPhrase = new FlowableOnBackpressureLatest<>(searchPhraseSubject);
        Intrinsics.a(searchedPhrase, "searchPhraseSubject.onBackpressureLatest()");
        Intrinsics.d(countries, "source1");
        Intrinsics.d(searchedPhrase, "source2");
        // combineLatest emits nothing until both the list and a search phrase have arrived. A
        // BehaviorProcessor replays its latest value, so a phrase set earlier counts; with no
        // phrase ever set, the list never appears.
        Flowable combine = Flowable.combineLatest(countries, searchedPhrase, e0.b.f0.a.a);
        if (combine == null) {
            Intrinsics.b();
            throw null;
        }
        Flowable filtered = combine.map(FilterCountriesByName.INSTANCE);
        Intrinsics.a(filtered, "Flowables.combineLatest(\u2026dByName(searchedPhrase) }");
        Flowable selectedCountry = model.selectedCountry.observeCountrySelection();
        Intrinsics.d(filtered, "source1");
        Intrinsics.d(selectedCountry, "source2");
        // The same rule applies to the selection stream: no rows are shown until
        // observeCountrySelection emits at least once.
        Flowable withSelection = Flowable.combineLatest(filtered, selectedCountry, e0.b.f0.a.a);
        if (withSelection == null) {
            Intrinsics.b();
            throw null;
        }
        Flowable countryList = withSelection.map(CountryListMapper.INSTANCE);
        Flowable items = c.b.a.a.a.b(model.schedulersProvider, countryList, "Flowables.combineLatest(\u2026(schedulersProvider.io())").map(CountryItemsMapper.INSTANCE).subscribeOn(this.schedulersProvider.io());
        Flowable observed = c.b.a.a.a.c(this.schedulersProvider, items, "countryListModel.dataLoc\u2026(schedulersProvider.ui())");
        FetchCountryListSuccess onNext = new FetchCountryListSuccess(this);
        // The completion handler does nothing beyond returning Unit.
        register(SubscribersKt.subscribeBy(observed, new FetchCountryListError(this), () -> kotlin.Unit.INSTANCE, onNext));
    }
}
