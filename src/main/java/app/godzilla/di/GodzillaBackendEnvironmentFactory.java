/*
 * On each get call, resolves the app backend environment and the logging capability model from
 * their providers. GodzillaApiModule then maps them to the settings BackendEnvironment.
 */
package app.godzilla.di;

import app.logging.ApplicationDataLoggingCapabilityModel;
import app.settings.BackendEnvironment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GodzillaBackendEnvironmentFactory implements Factory<BackendEnvironment> {
  public final Provider<app.backend.environment.BackendEnvironment> backendEnvironmentProvider;

  public final Provider<ApplicationDataLoggingCapabilityModel> applicationDataLoggingCapabilityModelProvider;

  public GodzillaBackendEnvironmentFactory(
      Provider<app.backend.environment.BackendEnvironment> backendEnvironmentProvider,
      Provider<ApplicationDataLoggingCapabilityModel> applicationDataLoggingCapabilityModelProvider) {
    this.backendEnvironmentProvider = backendEnvironmentProvider;
    this.applicationDataLoggingCapabilityModelProvider = applicationDataLoggingCapabilityModelProvider;
  }

  @Override
  public BackendEnvironment get() {
    // An environment subtype the module does not recognise, or a null from the provider, makes
    // this call throw NoWhenBranchMatchedException instead of returning.
    BackendEnvironment backendEnvironment = GodzillaApiModule.provideGodzillaBackendEnvironment(backendEnvironmentProvider.get(), applicationDataLoggingCapabilityModelProvider.get());
    c.h.a.b.e.m.m.a.a(backendEnvironment, "Cannot return null from a non-@Nullable @Provides method");
    return backendEnvironment;
  }
}
