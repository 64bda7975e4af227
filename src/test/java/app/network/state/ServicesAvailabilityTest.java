/*
 * Builds the consent-availability check from the app's real classes against a local backend. The
 * consent capability repository asks the backend's ccs API for the capability.
 * ConsentServiceGateway puts the consent host into the shared BaseUrlInterceptor, and the
 * health-check client built on the placeholder URL sends IsAlive through it. The test expects
 * success with the backend's consent URL as base URL, then switches the consent service off and
 * expects ServiceUnavailableError.
 */
package app.network.state;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import app.capability.request.CapabilityRequestMetadataProvider;
import app.config.BuildConfig;
import app.network.BaseUrlInterceptor;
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

import c.a.cache.CacheValidator;
import c.a.cache.SettingsCache;
import c.a.country.CountryResolver;

import com.ixtatix.ccs.consent.repository.ConsentCapabilityRepository;
import com.ixtatix.networkstate.repository.ServiceUnavailableError;

import datalocation.interactor.ServicesAvailabilityChecker;

import io.swagger.client.api.CssApi;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** The consent service is checked before use: its host comes from the consent capability, then GET IsAlive. */
@RunWith(RobolectricTestRunner.class)
public class ServicesAvailabilityTest {

    @Test
    public void consentServiceIsReachedAtTheCapabilityHostAndADownServiceFails() {
        Context context = ApplicationProvider.getApplicationContext();
        // The backend is shared, so its alive flag outlives this test; hence the reset in the
        // finally block.
        LocalBackend backend = LocalBackend.shared();
        CssApi cssApi = BackendClients.create(CssApi.class, LocalBackend.baseUrl() + "ccs/", "api-key", "test");
        BuildConfig buildConfig = new BuildConfig();
        // SystemInfo and BuildConfig feed the CapabilityRequestMetadataProvider that the
        // capability repository is built with.
        SystemInfo systemInfo = new SystemInfo(new DataRepository(context.getSharedPreferences("system_info_data", Context.MODE_PRIVATE)),
                buildConfig, context.getContentResolver());
        SchedulersProvider schedulers = SchedulersModule.provideSchedulersProvider();
        LocaleProvider localeProvider = LocaleModule.provideLocaleProvider(context);
        // The repository also needs a CountryResolver, assembled here from the locale, location
        // and scheduler providers of the app's modules.
        CountryResolver countryResolver = new CountryResolver(new UserStateRepository(),
                LocaleModule.provideCountryResolver(context, localeProvider, LocationProviderModule.provideLocationProvider(context),
                        LocaleModule.provideContextLocale(context, localeProvider), schedulers));
        ConsentCapabilityRepository capability = new ConsentCapabilityRepository(
                new CapabilityRequestMetadataProvider(systemInfo, buildConfig), cssApi, new SettingsCache<>(new CacheValidator()), countryResolver);
        // The same instance goes into the OkHttp client and into the gateway, so the host the
        // gateway sets is the one the health check uses. Without it the request would keep the
        // placeholder host, which fails with "Invalid host format" as NetworkInterceptorsTest
        // shows.
        BaseUrlInterceptor host = new BaseUrlInterceptor();
        // as the app builds it: a placeholder base URL, the real host set by the gateway's interceptor
        HealthCheckApi healthCheckApi = new Retrofit.Builder()
                .baseUrl("https://thishosturlmustbereplaced/")
                .client(new OkHttpClient.Builder().addInterceptor(host).build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(HealthCheckApi.class);
        ServicesAvailabilityChecker checker = new ServicesAvailabilityChecker(
                new ConsentServiceGateway(healthCheckApi, capability, host), schedulers);

        // blockingAwait rethrows the check's error, so reaching the next line means that the
        // consent service answered.
        checker.checkServicesAvailable().blockingAwait();
        assertEquals(backend.url("consent"), host.baseUrl);

        backend.consents.setAlive(false);
        try {
            // The app's schedulers run the check off the test thread, so the test waits up to 10
            // seconds for it to finish before asserting the error.
            checker.checkServicesAvailable().test().awaitDone(10, java.util.concurrent.TimeUnit.SECONDS)
                    .assertError(ServiceUnavailableError.class);
        } finally {
            // Restored even when the assertion fails, so later users of the shared backend find
            // the consent service alive.
            backend.consents.setAlive(true);
        }
    }
}
