/*
 * Builds the My Clinic availability switch from the same module methods the app uses, wired to the
 * local backend's capability and clinic services with a bearer token for one user, and checks what
 * the switch reports. Each test links its own user or leaves it unlinked, calls enable(), and
 * reads observeEnabled() and isEnabled(); the first test also calls deactivate(). The clinic cache
 * and the local availability store share one SharedPreferences file. The assertions read that file
 * directly to see whether the clinic service's answer was recorded.
 */
package app.velnomex.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.test.core.app.ApplicationProvider;

import app.capability.request.CapabilityRequestMetadataProvider;
import app.clinic.data.ClinicCache;
import app.clinic.data.LocalAvailabilityRepository;
import app.clinic.data.VelnoMexComponents;
import app.clinic.data.VelnoMexRepository;
import app.clinic.injection.ClinicModule;
import app.clinic.injection.ClinicSwitchFactory;
import app.config.BuildConfig;
import app.locale.LocaleProvider;
import app.locale.di.LocaleModule;
import app.location.LocationProviderModule;
import app.network.BaseUrlInterceptor;
import app.network.NetworkErrorInterceptor;
import app.network.NetworkErrorMapperImpl;
import app.remote.config.HcpDashboardSettings;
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

import com.google.gson.Gson;
import com.ixtatix.ccs.remotecontrol.repository.HcpDashboardCapabilityRepository;

import io.swagger.client.api.CssApi;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;

import linking.api.ApiLink;
import linking.api.ApiLinkingCode;
import linking.api.LinkingApi;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The My Clinic switch (dashboard tile, app links): switching on re-checks the link at the clinic
 * service once, later reads use the stored answer, deactivation (sign-out) switches it off.
 */
@RunWith(RobolectricTestRunner.class)
public class ClinicAvailabilityToggleTest {

    /**
     * Builds an Authorization value of the form Bearer header.payload. around an unsigned JWT.
     * Both parts are Base64url without padding and the signature part is empty, so the payload's
     * oid field is the only thing that names the user.
     */
    private static String bearer(String user) {
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        return "Bearer " + encoder.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + encoder.encodeToString(("{\"oid\":\"" + user + "\"}").getBytes(StandardCharsets.UTF_8)) + ".";
    }

    /** The switch as the app builds it (ClinicModule, ClinicSwitchFactory) for a signed-in user. */
    private static ClinicAvailabilityToggle toggleFor(String user, OkHttpClient[] clientOut) {
        Context context = ApplicationProvider.getApplicationContext();
        // The returned backend is not kept; the call is made before LocalBackend.baseUrl() on the
        // next line reads the shared backend's address.
        LocalBackend.shared();
        CssApi cssApi = BackendClients.create(CssApi.class, LocalBackend.baseUrl() + "ccs/", "api-key", "test");
        BuildConfig buildConfig = new BuildConfig();
        SystemInfo systemInfo = new SystemInfo(new DataRepository(context.getSharedPreferences("system_info_data", Context.MODE_PRIVATE)),
                buildConfig, context.getContentResolver());
        SchedulersProvider schedulers = SchedulersModule.provideSchedulersProvider();
        LocaleProvider localeProvider = LocaleModule.provideLocaleProvider(context);
        SettingsCache<HcpDashboardSettings> cache = new SettingsCache<>(new CacheValidator());
        // The capability repository for the dashboard settings, fed by the local backend's
        // capability API; the clinic repository built below receives it as its first argument.
        HcpDashboardCapabilityRepository capabilities = new HcpDashboardCapabilityRepository(
                new CapabilityRequestMetadataProvider(systemInfo, buildConfig), cssApi, cache,
                new CountryResolver(new UserStateRepository(), LocaleModule.provideCountryResolver(context, localeProvider,
                        LocationProviderModule.provideLocationProvider(context), LocaleModule.provideContextLocale(context, localeProvider),
                        schedulers)), schedulers);

        BaseUrlInterceptor host = ClinicModule.provideHostSelectionInterceptor();
        // Every request of this client carries the given user's bearer token, set by the inline
        // interceptor, and passes through the host interceptor that the repository also holds.
        OkHttpClient client = ClinicModule.provideOkHttpClient(host,
                chain -> chain.proceed(chain.request().newBuilder().header("Authorization", bearer(user)).build()),
                new NetworkErrorInterceptor(new NetworkErrorMapperImpl(new Gson())));
        // Handed back through the array because the method returns only the switch, and the first
        // test sends its own linking request with this same client.
        clientOut[0] = client;
        // One preferences file serves both ClinicCache and LocalAvailabilityRepository; the
        // assertions read it through localAvailabilityRepository.sharedPreferences.
        SharedPreferences preferences = context.getSharedPreferences("MY_CLINIC_SWITCH_SHARED_PREFERENCE", Context.MODE_PRIVATE);
        VelnoMexRepository repository = ClinicModule.provideVelnoMexStateRepository(capabilities, host,
                ClinicModule.provideClinicApi(client), new ClinicCache(new Gson(), preferences),
                ClinicModule.provideClinicConfigurationModel(), ClinicModule.provideApiTimeZoneSettings());
        VelnoMexComponents components = new VelnoMexComponents(repository, new LocalAvailabilityRepository(preferences));
        // The factory returns the switch behind a wider type; the cast gives the tests access to
        // switchRepository and its two repositories.
        return (ClinicAvailabilityToggle) new ClinicSwitchFactory(() -> components).get();
    }

