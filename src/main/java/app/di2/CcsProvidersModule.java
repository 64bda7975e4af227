/*
 * Static factory methods that create and wire the capability settings objects: shared preferences,
 * JSON, the request metadata provider, one repository per capability area, the HTTP API client and
 * a set of cache provider views. Every repository takes a metadata provider and an API client,
 * plus a cache that it obtains from its own provider interface. Every cache provider method
 * returns the SettingsCacheRegistry it is given, so a single registry passed in backs all the
 * areas. The API client gets the backend environment's base URL, with the connectivity and header
 * interceptors attached in that order.
 */
package app.di2;

import android.content.Context;
import android.content.SharedPreferences;

import app.backend.environment.BackendEnvironment;
import app.build.BuildConfig;
import app.capability.request.CapabilityRequestMetadataProvider;
import app.logging.ApplicationDataLoggingCapabilityModel;
import app.network.AuthHeaderInterceptor;
import app.network.DebugInterceptors;
import app.network.NetworkErrorInterceptor;
import app.scheduling.SchedulersProvider;
import app.systeminfo.SystemInfo;

import c.a.cache.CacheValidator;
import c.a.cache.CachePreferences;
import c.a.cache.DeviceCacheProvider;
import c.a.cache.NotificationCacheProvider;
import c.a.cache.OnboardingCacheProvider;
import c.a.cache.PrivacyCacheProvider;
import c.a.cache.ProfileCacheProvider;
import c.a.cache.RegionCacheProvider;
import c.a.cache.SettingsCacheRegistry;
import c.a.cache.SubscriptionCacheProvider;

import c.a.country.CountryResolver;
import app.locale.repository.LocaleRepository;

import com.google.gson.Gson;
import com.ixtatix.ccs.applicationdatalogging.repository.ApplicationDataLoggingRepository;
import com.ixtatix.ccs.consent.repository.ConsentCapabilityRepository;
import com.ixtatix.ccs.datalocation.repository.DataLocationSettingsRepository;
import com.ixtatix.ccs.identity.repository.IdentitySettingsRepository;
import com.ixtatix.ccs.ifttt.repository.IftttSettingsRepository;
import com.ixtatix.ccs.remotecontrol.repository.HcpDashboardCapabilityRepository;
import com.ixtatix.ccs.remotecontrol.repository.RemoteControlCapabilityRepository;

import g0.j.b.g;

import io.swagger.client.api.CssApi;

import okhttp3.OkHttpClient;

import java.util.List;

public abstract class CcsProvidersModule {

    public static final SharedPreferences provideSharedPreferences(final Context context) {
        g.d(context, "context");
        // The preferences file "ccs_data" is opened with mode 0, which is Context.MODE_PRIVATE, so
        // only this app can read it.
        final SharedPreferences sp = context.getSharedPreferences("ccs_data", 0);
        g.a((Object) sp, "context.getSharedPrefere\u2026CE, Context.MODE_PRIVATE)");
        return sp;
    }

    public static final Gson provideGson() {
        // A default Gson with no custom adapters or naming policy. The remote control repository
        // parses with these default settings.
        Gson gsonBuilderCreate = new com.google.gson.GsonBuilder().create();
        g.a((Object) gsonBuilderCreate, "GsonBuilder().create()");
        return gsonBuilderCreate;
    }

    public static final ApplicationDataLoggingCapabilityModel provideApplicationDataLoggingCapabilityModel(ApplicationDataLoggingRepository appDataLoggingRepo, SchedulersProvider schedulersProvider){
        g.d(appDataLoggingRepo, "applicationDataLoggingRepository");
        g.d(schedulersProvider, "schedulersProvider");
        // The model gets only the data logging repository and the schedulers. A new model is
        // created on each call.
        return new app.logging.ApplicationDataLoggingCapabilityModel(appDataLoggingRepo, schedulersProvider);
    }

    public static final CacheValidator createCacheValidator() {
        // Each call builds a new validator instead of reusing one.
        return new CacheValidator(0L, 1);
    }

    public static final CapabilityRequestMetadataProvider provideCapabilityRequestMetadataProvider(final SystemInfo constantsConfigurationProvider, final BuildConfig remoteControlBuildConfig) {
        g.d(constantsConfigurationProvider, "constantsConfigurationProvider");
        g.d(remoteControlBuildConfig, "remoteControlBuildConfig");

        // Every repository below takes this metadata provider, so all capability requests build
        // their metadata through this class.
        return new CapabilityRequestMetadataProvider(constantsConfigurationProvider, remoteControlBuildConfig);
    }

