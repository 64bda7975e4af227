/*
 * Produces IfuWebPageDependencies through ConsentProvides.provideRemoteControlCapabilityModel from
 * three inputs: the remote-control capability repository, a CountryResolver and a
 * SchedulersProvider. Each get() fetches all three from their providers and calls the module
 * method again, keeping nothing between calls.
 */
package app.di.component;

import c.a.a.a.a.ifu.IfuWebPageDependencies;
import app.locale.country.CountryResolver;
import app.scheduling.SchedulersProvider;
import app.util.helpers.CommonHelpers;
import com.ixtatix.ccs.remotecontrol.repository.RemoteControlCapabilityRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final  class CapabilityRepositoryFactory implements Factory<IfuWebPageDependencies> {
  public final Provider<RemoteControlCapabilityRepository> repositoryProvider;

  /**
   * Supplies the CountryResolver, passed second.
   */
  public final Provider<CountryResolver> localeProvider;

  public final Provider<SchedulersProvider> schedulersProvider;

  public CapabilityRepositoryFactory(Provider<RemoteControlCapabilityRepository> repositoryProvider,
      Provider<CountryResolver> localeProvider, Provider<SchedulersProvider> schedulersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.localeProvider = localeProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public IfuWebPageDependencies get() {
    // The argument order, repository then resolver then schedulers, must match the module method's
    // parameters.
    IfuWebPageDependencies instance = ConsentProvides.provideRemoteControlCapabilityModel(repositoryProvider.get(), localeProvider.get(), schedulersProvider.get());
    CommonHelpers.checkNotNullMessage(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }
}
