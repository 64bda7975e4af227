/*
 * Builds the UserGodzillaEventSettings used for stored events from the SystemInfo and BuildConfig
 * held by an AlviRoSettingsProvider, adding fixed schema and market values.
 * GodzillaEventMapperFactory consumes the result.
 */
package app.hearing.godzilla.di;

import app.hearing.godzilla.AlviRoSettingsProvider;
import app.hearing.godzilla.UserGodzillaEventSettings;

import g0.j.b.g;

public final class AlviRoEventSettingsFactory implements d0.b.b {
    public final f0.a.a<AlviRoSettingsProvider> alviRoSettingsProvider;

    public AlviRoEventSettingsFactory(f0.a.a<AlviRoSettingsProvider> alviRoSettingsProvider) {
        this.alviRoSettingsProvider = alviRoSettingsProvider;
    }

    @Override
    public Object get() {
        // A provider is fetched on each get, so reuse depends on how that provider is supplied.
        AlviRoSettingsProvider alviRoSettingsProvider = this.alviRoSettingsProvider.get();
        // The constructor below is positional: buildType fills consentKey, installationId fills
        // applicationInstallationId, variant fills applicationVersion and deviceId fills
        // machineId, while schemaVersion is fixed at "2.0" and marketId at "DEFAULT".
        g.d(alviRoSettingsProvider, "alviRoEventSettingsProvider");
        // The test id is only set outside production builds.
        UserGodzillaEventSettings userGodzillaEventSettings = new UserGodzillaEventSettings(alviRoSettingsProvider.constantsConfigurationProvider.buildType, alviRoSettingsProvider.remoteControlBuildConfig.getApplicationName(), alviRoSettingsProvider.constantsConfigurationProvider.installationId, alviRoSettingsProvider.constantsConfigurationProvider.variant, alviRoSettingsProvider.remoteControlBuildConfig.getApplicationPlatform(), alviRoSettingsProvider.constantsConfigurationProvider.deviceId, alviRoSettingsProvider.remoteControlBuildConfig.getBrandId(), "2.0", "DEFAULT", alviRoSettingsProvider.remoteControlBuildConfig.isProduction() ? null : "test");
        c.h.a.b.e.m.m.a.a(userGodzillaEventSettings, "Cannot return null from a non-@Nullable @Provides method");
        return userGodzillaEventSettings;
    }
}
