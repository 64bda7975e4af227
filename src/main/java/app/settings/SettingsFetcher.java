package app.settings;

import e0.b.a0.h;

import g0.j.b.g;

/**
 * Fetches the settings response using the provided endpoint and api.
 */
public final class SettingsFetcher<T, R> implements h {

    /**
     * The network config holding the endpoint, headers and application info
     */
    public final NetworkConfig settings;

    /**
     * Initializes the Settings fetcher
     */
    public SettingsFetcher(NetworkConfig settings) {
        this.settings = settings;
    }

    /**
     * Requests the settings response from the given api.
     */
    @Override
    public Object apply(Object value) {
        SettingsApi api = (SettingsApi) value;
        g.d(api, "it");
        NetworkConfig config = this.settings;
        String endpoint = config.settingsEndpoint;
        // The endpoint must be stored, as EndpointConsumer does, before this runs. Otherwise g.b
        // is called and the method ends with an exception without making a request.
        if (endpoint == null) {
            g.b("settingsEndpoint");
            throw null;
        }
        NetworkSettings networkSettings = config.networkSettings;
        return api.getSettings(endpoint, networkSettings.headers, networkSettings.applicationInfo);
    }
}
