/*
 * Supplies an AlviRoSettingsProvider assembled from a SystemInfo and a BuildConfig, each taken
 * from its own provider whenever get runs. AlviRoEventSettingsFactory reads the result to fill the
 * event settings.
 */
package app.hearing.godzilla.di;

import app.config.BuildConfig;
import app.hearing.godzilla.AlviRoSettingsProvider;
import app.systeminfo.SystemInfo;

import g0.j.b.g;

/**
 * Creates a new AlviRoSettingsProvider on every get. Nothing is cached here, so any reuse
 * depends on how this factory is wrapped.
 */
public final class AlviRoSettingsProviderFactory implements d0.b.b {
    /**
     * Source of the SystemInfo whose buildType, installationId, variant and deviceId end up in the
     * event settings.
     */
    public final f0.a.a<SystemInfo> constantsConfigurationProviderProvider;
    /**
     * Source of the BuildConfig that supplies application name, platform, brand id and the
     * production flag.
     */
    public final f0.a.a<BuildConfig> remoteControlBuildConfigProvider;

    public AlviRoSettingsProviderFactory(f0.a.a<SystemInfo> constantsConfigurationProviderProvider, f0.a.a<BuildConfig> remoteControlBuildConfigProvider) {
        this.constantsConfigurationProviderProvider = constantsConfigurationProviderProvider;
        this.remoteControlBuildConfigProvider = remoteControlBuildConfigProvider;
    }

    @Override
    public Object get() {
        // Both providers are queried on every call, before the holder is built, so a change in
        // either source shows up in the next holder.
        SystemInfo systemInfo = this.constantsConfigurationProviderProvider.get();
        BuildConfig buildConfig = this.remoteControlBuildConfigProvider.get();
        g.d(systemInfo, "constantsConfigurationProvider");
        g.d(buildConfig, "remoteControlBuildConfig");
        AlviRoSettingsProvider alviRoSettingsProvider = new AlviRoSettingsProvider(systemInfo, buildConfig);
        c.h.a.b.e.m.m.a.a(alviRoSettingsProvider, "Cannot return null from a non-@Nullable @Provides method");
        return alviRoSettingsProvider;
    }
}
