package app.settings;

import io.reactivex.Single;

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
    @retrofit2.http.POST
    Single<SettingsResponse> getSettings(@retrofit2.http.Url String endpoint,
                                    @retrofit2.http.HeaderMap Map<String, String> headers,
                                    @retrofit2.http.Body ApplicationInfo applicationInfo);
}
