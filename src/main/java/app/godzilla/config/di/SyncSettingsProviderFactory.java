/*
 * Creates the SyncSettingsProvider by gathering four inputs (the config source plus foreground,
 * network and battery state) from their providers and passing them to ConfigurationModule. Each
 * get() yields a new settings provider.
 */
package app.godzilla.config.di;

import app.network.ForegroundDetector;
import app.config.sync.RemoteControlConfigSource;
import app.config.sync.SyncSettingsProvider;
import app.network.state.NetworkStateRepository;
import app.systeminfo.data.BatteryInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncSettingsProviderFactory implements Factory<SyncSettingsProvider> {
  public final Provider<RemoteControlConfigSource> configurationRepositoryProvider;

  /**
   * Feeds the constructor's ForegroundDetector parameter.
   */
  public final Provider<ForegroundDetector> backgroundDetectorProvider;

  public final Provider<NetworkStateRepository> networkRepositoryProvider;

  public final Provider<BatteryInfo> batteryInfoRepositoryProvider;

  public SyncSettingsProviderFactory(
      Provider<RemoteControlConfigSource> configurationRepositoryProvider,
      Provider<ForegroundDetector> backgroundDetectorProvider,
      Provider<NetworkStateRepository> networkRepositoryProvider,
      Provider<BatteryInfo> batteryInfoRepositoryProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.backgroundDetectorProvider = backgroundDetectorProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.batteryInfoRepositoryProvider = batteryInfoRepositoryProvider;
  }

  @Override
  @SuppressWarnings("ConstantConditions")
  public SyncSettingsProvider get() {
    // Arguments follow provideSyncSettingsProvider's order: config source, foreground detector,
    // network state, battery info. Each provider is queried once per get().
    SyncSettingsProvider result =
        ConfigurationModule.provideSyncSettingsProvider(configurationRepositoryProvider.get(), backgroundDetectorProvider.get(), networkRepositoryProvider.get(),
            batteryInfoRepositoryProvider.get());
    c.h.a.b.e.m.m.a.a(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
