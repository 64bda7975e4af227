/*
 * Assembles a CountryListPresenter from five injected values: the list fragment, the country
 * selection store, the list model, the navigator and the schedulers. Its get() reads each provider
 * once in field order and passes each value to g.d with a label. It then constructs the presenter
 * with the values in that same order and passes the result to c.h.a.b.e.m.m.a.a before returning
 * it. The model and navigator have the types built by CountryListModelFactory and
 * CountryListNavigatorFactory. Those factories also take a CountrySelectionStore and a
 * DataLocationCountryListFragment respectively, the same types this presenter takes directly.
 */
package app.datalocation.factory;

import app.datalocation.countrylist.CountryListPresenter;
import app.datalocation.countrylist.NavigableViewHolder;
import app.datalocation.mapper.CountryListModel;
import datalocation.interactor.CountrySelectionStore;

import com.ixtatix.datalocation.countrylist.DataLocationCountryListFragment;

import g0.j.b.g;

import app.scheduling.SchedulersProvider;

public final class CountryListPresenterFactory implements d0.b.b {
    public final f0.a.a<DataLocationCountryListFragment> fragmentProvider;
    public final f0.a.a<CountrySelectionStore> selectedCountryModelProvider;
    public final f0.a.a<CountryListModel> countryListModelProvider;
    /**
     * Supplies the value passed as the presenter's fourth constructor argument.
     */
    public final f0.a.a<NavigableViewHolder> navigatorProvider;
    public final f0.a.a<SchedulersProvider> schedulersProviderProvider;

    public CountryListPresenterFactory(f0.a.a<DataLocationCountryListFragment> fragmentProvider, f0.a.a<CountrySelectionStore> selectedCountryModelProvider, f0.a.a<CountryListModel> countryListModelProvider, f0.a.a<NavigableViewHolder> navigatorProvider, f0.a.a<SchedulersProvider> schedulersProviderProvider) {
        this.fragmentProvider = fragmentProvider;
        this.selectedCountryModelProvider = selectedCountryModelProvider;
        this.countryListModelProvider = countryListModelProvider;
        this.navigatorProvider = navigatorProvider;
        this.schedulersProviderProvider = schedulersProviderProvider;
    }

    @Override
    public Object get() {
        DataLocationCountryListFragment dataLocationCountryListFragment = this.fragmentProvider.get();
        CountrySelectionStore countrySelectionStore = this.selectedCountryModelProvider.get();
        CountryListModel countryListModel = this.countryListModelProvider.get();
        NavigableViewHolder navigableViewHolder = this.navigatorProvider.get();
        SchedulersProvider schedulersProvider = this.schedulersProviderProvider.get();
        g.d(dataLocationCountryListFragment, "fragment");
        g.d(countrySelectionStore, "selectedCountryModel");
        g.d(countryListModel, "countryListModel");
        g.d(navigableViewHolder, "navigator");
        g.d(schedulersProvider, "schedulersProvider");
        // Argument order follows the CountryListPresenter constructor: fragment, store, model,
        // navigator, schedulers. Each get() call returns a new presenter.
        CountryListPresenter countryListPresenter = new CountryListPresenter(dataLocationCountryListFragment, countrySelectionStore, countryListModel, navigableViewHolder, schedulersProvider);
        c.h.a.b.e.m.m.a.a(countryListPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return countryListPresenter;
    }
}
