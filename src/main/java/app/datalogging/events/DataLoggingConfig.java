/*
 * Pairs the installation identity (install id, hashed machine id and build version) with a
 * BuildConfig, so that both can be handed around as a single dependency.
 */
package app.datalogging.events;

import app.config.BuildConfig;

import g0.j.b.g;

public final class DataLoggingConfig {
    public final DataLoggingIdentity constantsConfigProvider;
    public final BuildConfig remoteControlBuildConfig;

    public DataLoggingConfig(DataLoggingIdentity dataLoggingIdentity, BuildConfig remoteControlBuildConfig) {
        g.d(dataLoggingIdentity, "dataLoggingConstantsConfigurationProvider");
        g.d(remoteControlBuildConfig, "remoteControlBuildConfig");
        this.constantsConfigProvider = dataLoggingIdentity;
        this.remoteControlBuildConfig = remoteControlBuildConfig;
    }
}
