/*
 * Wires the analytics event store to its upload path. The constructor builds everything in one
 * pass: system info, one shared error interceptor and debug set, the capability client and remote
 * config source, the Room database, the event store, the event API client and the sync settings.
 * Later objects take earlier ones, so the order of steps matters. Only the SyncUseCase is made
 * lazily, and the worker factory reuses it. The four send permissions sit in volatile fields that
 * start as sources of false, are swapped by setPermissions, and are read through lambdas on every
 * check.
 */
package app.godzilla.di;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.room.Room;

import app.analytics.store.AnalyticsEventRepository;
import app.analytics.store.RemoteControlCapabilityHolder;
import app.capability.request.CapabilityRequestMetadataProvider;
import app.config.BuildConfig;
import app.config.sync.GodzillaConfigHolder;
import app.config.sync.RemoteControlConfigSource;
import app.config.sync.SyncSettingsProvider;
import app.di.component.AppGraph;
import app.di2.CcsProvidersModule;
import app.locale.LocaleProvider;
import app.locale.di.LocaleModule;
import app.location.LocationProviderModule;
import app.logging.ApplicationDataLoggingCapabilityModel;
import app.network.DebugInterceptors;
import app.network.NetworkErrorInterceptor;
import app.network.NetworkErrorMapperImpl;
import app.settings.BackendEnvironment;
import app.settings.NetworkConfig;
import app.settings.NetworkSettings;
import app.sync.PermissionSource;
import app.sync.SendPermissionModel;
import app.sync.SyncUseCase;
import app.sync.worker.GodzillaWorkerFactory;
import app.systeminfo.SystemInfo;
import app.systeminfo.data.BatteryInfo;
import app.systeminfo.data.DataRepository;

import c.a.cache.CachePreferences;
import c.a.country.CountryResolver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ixtatix.ccs.applicationdatalogging.repository.ApplicationDataLoggingRepository;
import com.ixtatix.ccs.remotecontrol.repository.RemoteControlCapabilityRepository;
import com.ixtatix.godzilla.api.EventApiRepository;
import com.ixtatix.godzilla.common.db.GodzillaDatabase;
import com.ixtatix.godzilla.utils.GodzillaDateAdapter;

import io.swagger.client.api.CssApi;

import java.util.Collections;
import java.util.Date;


/**
 * The analytics store and its upload, built once from the graph (the data-location section of
 * {@link AppGraph} keeps one): capability client on the graph's backend environment, the Godzilla
 * database, the event store, the event-hub settings and upload client, and the SyncUseCase that
 * the worker factory (GodzillaWorkerFactory, for WorkerFactoryWrapper) and the foreground ticks run.
 * The send permissions are set by {@link #setPermissions} (consents of the account area).
 */
public final class AnalyticsUploadGraph {
    public final AppGraph graph;
    public final Context context;
    public final BuildConfig buildConfig;
    public final SystemInfo systemInfo;
    public final CssApi cssApi;
    public final CountryResolver countryResolver;
    public final RemoteControlConfigSource configSource;
    public final GodzillaDatabase database;
    public final AnalyticsEventRepository eventStore;
    public final EventApiRepository eventApiRepository;
    public final SyncSettingsProvider syncSettingsProvider;
    /**
     * Until setPermissions runs, each of these four answers false, so no kind of event counts as
     * permitted.
     */
    private volatile PermissionSource dataLogging = () -> io.reactivex.Single.just(false);
    private volatile PermissionSource hearingFitness = () -> io.reactivex.Single.just(false);
    private volatile PermissionSource questionnaire = () -> io.reactivex.Single.just(false);
    private volatile PermissionSource velnoMex = () -> io.reactivex.Single.just(false);
    /**
     * Guarded by the monitor of this object; null until the first syncUseCase() call.
     */
    private SyncUseCase syncUseCase;

