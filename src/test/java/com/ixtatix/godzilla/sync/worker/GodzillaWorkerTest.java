package com.ixtatix.godzilla.sync.worker;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.analytics.store.AnalyticsEventRepository;
import app.analytics.store.GodzillaEventDatabaseEntity;
import app.analytics.store.RemoteControlCapabilityHolder;
import app.capability.request.CapabilityRequestMetadataProvider;
import app.config.BuildConfig;
import app.config.sync.GodzillaConfigHolder;
import app.config.sync.RemoteControlConfigSource;
import app.config.sync.SyncSettingsProvider;
import app.datalogging.settings.ApplicationDataLoggingSettings;
import app.events.mapping.GodzillaEventMapper;
import app.locale.LocaleProvider;
import app.locale.di.LocaleModule;
import app.location.LocationProviderModule;
import app.logging.ApplicationDataLoggingCapabilityModel;
import app.network.AppForegroundDetector;
import app.network.DebugInterceptors;
import app.network.NetworkErrorInterceptor;
import app.network.NetworkErrorMapperImpl;
import app.network.state.NetworkStateMonitor;
import app.network.state.NetworkStateRepository;
import app.scheduling.SchedulersProvider;
import app.scheduling.di.SchedulersModule;
import app.settings.BackendEnvironment;
import app.settings.NetworkConfig;
import app.settings.NetworkSettings;
import app.settings.SettingsResponse;
import app.sync.SendPermissionModel;
import app.sync.SyncUseCase;
import app.sync.worker.GodzillaWorkerFactory;
import app.systeminfo.SystemInfo;
import app.systeminfo.data.BatteryInfo;
import app.systeminfo.data.DataRepository;
import app.userstate.UserStateRepository;

import backend.LocalBackend;

import c.a.cache.CachePreferences;
import c.a.cache.CacheValidator;
import c.a.cache.SettingsCache;
import c.a.country.CountryResolver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ixtatix.ccs.applicationdatalogging.repository.ApplicationDataLoggingRepository;
import com.ixtatix.ccs.remotecontrol.repository.RemoteControlCapabilityRepository;
import com.ixtatix.domain.GodzillaEventPriority;
import com.ixtatix.godzilla.api.EventApiRepository;
import com.ixtatix.godzilla.common.db.GodzillaDatabase;
import com.ixtatix.godzilla.events.GodzillaEventType;
import com.ixtatix.godzilla.utils.GodzillaDateAdapter;

import io.reactivex.Single;
import io.swagger.client.api.CssApi;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.UUID;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The background upload of stored analytics events: the worker's round asks the capability
 * service for the event-hub settings address, gets the upload address there, posts the permitted
 * events as a Service Bus batch and deletes them locally.
 */
@RunWith(RobolectricTestRunner.class)
public class GodzillaWorkerTest {

    private static GodzillaEventDatabaseEntity event(String id, GodzillaEventType type) {
        return new GodzillaEventDatabaseEntity(id, "ScreenEntered", new Date(), null, type, GodzillaEventPriority.DEFAULT,
                "1.0", "2", "RemoteControl", "2.5.0", "Android", "install-worker-test", "acme", "EU", "consent", "test",
                "machine", "B2C", "user", null, new java.util.ArrayList<>(), "{\"SessionId\":\"s-1\"}");
    }

