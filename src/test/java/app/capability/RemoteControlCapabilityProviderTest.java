/*
 * Builds the remote-control capability repository by hand from the parts the app uses: a CCS
 * client aimed at LocalBackend, system info, cached settings and a country resolver. It then
 * checks that RemoteControlCapabilityProvider turns those settings into an AlviRoConfiguration.
 * getConfig is read with blockingGet, so the test waits for the capability fetch before comparing
 * the aggregation URL with the backend's fitness URL.
 */
package app.capability;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import app.capability.request.CapabilityRequestMetadataProvider;
import app.config.BuildConfig;
import app.fitness.AlviRoConfiguration;
import app.locale.LocaleProvider;
import app.locale.di.LocaleModule;
import app.location.LocationProviderModule;
import app.scheduling.SchedulersProvider;
import app.scheduling.di.SchedulersModule;
import app.systeminfo.SystemInfo;
import app.systeminfo.data.DataRepository;
import app.userstate.UserStateRepository;

import backend.BackendClients;
import backend.LocalBackend;

import c.a.cache.CachePreferences;
import c.a.cache.CacheValidator;
import c.a.cache.SettingsCache;
import c.a.country.CountryResolver;

import com.google.gson.Gson;
import com.ixtatix.ccs.remotecontrol.repository.RemoteControlCapabilityRepository;

import io.swagger.client.api.CssApi;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/** Hearing fitness gets its aggregation URL from the remote-control capability settings. */
@RunWith(RobolectricTestRunner.class)
public class RemoteControlCapabilityProviderTest {

    @Test
    public void fitnessConfigurationCarriesTheAggregationUrlOfTheCapabilitySettings() {
        Context context = ApplicationProvider.getApplicationContext();
        // The shared in-process backend both serves the CCS requests and supplies the expected
        // URL.
        LocalBackend backend = LocalBackend.shared();
        // The CCS API sits under the 'ccs/' path of the local backend; the key and the last
        // argument are passed as they stand.
        CssApi cssApi = BackendClients.create(CssApi.class, LocalBackend.baseUrl() + "ccs/", "api-key", "test");
        BuildConfig buildConfig = new BuildConfig();
        SystemInfo systemInfo = new SystemInfo(new DataRepository(context.getSharedPreferences("system_info_data", Context.MODE_PRIVATE)),
                buildConfig, context.getContentResolver());
        SchedulersProvider schedulers = SchedulersModule.provideSchedulersProvider();
        LocaleProvider localeProvider = LocaleModule.provideLocaleProvider(context);
        // Two CountryResolver types meet here: the c.a.country one wraps the resolver LocaleModule
        // builds from the locale provider, location provider and context locale.
        CountryResolver countryResolver = new CountryResolver(new UserStateRepository(),
                LocaleModule.provideCountryResolver(context, localeProvider, LocationProviderModule.provideLocationProvider(context),
                        LocaleModule.provideContextLocale(context, localeProvider), schedulers));
        // Capability settings are cached through CachePreferences in the 'ccs' preferences and
        // through SettingsCache with its validator.
        RemoteControlCapabilityRepository capability = new RemoteControlCapabilityRepository(
                new CapabilityRequestMetadataProvider(systemInfo, buildConfig), cssApi,
                new CachePreferences(context.getSharedPreferences("ccs", Context.MODE_PRIVATE)), new Gson(),
                new SettingsCache<>(new CacheValidator()), countryResolver, schedulers);

        AlviRoConfiguration config = new RemoteControlCapabilityProvider(capability, schedulers).getConfig().blockingGet();

        // The expected value comes from the same LocalBackend the settings are fetched from, so
        // equality shows the URL reaches the configuration unchanged.
        assertEquals(backend.url("fitness"), config.aggregationApiUrl);
    }
}
