/*
 * Builds NetworkSettings from the settings backend environment, the build config and the system
 * info. Each is pulled from its provider when get runs and passed to
 * GodzillaApiModule.provideNetworkSettings.
 */
package app.godzilla.di;

import app.remotecontrol.BuildConfig;
import app.settings.BackendEnvironment;
import app.settings.NetworkSettings;

import app.systeminfo.SystemInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkSettingsFactory implements Factory<NetworkSettings> {
  public final Provider<BackendEnvironment> godzillaBackendEnvironmentProvider;

  public final Provider<BuildConfig> remoteControlBuildConfigProvider;

  public final Provider<SystemInfo> constantsConfigurationProvider;

  public NetworkSettingsFactory(Provider<BackendEnvironment> godzillaBackendEnvironmentProvider,
      Provider<BuildConfig> remoteControlBuildConfigProvider,
      Provider<SystemInfo> constantsConfigurationProvider) {
    this.godzillaBackendEnvironmentProvider = godzillaBackendEnvironmentProvider;
    this.remoteControlBuildConfigProvider = remoteControlBuildConfigProvider;
    this.constantsConfigurationProvider = constantsConfigurationProvider;
  }

  @Override
  public NetworkSettings get() {
    // Each call creates a fresh NetworkSettings. The build configuration, variant and installation
    // id are read at this moment, not when the factory is constructed.
    NetworkSettings networkSettings = GodzillaApiModule.provideNetworkSettings(godzillaBackendEnvironmentProvider.get(), remoteControlBuildConfigProvider.get(), constantsConfigurationProvider.get());
    c.h.a.b.e.m.m.a.a(networkSettings, "Cannot return null from a non-@Nullable @Provides method");
    return networkSettings;
  }
}
