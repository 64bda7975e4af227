/*
 * Supplies a GodzillaConfigHolder by pulling a RemoteControlConfigSource from its provider and
 * passing it to ConfigurationModule. Each get() call builds a new holder, because the module
 * method constructs one each time.
 */
package app.godzilla.config.di;

import app.config.sync.GodzillaConfigHolder;
import app.config.sync.RemoteControlConfigSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CapabilityRepositoryHolderFactory implements Factory<GodzillaConfigHolder> {
  public final Provider<RemoteControlConfigSource> configurationRepositoryProvider;

  public CapabilityRepositoryHolderFactory(
      Provider<RemoteControlConfigSource> configurationRepositoryProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  @SuppressWarnings("ConstantConditions")
  public GodzillaConfigHolder get() {
    GodzillaConfigHolder result =
        ConfigurationModule.provideCapabilityRepositoryHolder(configurationRepositoryProvider.get());
    c.h.a.b.e.m.m.a.a(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