    @Test
    public void switchingOnChecksTheLinkOnceAndSignOutSwitchesOff() {
        OkHttpClient[] client = new OkHttpClient[1];
        // A user id of its own keeps this link apart from clinic-user-2, who is served by the same
        // shared backend.
        ClinicAvailabilityToggle toggle = toggleFor("clinic-user-1", client);
        // A fresh code from the clinic service, redeemed below by createRelationship to link this
        // user.
        String code = LocalBackend.shared().clinic.issueLinkingCode("Dr. Holm", "Holm Hearing");
        // Built on client[0], so the linking request carries clinic-user-1's token and passes the
        // same host interceptor as the repository's calls.
        LinkingApi linking = new Retrofit.Builder().baseUrl("https://thishosturlmustbereplaced/").client(client[0])
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create()).build().create(LinkingApi.class);
        // the host of the clinic service comes from the capability answer, read by the first check
        toggle.switchRepository.clinicStateRepository.checkVelnoMexIsEnabled().blockingAwait();
        // Links the user at the clinic service before the switch is turned on, so the check that
        // enable() starts finds the user linked.
        linking.createRelationship(new ApiLink(new ApiLinkingCode(code))).blockingAwait();

        toggle.enable();
        // the switched-on value first, then the answer of the clinic service (linked)
        assertEquals(Arrays.asList(true, true), toggle.observeEnabled().take(2).toList().blockingGet());
        assertEquals(true, toggle.isEnabled());
        // Reading with default true makes the assertion fail if the key was never written; it
        // passes only when false has been stored.
        assertFalse(toggle.switchRepository.localAvailabilityRepository.sharedPreferences
                .getBoolean("MY_CLINIC_ENABLED_LOCAL_VALUE_VALID_KEY", true));

        toggle.deactivate();
        // after sign-out only the stored (switched-off) value counts, the clinic is not asked again
        assertEquals(Arrays.asList(false), toggle.observeEnabled().take(1).toList().blockingGet());
        assertFalse(toggle.isEnabled());
    }

    @Test
    public void aUserWithoutClinicStaysSwitchedOff() {
        // The client is not needed here, so a fresh array receives it and is dropped;
        // clinic-user-2 never redeems a code and so has no link.
        ClinicAvailabilityToggle toggle = toggleFor("clinic-user-2", new OkHttpClient[1]);
        toggle.enable();
        // switched on at once, switched off again by the clinic service's answer
        assertEquals(Arrays.asList(true, false), toggle.observeEnabled().take(2).toList().blockingGet());
        assertFalse(toggle.isEnabled());
        // the clinic service answered (404 = not linked): the stored answer counts from now on
        assertFalse(toggle.switchRepository.localAvailabilityRepository.sharedPreferences
                .getBoolean("MY_CLINIC_ENABLED_LOCAL_VALUE_VALID_KEY", true));
    }
}
