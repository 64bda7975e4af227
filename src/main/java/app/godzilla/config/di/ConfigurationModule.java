/*
 * Holds the static construction rules for the remote-config side of sync. One method wraps a
 * RemoteControlConfigSource in a holder, and one builds that source from the capability repository
 * and schedulers. A third combines the source with foreground, network and battery inputs into a
 * SyncSettingsProvider. The source is the shared input, so the holder and settings factories both
 * depend on what the source factory yields.
 */
package app.godzilla.config.di;

import app.network.ForegroundDetector;
import app.config.sync.GodzillaConfigHolder;
import app.config.sync.RemoteControlConfigSource;
import app.config.sync.SyncSettingsProvider;
import app.network.state.NetworkStateRepository;
import app.scheduling.SchedulersProvider;
import app.systeminfo.data.BatteryInfo;

import com.ixtatix.ccs.remotecontrol.repository.RemoteControlCapabilityRepository;

public abstract class ConfigurationModule {

    public static final GodzillaConfigHolder provideCapabilityRepositoryHolder(
            RemoteControlConfigSource godzillaConfigurationRepository) {
        return new GodzillaConfigHolder(
                godzillaConfigurationRepository);
    }

    public static final RemoteControlConfigSource provideConfigurationRepository(
            RemoteControlCapabilityRepository capabilityRepository,
            SchedulersProvider schedulersProvider
    ) {
        return new RemoteControlConfigSource(capabilityRepository, schedulersProvider
        );
    }

    public static final SyncSettingsProvider provideSyncSettingsProvider(
            RemoteControlConfigSource godzillaConfigurationRepository,
            ForegroundDetector backgroundDetector,
            NetworkStateRepository networkRepository,
            BatteryInfo batteryInfoRepository
    ) {
        return new SyncSettingsProvider(godzillaConfigurationRepository, backgroundDetector,
                networkRepository, batteryInfoRepository);
    }

}
