/*
 * Produces DataLocationStartupModels on each get. It reads the data-location
 * SettingsCacheDependencies and the schedulers from their providers and passes them to
 * ConsentProvides.provideDataLocationCacheClearModel.
 */
package app.di.component;

import datalocation.interactor.SettingsCacheDependencies;
import app.scheduling.SchedulersProvider;
import app.startup.DataLocationStartupModels;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SchedulersBoundFactory implements Factory {
  /**
   * Holds SettingsCacheDependencies despite the name repositoryProvider, which is the type
   * DataLocationFactory supplies.
   */
  public final Provider<SettingsCacheDependencies> repositoryProvider;

  public final Provider<SchedulersProvider> schedulersProvider;

  public SchedulersBoundFactory(Provider<SettingsCacheDependencies> repositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public Object get() {
    // The order is settings dependencies, then schedulers. The result goes with a message to
    // c.h.a.b.e.m.m.a.a before it is returned.
    DataLocationStartupModels model = ConsentProvides.provideDataLocationCacheClearModel(repositoryProvider.get(), schedulersProvider.get());
    c.h.a.b.e.m.m.a.a(model, "Cannot return null from a non-@Nullable @Provides method");
    return model;
  }
}
