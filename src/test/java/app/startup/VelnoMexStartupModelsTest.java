/*
 * Wires My Clinic's background models by hand: a capability client on the local backend, clinic
 * and notification clients whose host comes from the host interceptor, and one "velnomex"
 * preference file shared by the clinic cache, local availability and notifications. The same
 * configuration model instance goes to the state repository and to the availability state manager.
 * After the models start, the test enables the toggle and pushes configurations with true and then
 * false through configurationSubject. It checks after each push whether the toggle is on, and
 * disposes the models' subscriptions at the end.
 */
package app.startup;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.test.core.app.ApplicationProvider;

import app.capability.request.CapabilityRequestMetadataProvider;
import app.clinic.data.ClinicCache;
import app.clinic.data.LocalAvailabilityRepository;
import app.clinic.data.VelnoMexComponents;
import app.clinic.injection.ClinicModule;
import app.config.BuildConfig;
import app.locale.LocaleProvider;
import app.locale.di.LocaleModule;
import app.location.LocationProviderModule;
import app.network.BaseUrlInterceptor;
import app.notification.data.NotificationApi;
import app.notification.data.NotificationRepository;
import app.notification.rx.NotificationDependencies;
import app.relay.LatestStringRelay;
import app.remote.config.HcpDashboardSettings;
import app.scheduling.SchedulersProvider;
import app.scheduling.di.SchedulersModule;
import app.systeminfo.SystemInfo;
import app.systeminfo.data.DataRepository;
import app.userstate.UserStateRepository;
import app.velnomex.state.ClinicAvailabilityToggle;
import app.velnomex.state.config.ClinicStateDependencies;
import app.velnomex.state.config.VelnoMexConfiguration;
import app.velnomex.state.config.VelnoMexConfigurationModel;
import app.zenlelix.AvailabilityChecker;

import backend.LocalBackend;

import c.a.cache.CacheValidator;
import c.a.cache.SettingsCache;
import c.a.country.CountryResolver;

import com.google.gson.Gson;
import com.ixtatix.ccs.remotecontrol.repository.HcpDashboardCapabilityRepository;
import com.ixtatix.zenlelix.GooglePlayServicesAvailabilityProvider;

import io.swagger.client.api.CssApi;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** The My Clinic background models: when the capability settings switch My Clinic off, the switch on the phone goes off. */
@RunWith(RobolectricTestRunner.class)
public class VelnoMexStartupModelsTest {

    @Test
    public void myClinicSwitchedOffRemotelyGoesOffOnThePhone() {
        Context context = ApplicationProvider.getApplicationContext();
        LocalBackend.shared();
        // The capability client is built with the RxJava2 call adapter and the Gson converter,
        // under the local backend's "ccs/" path.
        CssApi cssApi = new Retrofit.Builder()
                .baseUrl(LocalBackend.baseUrl() + "ccs/")
                .client(new OkHttpClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(CssApi.class);
        BuildConfig buildConfig = new BuildConfig();
        SchedulersProvider schedulers = SchedulersModule.provideSchedulersProvider();
        SystemInfo systemInfo = new SystemInfo(new DataRepository(context.getSharedPreferences("system_info_data", Context.MODE_PRIVATE)),
                buildConfig, context.getContentResolver());
        LocaleProvider localeProvider = LocaleModule.provideLocaleProvider(context);
        UserStateRepository userState = new UserStateRepository();
        // The country used in capability requests comes from a resolver over the user-state
        // repository and the locale-based resolver, which runs on the shared schedulers.
        HcpDashboardCapabilityRepository capabilities = new HcpDashboardCapabilityRepository(
                new CapabilityRequestMetadataProvider(systemInfo, buildConfig), cssApi, new SettingsCache<HcpDashboardSettings>(new CacheValidator()),
                new CountryResolver(userState, LocaleModule.provideCountryResolver(context, localeProvider,
                        LocationProviderModule.provideLocationProvider(context), LocaleModule.provideContextLocale(context, localeProvider),
                        schedulers)), schedulers);
        // One host interceptor serves both the clinic API client and the notification repository.
        // The state repository also receives it, so all of them share one host selection.
        BaseUrlInterceptor host = ClinicModule.provideHostSelectionInterceptor();
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(host).build();
        // Requests built from this placeholder base URL pass through the host interceptor in
        // client. Their host is therefore set by that interceptor, not by this URL.
        Retrofit placeholder = new Retrofit.Builder().baseUrl("https://thishosturlmustbereplaced/").client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create()).build();
        // A single preference file backs the clinic cache, the local availability repository and
        // the notification repository.
        SharedPreferences preferences = context.getSharedPreferences("velnomex", Context.MODE_PRIVATE);
        ClinicCache clinicCache = new ClinicCache(new Gson(), preferences);
        VelnoMexConfigurationModel configuration = ClinicModule.provideClinicConfigurationModel();
        ClinicAvailabilityToggle toggle = new ClinicAvailabilityToggle(new VelnoMexComponents(
                ClinicModule.provideVelnoMexStateRepository(capabilities, host, ClinicModule.provideClinicApi(client), clinicCache,
                        configuration, ClinicModule.provideApiTimeZoneSettings()),
                new LocalAvailabilityRepository(preferences)));
        // The clinic state dependencies and the availability manager take the same userState
        // instance that the capability country resolver reads.
        VelnoMexStartupModels models = new VelnoMexStartupModels(
                new ClinicStateDependencies(userState, clinicCache),
                new AvailabilityChecker(new GooglePlayServicesAvailabilityProvider(context), buildConfig),
                new NotificationDependencies(new LatestStringRelay(), userState, new NotificationRepository(capabilities, host,
                        placeholder.create(NotificationApi.class), preferences, buildConfig), schedulers),
                ClinicModule.provideAvailabilityStateManager(toggle, toggle, userState, configuration),
                ClinicModule.provideIntroCompletionStateManager(ClinicModule.provideIntroRepository(context), userState, schedulers),
                schedulers);
        models.startVelnoMexModels();

        // The toggle is switched on first, so the later false configuration has something to
        // switch off and the true one can show it stays on.
        toggle.enable();
        configuration.configurationSubject.onNext(new VelnoMexConfiguration(true));
        // Each assertion follows onNext with no wait or looper idling. The test therefore expects
        // the toggle to change within the onNext call itself.
        assertTrue(toggle.isEnabled());
        configuration.configurationSubject.onNext(new VelnoMexConfiguration(false));
        assertFalse(toggle.isEnabled());
        // Disposes every subscription the models started, so none outlives the test.
        models.disposables.dispose();
    }
}