    public AnalyticsUploadGraph(AppGraph graph) {
        this.graph = graph;
        this.context = graph.context();
        this.buildConfig = graph.buildConfig();
        // System info is built first because the request metadata and the settings client below
        // read from it.
        this.systemInfo = new SystemInfo(new DataRepository(context.getSharedPreferences("system_info_data", Context.MODE_PRIVATE)),
                buildConfig, context.getContentResolver());
        app.backend.environment.BackendEnvironment environment = graph.backendEnvironment();
        // One error interceptor and one debug set are shared by the capability client, the
        // settings client and the event API client.
        NetworkErrorInterceptor errors = new NetworkErrorInterceptor(new NetworkErrorMapperImpl(new Gson()));
        // Built from an empty list, so it adds no interceptors of its own.
        DebugInterceptors debug = new DebugInterceptors(Collections.emptyList());
        this.cssApi = CcsProvidersModule.CssApiFactory.cssApi(environment, CcsProvidersModule.provideHeaderInterceptor(environment),
                errors, debug);
        CapabilityRequestMetadataProvider metadata = new CapabilityRequestMetadataProvider(systemInfo, buildConfig);
        LocaleProvider localeProvider = LocaleModule.provideLocaleProvider(context);
        this.countryResolver = new CountryResolver(graph.userStateRepository(),
                LocaleModule.provideCountryResolver(context, localeProvider, LocationProviderModule.provideLocationProvider(context),
                        LocaleModule.provideContextLocale(context, localeProvider), graph.schedulers()));
        // The config source reads the remote-control capability through cssApi and the "ccs_data"
        // preferences; the event store and the sync settings below both depend on it.
        this.configSource = new RemoteControlConfigSource(new RemoteControlCapabilityRepository(metadata, cssApi,
                new CachePreferences(context.getSharedPreferences("ccs_data", Context.MODE_PRIVATE)), new Gson(),
                graph.settingsCaches().getOnboardingCache(), countryResolver, graph.schedulers()), graph.schedulers());
        // With no migration path between schema versions, Room drops and recreates the tables, so
        // stored events that were not yet uploaded are lost.
        this.database = Room.databaseBuilder(context, GodzillaDatabase.class, GodzillaDatabase.NAME)
                .fallbackToDestructiveMigration()
                .build();
        // Both config holders wrap the same config source.
        this.eventStore = new AnalyticsEventRepository(database.eventsDao(), database.serialNumberDao(),
                new RemoteControlCapabilityHolder(new GodzillaConfigHolder(configSource)),
                new app.analytics.store.GodzillaConfigHolder(configSource));
        ApplicationDataLoggingRepository dataLoggingCapability = new ApplicationDataLoggingRepository(metadata, cssApi,
                graph.settingsCaches().getPrivacyCache(), countryResolver);
        // Only the environment type depends on the build: both branches wrap an equal data-logging
        // capability model.
        BackendEnvironment settingsEnvironment = buildConfig.isProduction()
                ? new BackendEnvironment.ProductionEnvironment(new ApplicationDataLoggingCapabilityModel(dataLoggingCapability, graph.schedulers()))
                : new BackendEnvironment.DevelopmentEnvironment(new ApplicationDataLoggingCapabilityModel(dataLoggingCapability, graph.schedulers()));
        NetworkConfig settingsClient = new NetworkConfig(new NetworkSettings(settingsEnvironment, buildConfig.getBuildConfiguration(),
                systemInfo.variant, systemInfo.installationId), errors, debug);
        // A separate Gson with the date adapter, so Date fields of events use the Godzilla format;
        // the plain Gson instances above do not have it.
        Gson gson = new GsonBuilder().registerTypeAdapter(Date.class, new GodzillaDateAdapter()).create();
        this.eventApiRepository = new EventApiRepository(gson, settingsClient, errors, debug, graph.settingsCaches().getShortLivedCache());
        this.syncSettingsProvider = new SyncSettingsProvider(configSource, graph.foregroundDetector(), graph.networkStateRepository(),
                new BatteryInfo(context));
    }

    /**
     * The consents that permit sending each kind of event (data logging, hearing fitness, questionnaires, VelnoMex);
     * the one SyncUseCase (foreground ticks and background worker alike) reads the ones set last.
     */
    public synchronized void setPermissions(PermissionSource dataLogging, PermissionSource hearingFitness,
                                            PermissionSource questionnaire, PermissionSource velnoMex) {
        // Each field is volatile, so the lambdas in the permission model see the new source on
        // their next read without taking this lock.
        this.dataLogging = dataLogging;
        this.hearingFitness = hearingFitness;
        this.questionnaire = questionnaire;
        this.velnoMex = velnoMex;
    }

    /**
     * Synchronized, so concurrent first calls from the foreground and the worker factory still
     * produce a single instance.
     */
    public synchronized SyncUseCase syncUseCase() {
        if (syncUseCase == null) {
            // The event store is passed for both of the first two parameters. The permission
            // lambdas dereference the fields at each call instead of capturing the current
            // sources, which is why later setPermissions calls affect this existing instance.
            syncUseCase = new SyncUseCase(eventStore, eventStore, eventApiRepository, syncSettingsProvider,
                    new SendPermissionModel(() -> dataLogging.isPermitted(), () -> hearingFitness.isPermitted(),
                            () -> questionnaire.isPermitted(), () -> velnoMex.isPermitted(), graph.networkStateRepository()),
                    new app.events.di.EventMapperFactory(() -> eventApiRepository, app.events.di.GsonFactory.INSTANCE).get(), graph.schedulers());
        }
        return syncUseCase;
    }

    /** The worker factory WorkManager gets (through WorkerFactoryWrapper) for the background upload. */
    public GodzillaWorkerFactory godzillaWorkerFactory() {
        // Each call makes a new factory, but all of them share the one SyncUseCase.
        return new GodzillaWorkerFactory(syncUseCase(), graph.schedulers());
    }
}