    public static final DataLocationSettingsRepository provideDataLocationSettingsRepository(final CapabilityRequestMetadataProvider capabilityRequestMetadataProvider, final CssApi capabilityApi, final SubscriptionCacheProvider cacheProvider, final LocaleRepository localeRepository) {
        g.d(capabilityRequestMetadataProvider, "capabilityRequestMetadataProvider");
        g.d(capabilityApi, "capabilityApi");
        g.d(cacheProvider, "cacheProvider");
        g.d(localeRepository, "localeRepository");

        // Data location uses the subscription cache. It also takes the locale repository, which
        // DataLocationErrorHandler reads to choose a localization for its retry.
        return new DataLocationSettingsRepository(capabilityRequestMetadataProvider, capabilityApi, cacheProvider.getSubscriptionCache(), localeRepository);
    }

    public static final ConsentCapabilityRepository provideConsentCapabilityRepository(
            final CapabilityRequestMetadataProvider capabilityRequestMetadataProvider,
            final CssApi capabilityApi,
            final RegionCacheProvider cacheProvider, final CountryResolver userCountryCodeProvider) {
        g.d(capabilityRequestMetadataProvider, "capabilityRequestMetadataProvider");
        g.d(capabilityApi, "capabilityApi");
        g.d(cacheProvider, "cacheProvider");
        g.d(userCountryCodeProvider, "userCountryCodeProvider");
        // Consent uses the region cache and also receives the country resolver.
        return new ConsentCapabilityRepository(capabilityRequestMetadataProvider, capabilityApi, cacheProvider.getRegionCache(), userCountryCodeProvider);
    }

    public static final RemoteControlCapabilityRepository provideRemoteControlCapabilityRepository(
            final CapabilityRequestMetadataProvider capabilityRequestMetadataProvider,
            final CssApi capabilityApi,
            final CachePreferences ccsDataRepository,
            final Gson gson,
            final OnboardingCacheProvider cacheProvider,
            final CountryResolver userCountryCodeProvider,
            final SchedulersProvider schedulersProvider) {
        g.d(capabilityRequestMetadataProvider, "capabilityRequestMetadataProvider");
        g.d(capabilityApi, "capabilityApi");
        g.d(ccsDataRepository, "ccsDataRepository");
        g.d(gson, "gson");
        g.d(cacheProvider, "cacheProvider");
        g.d(userCountryCodeProvider, "userCountryCodeProvider");
        g.d(schedulersProvider, "schedulersProvider");
        // Remote control is the only repository here that also takes the preferences-backed
        // CachePreferences and Gson, alongside the onboarding cache and the schedulers.
        return new RemoteControlCapabilityRepository(capabilityRequestMetadataProvider, capabilityApi, ccsDataRepository, gson, cacheProvider.getOnboardingCache(), userCountryCodeProvider, schedulersProvider);
    }

    public static final HcpDashboardCapabilityRepository provideHcpDashboardCapabilityRepository(final CapabilityRequestMetadataProvider capabilityRequestMetadataProvider, final CssApi capabilityApi, final DeviceCacheProvider cacheProvider, final CountryResolver userCountryCodeProvider, final SchedulersProvider schedulersProvider) {
        g.d(capabilityRequestMetadataProvider, "capabilityRequestMetadataProvider");
        g.d(capabilityApi, "capabilityApi");
        g.d(cacheProvider, "cacheProvider");
        g.d(userCountryCodeProvider, "userCountryCodeProvider");
        g.d(schedulersProvider, "schedulersProvider");
        // The HCP dashboard repository uses the device cache and is the other repository given
        // schedulers.
        return new HcpDashboardCapabilityRepository(capabilityRequestMetadataProvider, capabilityApi, cacheProvider.getDeviceCache(), userCountryCodeProvider, schedulersProvider);
    }

    public static final IftttSettingsRepository provideIftttSettingsRepository(final CapabilityRequestMetadataProvider capabilityRequestMetadataProvider, final CssApi capabilityApi, NotificationCacheProvider cacheProvider, CountryResolver userCountryCodeProvider) {
        g.d(capabilityRequestMetadataProvider, "capabilityRequestMetadataProvider");
        g.d(capabilityApi, "capabilityApi");
        g.d(cacheProvider, "cacheProvider");
        g.d(userCountryCodeProvider, "userCountryCodeProvider");
        // The IFTTT repository uses the notification cache.
        return new IftttSettingsRepository(capabilityRequestMetadataProvider, capabilityApi, cacheProvider.getNotificationCache(), userCountryCodeProvider);
    }

    public static final IdentitySettingsRepository provideIdentitySettingsRepository(final CapabilityRequestMetadataProvider capabilityRequestMetadataProvider, final CssApi capabilityApi, ProfileCacheProvider cacheProvider, CountryResolver userCountryCodeProvider) {
        g.d(capabilityRequestMetadataProvider, "capabilityRequestMetadataProvider");
        g.d(capabilityApi, "capabilityApi");
        g.d(cacheProvider, "cacheProvider");
        g.d(userCountryCodeProvider, "userCountryCodeProvider");
        // The identity repository uses the profile cache.
        return new IdentitySettingsRepository(capabilityRequestMetadataProvider, capabilityApi, cacheProvider.getProfileCache(), userCountryCodeProvider);
    }

