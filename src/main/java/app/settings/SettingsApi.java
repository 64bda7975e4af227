package app.settings;

import e0.b.t;

import java.util.Map;

/**
 * Responsible for interfacing with the settings endpoint.
 */
public interface SettingsApi {
    /**
     * Fetches the settings from the specified endpoint.
     * @param endpoint              Endpoint to query
     * @param headers               Any headers needed for the request
     * @param applicationInfo       Information about the application being used.
     * @return                      Settings response
     */
    @m0.t.m
    t<SettingsResponse> getSettings(@m0.t.v String endpoint,
                                    @m0.t.i Map<String, String> headers,
                                    @m0.t.a ApplicationInfo applicationInfo);
}
