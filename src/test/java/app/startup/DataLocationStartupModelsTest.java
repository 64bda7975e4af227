/*
 * Builds the data-location start model by hand over the shared local backend, with the device
 * locale at Danish, and checks that the cached country list names Germany "Tyskland". It then
 * switches the locale to German, broadcasts the locale change, and polls until the same cache
 * holds "Deutschland". The SettingsCache the repository fills is the one the assertions read, so
 * every check sees what the model stored. The model is initialized only after the user state is
 * set to signed out, and its disposables are cleared at the end.
 */
package app.startup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.capability.request.CapabilityRequestMetadataProvider;
import app.config.BuildConfig;
import app.datalocation.settings.DataLocationSettings;
import app.locale.LocaleProvider;
import app.locale.country.CountryResolver;
import app.locale.di.LocaleModule;
import app.location.LocationProviderModule;
import app.scheduling.SchedulersProvider;
import app.scheduling.di.SchedulersModule;
import app.systeminfo.SystemInfo;
import app.systeminfo.data.DataRepository;
import app.userstate.SignedOut;
import app.userstate.UserStateRepository;

import backend.BackendClients;
import backend.LocalBackend;

import c.a.cache.CacheValidator;
import c.a.cache.SettingsCache;

import com.ixtatix.ccs.datalocation.repository.DataLocationSettingsRepository;
import com.ixtatix.domain.datalocation.Country;

import datalocation.interactor.SettingsCacheDependencies;

import io.swagger.client.api.CssApi;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;


/** The start's data-location model fetches the country list again at the system's broadcast of a new device language. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "da-rDK")
public class DataLocationStartupModelsTest {

    @Test
    public void countryListIsFetchedAgainInTheNewLanguage() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // Obtains the shared local backend before its base URL is read for the capability client
        // below.
        LocalBackend.shared();
        CssApi cssApi = BackendClients.create(CssApi.class, LocalBackend.baseUrl() + "ccs/", "api-key", "test");
        BuildConfig buildConfig = new BuildConfig();
        SystemInfo systemInfo = new SystemInfo(new DataRepository(context.getSharedPreferences("system_info_data", Context.MODE_PRIVATE)),
                buildConfig, context.getContentResolver());
        SchedulersProvider schedulers = SchedulersModule.provideSchedulersProvider();
        LocaleProvider localeProvider = LocaleModule.provideLocaleProvider(context);
        CountryResolver locale = LocaleModule.provideCountryResolver(context, localeProvider,
                LocationProviderModule.provideLocationProvider(context), LocaleModule.provideContextLocale(context, localeProvider), schedulers);
        // This one cache instance goes to the repository and is also read by both assertions, so
        // they see what the model fetched.
        SettingsCache<DataLocationSettings> cache = new SettingsCache<>(new CacheValidator());
        DataLocationSettingsRepository repository = new DataLocationSettingsRepository(
                new CapabilityRequestMetadataProvider(systemInfo, buildConfig), cssApi, cache, locale);
        UserStateRepository userState = new UserStateRepository();
        DataLocationStartupModels model = new DataLocationStartupModels(
                new SettingsCacheDependencies(userState, locale, repository, schedulers), schedulers);
        userState.setUserState(new SignedOut());
        model.initialize();
        // Polls up to 100 times at 100 ms (about ten seconds) and stops once something subscribes
        // to the user-state subject. That subscription is the sign the model's chain is running
        // before the cache is read.
        for (int i = 0; i < 100 && !userState.userStateSubject.hasObservers(); i++) {
            Thread.sleep(100);
        }
        assertEquals("Tyskland", germany(cache.getSettings().blockingGet()));

        RuntimeEnvironment.setQualifiers("de-rDE");
        context.sendBroadcast(new Intent(Intent.ACTION_LOCALE_CHANGED));
        // Idling the main looper delivers the locale broadcast to any receivers registered on it.
        // Without this the refetch is not triggered.
        shadowOf(Looper.getMainLooper()).idle();
        String name = null;
        // The refetch is asynchronous, so the cache is reread every 100 ms for up to 100 rounds.
        // "Deutschland".equals(name) is null-safe on the first pass, when name is still null.
        for (int i = 0; i < 100 && !"Deutschland".equals(name); i++) {
            Thread.sleep(100);
            name = germany(cache.getSettings().blockingGet());
        }
        assertEquals("Deutschland", name);
        // Clears the model's subscriptions so they do not outlive this test.
        model.disposables.clear();
    }

    /**
     * Scans the cached countries for code "DE" and returns the first match's name. It returns null
     * when none matches, and the assertion then fails showing null.
     */
    private static String germany(DataLocationSettings settings) {
        for (Country country : settings.dataLocationCountries.countries) {
            if (country.getCountryCode().getValue().equals("DE")) {
                return country.getName();
            }
        }
        return null;
    }
}