    public static final AuthHeaderInterceptor provideHeaderInterceptor(BackendEnvironment backEndEnv) {
        g.d(backEndEnv, "backendEnvironment");

        // The environment's apiKey and label are read once, when the interceptor is created.
        return new AuthHeaderInterceptor(backEndEnv.apiKey, backEndEnv.label);
    }

    public static final SettingsCacheRegistry provideCcsSettingsCache(CacheValidator cacheValidator) {
        g.d(cacheValidator, "cacheValidator");
        // The registry keeps the validator it is given. Every cache provider view below returns
        // this same registry.
        return new SettingsCacheRegistry(cacheValidator);
    }

    public static final CachePreferences provideCcsDataRepository(SharedPreferences sharedPreferences) {
        g.d(sharedPreferences, "sharedPreferences");
        // CachePreferences wraps whichever preferences it is given, which is the "ccs_data" file
        // when they come from provideSharedPreferences.
        return new CachePreferences(sharedPreferences);
    }

    public static final PrivacyCacheProvider providePrivacyCacheProvider(SettingsCacheRegistry ccsSettingsCacheProvider) {
        g.d(ccsSettingsCacheProvider, "ccsSettingsCacheProvider");
        // Returns the registry itself as the privacy view. The methods below do the same for their
        // own interfaces, so the registry must implement all seven provider types.
        return ccsSettingsCacheProvider;
    }

    public static final DeviceCacheProvider provideDeviceCacheProvider(SettingsCacheRegistry ccsSettingsCacheProvider) {
        g.d(ccsSettingsCacheProvider, "ccsSettingsCacheProvider");
        return ccsSettingsCacheProvider;
    }

    public static final ProfileCacheProvider provideProfileCacheProvider(SettingsCacheRegistry ccsSettingsCacheProvider) {
        g.d(ccsSettingsCacheProvider, "ccsSettingsCacheProvider");
        return ccsSettingsCacheProvider;
    }

    public static final NotificationCacheProvider provideNotificationCacheProvider(SettingsCacheRegistry ccsSettingsCacheProvider) {
        g.d(ccsSettingsCacheProvider, "ccsSettingsCacheProvider");
        return ccsSettingsCacheProvider;
    }

    public static final OnboardingCacheProvider provideOnboardingCacheProvider(SettingsCacheRegistry ccsSettingsCacheProvider) {
        g.d(ccsSettingsCacheProvider, "ccsSettingsCacheProvider");
        return ccsSettingsCacheProvider;
    }

    public static final RegionCacheProvider provideRegionCacheProvider(SettingsCacheRegistry ccsSettingsCacheProvider) {
        g.d(ccsSettingsCacheProvider, "ccsSettingsCacheProvider");
        return ccsSettingsCacheProvider;
    }

    public static final SubscriptionCacheProvider provideSubscriptionCacheProvider(SettingsCacheRegistry ccsSettingsCacheProvider) {
        g.d(ccsSettingsCacheProvider, "ccsSettingsCacheProvider");
        return ccsSettingsCacheProvider;
    }

    /**
     * Builds the REST client that every repository above uses for its capability posts.
     */
    public static final class CssApiFactory {

        public static final CssApi cssApi(BackendEnvironment backendEnvironment, AuthHeaderInterceptor headerInterceptor, NetworkErrorInterceptor connectivityInterceptor, DebugInterceptors debugInterceptors) {
            g.d(backendEnvironment, "backendEnvironment");
            g.d(headerInterceptor, "headerInterceptor");
            g.d(connectivityInterceptor, "connectivityInterceptor");
            g.d(debugInterceptors, "debugInterceptors");

            retrofit2.Retrofit.Builder retrofitBuilder = new retrofit2.Retrofit.Builder();
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            // OkHttp calls application interceptors in the order they were added, so the
            // connectivity interceptor sees each request before the header interceptor.
            clientBuilder.addInterceptor(connectivityInterceptor);
            clientBuilder.addInterceptor(headerInterceptor);
            retrofitBuilder.client(clientBuilder.build());
            // Every endpoint path in CssApi is resolved against this base URL.
            retrofitBuilder.baseUrl(backendEnvironment.baseUrl);
            // The RxJava 2 call adapter lets CssApi methods return Observable streams, which the
            // fetchers turn into single results with singleOrError.
            retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory callAdapterFactory = retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create();
            retrofitBuilder.addCallAdapterFactory(callAdapterFactory);
            // The Gson converter serializes request metadata and parses responses. It creates its
            // own default Gson, not the one from provideGson.
            retrofitBuilder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());

            // Retrofit generates the CssApi implementation from its interface at this point.
            Object objN = retrofitBuilder.build().create(CssApi.class);
            g.a(objN, "Retrofit.Builder()\n     \u2026reate(CssApi::class.java)");
            return (CssApi) objN;
        }
    }
}
