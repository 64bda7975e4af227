/*
 * Builds a DataLocationSettingsRepository over the local backend's capability service, with the
 * Robolectric qualifiers setting the device to Danish. It then reads the data-location settings
 * through the cache the repository was given. Each country's name must equal Java's display name
 * of its code in Danish, and Germany must be in the list.
 */
package com.ixtatix.ccs.datalocation.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import app.capability.request.CapabilityRequestMetadataProvider;
import app.config.BuildConfig;
import app.datalocation.settings.DataLocationSettings;
import app.locale.LocaleProvider;
import app.locale.di.LocaleModule;
import app.location.LocationProviderModule;
import app.scheduling.di.SchedulersModule;
import app.scheduling.SchedulersProvider;
import app.systeminfo.SystemInfo;
import app.systeminfo.data.DataRepository;

import backend.BackendClients;
import backend.LocalBackend;

import c.a.cache.CacheValidator;
import c.a.cache.SettingsCache;

import com.ixtatix.domain.datalocation.Country;

import io.swagger.client.api.CssApi;

import java.util.Locale;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


/** The data-location capability (the country list of "Choose where my data is stored") from the capability service. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "da-rDK")
public class DataLocationSettingsRepositoryTest {

    @Test
    public void countriesComeNamedInTheLanguageOfTheDevice() {
        Context context = ApplicationProvider.getApplicationContext();
        LocalBackend.shared();
        CssApi cssApi = BackendClients.create(CssApi.class, LocalBackend.baseUrl() + "ccs/", "api-key", "test");
        BuildConfig buildConfig = new BuildConfig();
        SystemInfo systemInfo = new SystemInfo(new DataRepository(context.getSharedPreferences("system_info_data", Context.MODE_PRIVATE)),
                buildConfig, context.getContentResolver());
        SchedulersProvider schedulers = SchedulersModule.provideSchedulersProvider();
        LocaleProvider localeProvider = LocaleModule.provideLocaleProvider(context);
        SettingsCache<DataLocationSettings> cache = new SettingsCache<>(new CacheValidator());

        // The repository itself is not kept: the read below succeeds only if a fetch method was
        // set on the cache, and nothing else in this test sets one.
        new DataLocationSettingsRepository(new CapabilityRequestMetadataProvider(systemInfo, buildConfig), cssApi, cache,
                LocaleModule.provideCountryResolver(context, localeProvider, LocationProviderModule.provideLocationProvider(context),
                        LocaleModule.provideContextLocale(context, localeProvider), schedulers));
        DataLocationSettings settings = cache.getSettings().blockingGet();

        // da-DK matches the da-rDK qualifier set on the class.
        Locale danish = Locale.forLanguageTag("da-DK");
        boolean hasGermany = false;
        for (Country country : settings.dataLocationCountries.countries) {
            // An empty language with the country code makes a region-only Locale; for the code
            // "DE", the expected name is that locale's Danish display country.
            assertEquals(new Locale("", country.getCountryCode().getValue()).getDisplayCountry(danish), country.getName());
            hasGermany |= country.getCountryCode().getValue().equals("DE");
        }
        // This also keeps the loop from passing on an empty country list.
        assertTrue(hasGermany);
    }
}
