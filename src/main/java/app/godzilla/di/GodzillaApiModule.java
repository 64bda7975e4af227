/*
 * Holds the static provider methods behind the factories in this package. Data flows in one chain:
 * the app backend environment becomes a settings environment, which, with build and system
 * information, becomes network settings. Those settings plus the interceptors become a
 * NetworkConfig, and that config, Gson, the interceptors and the short-lived cache build the event
 * API repository. The class is abstract and has only static methods.
 */
package app.godzilla.di;

import c.a.cache.ShortLivedCacheProvider;
import c.a.cache.SettingsCacheRegistry;
import app.logging.ApplicationDataLoggingCapabilityModel;
import app.network.DebugInterceptors;
import app.network.NetworkErrorInterceptor;
import app.remotecontrol.BuildConfig;
import app.settings.BackendEnvironment;
import app.settings.NetworkConfig;
import app.settings.NetworkSettings;
import app.systeminfo.SystemInfo;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ixtatix.godzilla.api.EventApiRepository;
import com.ixtatix.godzilla.utils.GodzillaDateAdapter;

import java.util.Date;

import kotlin.NoWhenBranchMatchedException;

/**
 * This module contains all API dependencies.
 */
public abstract class GodzillaApiModule {

    /**
     * Provides the Godzilla BackendEnvironment matching the given backend environment.
     *
     * @param backendEnvironment                    Backend environment
     * @param applicationDataLoggingCapabilityModel Application data logging capability model
     */
    public static BackendEnvironment provideGodzillaBackendEnvironment(
            app.backend.environment.BackendEnvironment backendEnvironment,
            ApplicationDataLoggingCapabilityModel applicationDataLoggingCapabilityModel) {
        // Maps each of the four app environment subtypes to its settings counterpart and passes
        // the logging capability model to all of them; the test environment maps to
        // DevelopmentEnvironment. Any other subtype, or a null argument because instanceof is
        // false for null, throws NoWhenBranchMatchedException.
        BackendEnvironment backendEnv;
        if (backendEnvironment instanceof app.backend.environment.BackendEnvironment.ProdBackendEnvironment) {
            backendEnv = new BackendEnvironment.ProductionEnvironment(applicationDataLoggingCapabilityModel);
        } else if (backendEnvironment instanceof app.backend.environment.BackendEnvironment.TestBackendEnvironment) {
            backendEnv = new BackendEnvironment.DevelopmentEnvironment(applicationDataLoggingCapabilityModel);
        } else if (backendEnvironment instanceof app.backend.environment.BackendEnvironment.StagingBackendEnvironment) {
            backendEnv = new BackendEnvironment.StagingEnvironment(applicationDataLoggingCapabilityModel);
        } else if (backendEnvironment instanceof app.backend.environment.BackendEnvironment.IpPortBackendEnvironment) {
            // Only the IP-and-port variant carries extra data into its counterpart: its ipAndPort
            // value is handed to LocalEnvironment.
            backendEnv = new BackendEnvironment.LocalEnvironment(applicationDataLoggingCapabilityModel, ((app.backend.environment.BackendEnvironment.IpPortBackendEnvironment) backendEnvironment).ipAndPort);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return backendEnv;
    }

    public static NetworkSettings provideNetworkSettings(
            BackendEnvironment godzillaBackendEnvironment,
            BuildConfig remoteControlBuildConfig,
            SystemInfo constantsConfigurationProvider
    ) {
        // Combines the environment with the build configuration and with the variant and
        // installation id read from the system info object at call time.
        return new NetworkSettings(
                godzillaBackendEnvironment,
                remoteControlBuildConfig.getBuildConfiguration(),
                constantsConfigurationProvider.variant,
                constantsConfigurationProvider.installationId
        );
    }

    public static NetworkConfig provideEventHubSettingsApiRepository(
            NetworkSettings networkSettings,
            NetworkErrorInterceptor connectivityInterceptor,
            DebugInterceptors debugInterceptors) {
        return new NetworkConfig(networkSettings, connectivityInterceptor, debugInterceptors);
    }

    public static ShortLivedCacheProvider provideCacheProvider(SettingsCacheRegistry ccsSettingsCacheProvider) {
        return ccsSettingsCacheProvider;
    }

    public static Gson provideGson() {
        // UPPER_CAMEL_CASE derives JSON keys from field names with a capital first letter, so a
        // field brandId is written and read as BrandId. Date values go through GodzillaDateAdapter
        // instead of Gson's default date handling.
        Gson gson = new GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE)
                .registerTypeAdapter(Date.class, new GodzillaDateAdapter())
                .create();

        return gson;
    }


    public static EventApiRepository provideEventApiRepository(
            Gson gson,
            NetworkConfig eventHubSettingsApiRepository,
            NetworkErrorInterceptor connectivityInterceptor,
            DebugInterceptors debugInterceptors,
            ShortLivedCacheProvider cacheProvider
    ) {
        // The short-lived cache is fetched from the provider once, when the repository is built,
        // and that single cache object is what the repository receives.
        return new EventApiRepository(
                gson,
                eventHubSettingsApiRepository,
                connectivityInterceptor,
                debugInterceptors,
                cacheProvider.getShortLivedCache()
        );
    }
}
