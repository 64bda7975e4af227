/*
 * Builds a RemoteControlConfigSource by reading the capability repository and schedulers from
 * their providers on each get() and passing them to ConfigurationModule, so every call yields a
 * new source.
 */
package app.godzilla.config.di;

import app.config.sync.RemoteControlConfigSource;
import app.scheduling.SchedulersProvider;

import com.ixtatix.ccs.remotecontrol.repository.RemoteControlCapabilityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigurationRepositoryFactory implements Factory<RemoteControlConfigSource> {
  public final Provider<RemoteControlCapabilityRepository> capabilityRepositoryProvider;

  public final Provider<SchedulersProvider> schedulersProvider;

  public ConfigurationRepositoryFactory(
      Provider<RemoteControlCapabilityRepository> capabilityRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.capabilityRepositoryProvider = capabilityRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  @SuppressWarnings("ConstantConditions")
  public RemoteControlConfigSource get() {
    // Both providers are read here on every call, so whether repeated calls share a repository or
    // schedulers is decided by those providers, not by this factory.
    RemoteControlConfigSource result =
        ConfigurationModule.provideConfigurationRepository(capabilityRepositoryProvider.get(), schedulersProvider.get());
    c.h.a.b.e.m.m.a.a(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