    @Test
    public void aRoundUploadsThePermittedEventsAndDeletesThem() {
        Context context = ApplicationProvider.getApplicationContext();
        LocalBackend backend = LocalBackend.shared();
        CssApi cssApi = new Retrofit.Builder()
                .baseUrl(LocalBackend.baseUrl() + "ccs/")
                .client(new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(
                        chain.request().newBuilder().header("Authorization", "api-key").header("Environment", "test").build())).build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(CssApi.class);
        BuildConfig buildConfig = new BuildConfig();
        SystemInfo systemInfo = new SystemInfo(new DataRepository(context.getSharedPreferences("system_info_data", Context.MODE_PRIVATE)),
                buildConfig, context.getContentResolver());
        CapabilityRequestMetadataProvider metadata = new CapabilityRequestMetadataProvider(systemInfo, buildConfig);
        SchedulersProvider schedulers = SchedulersModule.provideSchedulersProvider();
        LocaleProvider localeProvider = LocaleModule.provideLocaleProvider(context);
        CountryResolver countryResolver = new CountryResolver(new UserStateRepository(),
                LocaleModule.provideCountryResolver(context, localeProvider, LocationProviderModule.provideLocationProvider(context),
                        LocaleModule.provideContextLocale(context, localeProvider), schedulers));
        RemoteControlConfigSource configSource = new RemoteControlConfigSource(new RemoteControlCapabilityRepository(metadata, cssApi,
                new CachePreferences(context.getSharedPreferences("ccs", Context.MODE_PRIVATE)), new Gson(),
                new SettingsCache<>(new CacheValidator()), countryResolver, schedulers), schedulers);
        GodzillaDatabase database = Room.databaseBuilder(context, GodzillaDatabase.class, GodzillaDatabase.NAME).allowMainThreadQueries().build();
        AnalyticsEventRepository store = new AnalyticsEventRepository(database.eventsDao(), database.serialNumberDao(),
                new RemoteControlCapabilityHolder(new GodzillaConfigHolder(configSource)),
                new app.analytics.store.GodzillaConfigHolder(configSource));
        database.eventsDao().insertEvents(event("logged-1", GodzillaEventType.ANONYMOUS), event("logged-2", GodzillaEventType.ANONYMOUS),
                event("fitness-1", GodzillaEventType.HEARING_FITNESS));

        ApplicationDataLoggingRepository dataLogging = new ApplicationDataLoggingRepository(metadata, cssApi,
                new SettingsCache<ApplicationDataLoggingSettings>(new CacheValidator()), countryResolver);
        NetworkErrorInterceptor errors = new NetworkErrorInterceptor(new NetworkErrorMapperImpl(new Gson()));
        DebugInterceptors debug = new DebugInterceptors(Collections.emptyList());
        NetworkConfig settingsClient = new NetworkConfig(new NetworkSettings(
                new BackendEnvironment.DevelopmentEnvironment(new ApplicationDataLoggingCapabilityModel(dataLogging, schedulers)),
                buildConfig.getBuildConfiguration(), systemInfo.variant, systemInfo.installationId), errors, debug);
        Gson gson = new GsonBuilder().registerTypeAdapter(Date.class, new GodzillaDateAdapter()).create();
        EventApiRepository eventApi = new EventApiRepository(gson, settingsClient, errors, debug,
                new SettingsCache<SettingsResponse>(new CacheValidator()));
        NetworkStateRepository network = new NetworkStateRepository(
                new NetworkStateMonitor((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)));
        // the user gave the data-logging consent only
        SendPermissionModel permissions = new SendPermissionModel(() -> Single.just(true), () -> Single.just(false),
                () -> Single.just(false), () -> Single.just(false), network);
        SyncUseCase sync = new SyncUseCase(store, store, eventApi,
                new SyncSettingsProvider(configSource, new AppForegroundDetector(), network, new BatteryInfo(context)),
                permissions, new GodzillaEventMapper(eventApi, gson), schedulers);
        int before = backend.eventHub.count("ScreenEntered");

        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.<String>emptyList(),
                new WorkerParameters.RuntimeExtras(), 1, Executors.newSingleThreadExecutor(), null, null, null, null);
        GodzillaWorker worker = new GodzillaWorkerFactory(sync, schedulers).createWorker(context, GodzillaWorker.class.getName(), parameters);
        ListenableWorker.Result result = worker.doWork();

        assertEquals(ListenableWorker.Result.success(), result);
        assertEquals(before + 2, backend.eventHub.count("ScreenEntered"));
        assertEquals(Arrays.asList("fitness-1"), Arrays.asList(store.getEvents(Arrays.asList(GodzillaEventType.values()),
                Arrays.asList(GodzillaEventPriority.values()), 10).blockingGet().get(0).eventId));
        database.close();
    }
}
