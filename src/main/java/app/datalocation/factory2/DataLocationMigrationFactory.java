/*
 * Builds a new DataLocationSelectCountryPresenter each time get() runs, using seven Dagger
 * providers captured at construction. get() first pulls every dependency and passes each one, with
 * its parameter name, to g.d. It then reads optional migration arguments from the activity's
 * launch intent. Those arguments go to the presenter along with every other value except the
 * activity, which serves only to reach that intent.
 */
package app.datalocation.factory2;

import android.content.Intent;

import com.ixtatix.datalocation.DataLocationActivity;
import com.ixtatix.datalocation.DataLocationArguments;
import com.ixtatix.datalocation.selectcountry.DataLocationSelectCountryFragment;

import dagger.internal.Factory;

import datalocation.interactor.CountrySelectionStore;
import datalocation.interactor.ServicesAvailabilityChecker;

import g0.j.b.g;

import javax.inject.Provider;

import app.scheduling.SchedulersProvider;

import selectcountry.datalocation.AppContextHolder;
import selectcountry.datalocation.DataLocationSelectCountryNavigator;
import selectcountry.datalocation.DataLocationSelectCountryPresenter;

/**
 * Holds providers rather than values, so each get() call fetches its dependencies anew and nothing
 * is kept between calls.
 */
public final class DataLocationMigrationFactory implements Factory {
  public final Provider<DataLocationSelectCountryFragment> fragmentProvider;

  public final Provider<DataLocationActivity> activityProvider;

  public final Provider<CountrySelectionStore> countryModelProvider;

  public final Provider<ServicesAvailabilityChecker> serviceCheckProvider;

  public final Provider<DataLocationSelectCountryNavigator> navigatorProvider;

  public final Provider<AppContextHolder> fallbackProvider;

  public final Provider<SchedulersProvider> schedulersProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory does not yet require
   * any dependency to exist.
   */
  public DataLocationMigrationFactory(Provider<DataLocationSelectCountryFragment> fragmentProvider,
      Provider<DataLocationActivity> activityProvider,
      Provider<CountrySelectionStore> countryModelProvider,
      Provider<ServicesAvailabilityChecker> serviceCheckProvider,
      Provider<DataLocationSelectCountryNavigator> navigatorProvider,
      Provider<AppContextHolder> fallbackProvider, Provider<SchedulersProvider> schedulersProvider) {
    this.fragmentProvider = fragmentProvider;
    this.activityProvider = activityProvider;
    this.countryModelProvider = countryModelProvider;
    this.serviceCheckProvider = serviceCheckProvider;
    this.navigatorProvider = navigatorProvider;
    this.fallbackProvider = fallbackProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public Object get() {
    // All seven providers are called before g.d is first reached, so if one of them throws, get()
    // stops before any g.d call.
    DataLocationSelectCountryFragment dataLocationSelectCountryFragment = fragmentProvider.get();
    DataLocationActivity dataLocationActivity = activityProvider.get();
    CountrySelectionStore selectedCountryModel = countryModelProvider.get();
    ServicesAvailabilityChecker serviceCheckModel = serviceCheckProvider.get();
    DataLocationSelectCountryNavigator navigator = navigatorProvider.get();
    AppContextHolder selectedCountryFallbackProvider = fallbackProvider.get();
    SchedulersProvider schedulers = schedulersProvider.get();
    g.d(dataLocationSelectCountryFragment, "dataLocationSelectCountryFragment");
    g.d(dataLocationActivity, "dataLocationActivity");
    g.d(selectedCountryModel, "selectedCountryModel");
    g.d(serviceCheckModel, "serviceCheckModel");
    g.d(navigator, "navigator");
    g.d(selectedCountryFallbackProvider, "selectedCountryFallbackProvider");
    g.d(schedulers, "schedulersProvider");
    // Migration arguments are optional; they are only present when the activity was started with them
    Intent intent = dataLocationActivity.getIntent();
    // getParcelableExtra yields null when the key is missing, so arguments is null both without an
    // intent and without this extra. The generic result is cast to DataLocationArguments on
    // assignment, so a different Parcelable stored under this key throws ClassCastException here.
    DataLocationArguments arguments = intent != null
        ? intent.getParcelableExtra("RUN_DATA_LOCATION_MIGRATION_TO_COUNTRY")
        : null;
    // The constructor order differs from the field order: arguments goes second, right after the
    // fragment, and the activity is left out.
    DataLocationSelectCountryPresenter presenter = new DataLocationSelectCountryPresenter(dataLocationSelectCountryFragment,
        arguments, selectedCountryModel, serviceCheckModel, navigator,
        selectedCountryFallbackProvider, schedulers);
    c.h.a.b.e.m.m.a.a(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
