package app.settings;

import app.network.DebugInterceptors;

import app.network.NetworkErrorInterceptor;

import g0.j.b.g;

/**
 * Holds the configuration of the network for the API
 */
public final class NetworkConfig {
    /**
     * The settings of the configuration
     */
    public final NetworkSettings networkSettings;

    /**
     * The settings endpoint for the configuration
     */
    public String settingsEndpoint;

    /**
     * The connectivity interceptor for use with network settings.
     */
    public final NetworkErrorInterceptor connectivityInterceptor;

    /**
     * Any debug interceptors that should be included in the network pipeline as needed.
     */
    public final DebugInterceptors debugInterceptors;

    /**
     * settingsEndpoint is left null here and is the one mutable field. It has to be assigned
     * before SettingsFetcher uses this config. The other three fields are fixed at construction.
     */
    public NetworkConfig(NetworkSettings networkSettings, NetworkErrorInterceptor connectivityInterceptor, DebugInterceptors debugInterceptors) {
        g.d(networkSettings, "networkSettings");
        g.d(connectivityInterceptor, "connectivityInterceptor");
        g.d(debugInterceptors, "debugInterceptors");
        this.networkSettings = networkSettings;
        this.connectivityInterceptor = connectivityInterceptor;
        this.debugInterceptors = debugInterceptors;
    }
}
