/*
 * Builds the fixed request data for the settings POST: the header map chosen by backend
 * environment subtype, and the ApplicationInfo sent as the body, both read by SettingsFetcher.
 * Production gets Content-Type and its authorization token. Staging, development and local also
 * get X-TestIdentifier set to test, and development and local share one token.
 */
package app.settings;

import g0.j.b.g;

import java.util.HashMap;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

/**
 * Holds the network settings for the api
 */
public final class NetworkSettings {
    /**
     * The backend environment for the application
     */
    public final BackendEnvironment environment;

    /**
     * The required headers for the http api
     */
    public final Map<String, String> headers;

    /**
     * Information about the application
     */
    public final ApplicationInfo applicationInfo;

    /**
     * Sets the network settings
     */
    public NetworkSettings(BackendEnvironment godzillaBackendEnvironment, String applicationName, String applicationVersion, String applicationInstallationId) {
        g.d(godzillaBackendEnvironment, "godzillaBackendEnvironment");
        g.d(applicationName, "applicationName");
        g.d(applicationVersion, "applicationVersion");
        g.d(applicationInstallationId, "applicationInstallationId");
        this.environment = godzillaBackendEnvironment;
        Map<String, String> environmentHeaders;
        if (this.environment instanceof BackendEnvironment.ProductionEnvironment) {
            environmentHeaders = this.createHeaders("<PRODUCTION_AUTHORIZATION_TOKEN>", false);
        } else if (this.environment instanceof BackendEnvironment.StagingEnvironment) {
            environmentHeaders = this.createHeaders("<STAGING_AUTHORIZATION_TOKEN>", true);
        } else {
            // Reached only for a BackendEnvironment subclass outside the four known ones, so
            // adding an environment needs a branch here or construction throws.
            if (!(this.environment instanceof BackendEnvironment.DevelopmentEnvironment) && !(this.environment instanceof BackendEnvironment.LocalEnvironment)) {
                throw new NoWhenBranchMatchedException();
            }

            environmentHeaders = this.createHeaders("<DEVELOPMENT_AUTHORIZATION_TOKEN>", true);
        }

        this.headers = environmentHeaders;
        this.applicationInfo = new ApplicationInfo(applicationName, applicationVersion, applicationInstallationId);
    }

    public final Map<String, String> createHeaders(String authorizationToken, boolean isTestEnvironment) {
        // Example: with isTestEnvironment true the result holds three entries, these two plus
        // X-TestIdentifier=test; with false it holds just these two.
        Map headers = g0.f.d.b(new Pair("Content-Type", "application/json"), new Pair("X-AuthorizationToken", authorizationToken));
        if (isTestEnvironment) {
            ((HashMap) headers).put("X-TestIdentifier", "test");
        }

        return headers;
    }
}
