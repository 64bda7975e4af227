/*
 * Builds SettingsCacheDependencies for the data-location settings. Each get reads the user state
 * reader, the country resolver, the data-location settings repository and the schedulers from four
 * providers. It passes them to ConsentProvides.provideDataLocationSettingsStateModel. No provider
 * is read until get runs, and every call reads all four again.
 */
package app.di.component;

import datalocation.interactor.SettingsCacheDependencies;
import app.locale.country.CountryResolver;
import app.scheduling.SchedulersProvider;
import app.userstate.UserStateReader;
import com.ixtatix.ccs.datalocation.repository.DataLocationSettingsRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DataLocationFactory implements Factory {
  public final Provider<UserStateReader> userStateProvider;

  /**
   * The field named analyticsProvider holds a CountryResolver provider and is passed as the second
   * argument.
   */
  public final Provider<CountryResolver> analyticsProvider;

  public final Provider<DataLocationSettingsRepository> dataLocationRepositoryProvider;

  public final Provider<SchedulersProvider> schedulersProvider;

  public DataLocationFactory(Provider<UserStateReader> userStateProvider,
      Provider<CountryResolver> analyticsProvider,
      Provider<DataLocationSettingsRepository> dataLocationRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.userStateProvider = userStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.dataLocationRepositoryProvider = dataLocationRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public Object get() {
    // The argument order must match provideDataLocationSettingsStateModel: user state, country
    // resolver, repository, schedulers. The result goes with a message to c.h.a.b.e.m.m.a.a before
    // being returned.
    SettingsCacheDependencies model = ConsentProvides.provideDataLocationSettingsStateModel(userStateProvider.get(), analyticsProvider.get(), dataLocationRepositoryProvider.get(), schedulersProvider.get());
    c.h.a.b.e.m.m.a.a(model, "Cannot return null from a non-@Nullable @Provides method");
    return model;
  }
}
