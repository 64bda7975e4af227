package app.settings;

import app.logging.ApiUrlMapper;

import io.reactivex.Single;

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

    /**
     * The event-hub settings: the settings URL from the application data logging capability
     * (cached), remembered as settingsEndpoint; a SettingsApi built on its base URL (or the local
     * address); then the POST of this application's info to that URL.
     */
    @SuppressWarnings("unchecked")
    public final Single<SettingsResponse> getSettings() {
        return this.networkSettings.environment.loggingCapabilityModel.applicationDataLoggingRepository.settingsCache.getSettings()
                .map(ApiUrlMapper.INSTANCE)
                .doOnSuccess(new EndpointConsumer<>(this))
                .map(new BaseUrlResolver<>(this))
                .map(new SettingsApiProvider<>(this))
                .flatMap(new SettingsFetcher<>(this));
    }
}
