/*
 * Drives the country selection screen from onStart with two subscriptions, each passed to
 * register. The first watches the store's country selection, subscribed on the io scheduler, and
 * hands each value to a handler built around this presenter. The second combines the user's
 * pending choice with the repository's suggested country, maps each pair through a
 * SelectionChangeFilter for the store, and feeds the result to a save button handler. When
 * launched with DataLocationArguments, onStart first navigates straight to saving location for the
 * given country code, then still sets up both subscriptions.
 */
package selectcountry.datalocation;

import app.ui.base.LifecycleHelper;
import datalocation.interactor.CountrySelectionStore;
import datalocation.interactor.SelectionChangeFilter;
import datalocation.interactor.ServicesAvailabilityChecker;
import datalocation.state.CountrySelection;
import app.scheduling.SchedulersProvider;

import com.ixtatix.datalocation.DataLocationArguments;
import com.ixtatix.datalocation.selectcountry.DataLocationSelectCountryFragment;
import com.ixtatix.datalocation.selectcountry.DataLocationSelectCountryPresenterFetchSelectedCountry1;
import com.ixtatix.datalocation.selectcountry.DataLocationSelectCountryPresenterFetchSelectedCountry2;
import com.ixtatix.datalocation.selectcountry.DataLocationSelectCountryPresenterSetSaveButtonState1;
import com.ixtatix.datalocation.selectcountry.DataLocationSelectCountryPresenterSetSaveButtonState2;
import com.ixtatix.domain.datalocation.Country;

import io.reactivex.Flowable;
import io.reactivex.internal.operators.flowable.FlowableOnBackpressureLatest;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.rxkotlin.SubscribersKt;

import g0.j.b.Intrinsics;

public final class DataLocationSelectCountryPresenter extends LifecycleHelper {
    /**
     * Only dependency the constructor does not pass to Intrinsics.d; when it is null onStart skips
     * the direct navigation to saving location.
     */
    public final DataLocationArguments arguments;
    public final DataLocationSelectCountryNavigator navigator;
    public final AppContextHolder selectedCountryFallbackProvider;
    public final CountrySelectionStore selectedCountryModel;
    public final SchedulersProvider schedulersProvider;
    public final ServicesAvailabilityChecker serviceCheckModel;
    public final DataLocationSelectCountryFragment view;

    public DataLocationSelectCountryPresenter(DataLocationSelectCountryFragment view, DataLocationArguments arguments, CountrySelectionStore selectedCountryModel, ServicesAvailabilityChecker serviceCheckModel, DataLocationSelectCountryNavigator navigator, AppContextHolder selectedCountryFallbackProvider, SchedulersProvider schedulersProvider) {
        Intrinsics.d(view, "view");
        Intrinsics.d(selectedCountryModel, "selectedCountryModel");
        Intrinsics.d(serviceCheckModel, "serviceCheckModel");
        Intrinsics.d(navigator, "navigator");
        Intrinsics.d(selectedCountryFallbackProvider, "selectedCountryFallbackProvider");
        Intrinsics.d(schedulersProvider, "schedulersProvider");
        this.view = view;
        this.arguments = arguments;
        this.selectedCountryModel = selectedCountryModel;
        this.serviceCheckModel = serviceCheckModel;
        this.navigator = navigator;
        this.selectedCountryFallbackProvider = selectedCountryFallbackProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public void onStart() {
        DataLocationArguments dataLocationArguments = this.arguments;
        if (dataLocationArguments != null) {
            // The Country is built from the arguments' country code alone, and navigation happens
            // before either subscription exists.
            this.navigator.navigateToSavingLocation(new Country(dataLocationArguments.countryCode, ""));
        }
        Flowable<CountrySelection> countrySelection = this.selectedCountryModel.observeCountrySelection().subscribeOn(this.schedulersProvider.io());
        Flowable countrySelectionOnUi = c.b.a.a.a.c(this.schedulersProvider, countrySelection, "selectedCountryModel.sel\u2026(schedulersProvider.ui())");
        DataLocationSelectCountryPresenterFetchSelectedCountry1 onCountrySelection = new DataLocationSelectCountryPresenterFetchSelectedCountry1(this);
        // rxkotlin's subscribeBy takes onError, onComplete, onNext in that order: errors go to the
        // FetchSelectedCountry2 singleton, completion does nothing, and each CountrySelection goes
        // to onCountrySelection.
        register(SubscribersKt.subscribeBy(countrySelectionOnUi, DataLocationSelectCountryPresenterFetchSelectedCountry2.INSTANCE, () -> kotlin.Unit.INSTANCE, onCountrySelection));

        // Combines the user's pending choice with the stored country to drive the save button state
        CountrySelectionStore countrySelectionStore = this.selectedCountryModel;
        // If the store's subject is null, throw null raises a NullPointerException, so onStart
        // ends with only the first subscription registered.
        BehaviorProcessor userSelectedCountrySubject = countrySelectionStore.userSelectedCountrySubject;
        if (userSelectedCountrySubject == null) {
            throw null;
        }
        // onBackpressureLatest keeps only the newest pending choice when downstream is slow;
        // choices A, B and C arriving during one busy period leave only C to deliver.
        FlowableOnBackpressureLatest userSelectedCountry = new FlowableOnBackpressureLatest<>(userSelectedCountrySubject);
        Intrinsics.a(userSelectedCountry, "userSelectedCountrySubject.onBackpressureLatest()");
        Flowable storedCountry = countrySelectionStore.selectedCountryRepository.getSuggestedCountry().toFlowable();
        Intrinsics.a(storedCountry, "selectedCountryRepositor\u2026ectedCountry.toFlowable()");
        Intrinsics.d(userSelectedCountry, "source1");
        Intrinsics.d(storedCountry, "source2");
        // combineLatest emits nothing until both sources have produced a value; after that each
        // new user choice is paired with the latest stored value, and if the stored source
        // completes empty no pair is ever emitted.
        Flowable combinedCountries = Flowable.combineLatest(userSelectedCountry, storedCountry, e0.b.f0.a.a);
        if (combinedCountries == null) {
            Intrinsics.b();
            throw null;
        }
        Flowable selectionChanges = combinedCountries.map(new SelectionChangeFilter(countrySelectionStore));
        // The store's own schedulers provider is passed to the helper here, while subscribeOn uses
        // the presenter's io scheduler.
        Flowable selectionChangesOnIo = c.b.a.a.a.b(countrySelectionStore.schedulersProvider, selectionChanges, "Flowables.combineLatest(\u2026(schedulersProvider.io())").subscribeOn(this.schedulersProvider.io());
        Flowable selectionChangesOnUi = c.b.a.a.a.c(this.schedulersProvider, selectionChangesOnIo, "selectedCountryModel.sel\u2026(schedulersProvider.ui())");
        DataLocationSelectCountryPresenterSetSaveButtonState1 onSelectionChange = new DataLocationSelectCountryPresenterSetSaveButtonState1(this);
        // As with the first subscription, errors go to a singleton handler and completion is a
        // no-op.
        register(SubscribersKt.subscribeBy(selectionChangesOnUi, DataLocationSelectCountryPresenterSetSaveButtonState2.INSTANCE, () -> kotlin.Unit.INSTANCE, onSelectionChange));
    }
}
