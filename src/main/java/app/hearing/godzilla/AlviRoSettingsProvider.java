package app.hearing.godzilla;

import app.config.BuildConfig;
import app.systeminfo.SystemInfo;

import g0.j.b.g;

/**
 * Holds the system info and build config that AlviRoEventSettingsFactory reads to build
 * the event settings.
 */
public final class AlviRoSettingsProvider {
    public final SystemInfo constantsConfigurationProvider;
    public final BuildConfig remoteControlBuildConfig;

    public AlviRoSettingsProvider(SystemInfo systemInfo, BuildConfig buildConfig) {
        g.d(systemInfo, "constantsConfigurationProvider");
        g.d(buildConfig, "remoteControlBuildConfig");
        this.constantsConfigurationProvider = systemInfo;
        this.remoteControlBuildConfig = buildConfig;
    }
}
