package app.di.component;

import android.app.Application;
import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

/**
 * The bindings of the application's dependency graph, one section per part of the program;
 * {@link AppComponentImpl} (the code also calls it AppComponentImpl) is the component built on it.
 *
 * <p>One injection system serves the whole program: every activity, fragment and service is
 * injected by dagger-android's {@link DispatchingAndroidInjector} built here from one map of
 * injector factories keyed by class. The application hands it out as
 * {@code dagger.android.HasAndroidInjector} (used by AndroidInjection, AndroidSupportInjection and
 * DaggerService) and as the project's own injection.ActivityInjectorProvider and
 * ServiceInjectorProvider (used by injection.support.InjectingActivity and
 * injection.InjectingService). Workers are made by the WorkManager's worker factory, not injected.
 *
 * <p>Each part of the program registers its injectors and its providers in its own section below:
 * {@link #bind} for an injected class, {@link #single} for an object
 * the graph keeps once.
 */
public abstract class AppGraph {

    public final Application application;

    // Injector factories of every injected activity, fragment and service, by class.
    private final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories =
        new LinkedHashMap<>();

    // Objects the graph keeps once (the scoped bindings), by name.
    private final Map<String, Object> singletons = new HashMap<>();

    // Built on first use, so that subclasses (AppComponentImpl) may still register after this
    // constructor.
    private DispatchingAndroidInjector<Object> dispatcher;

    protected AppGraph(Application application) {
        this.application = application;
        registerShell();
        registerInfra();
        registerBle();
        registerPairing();
        registerDevices();
        registerAccount();
        registerDataLocation();
        registerFitness();
        registerMyClinic();
        registerBackend();
    }

    /** Registers the members injection of one activity, fragment or service class. */
    public final <T> void bind(Class<T> type, AndroidInjector<T> injector) {
        AndroidInjector.Factory<T> factory = instance -> injector;
        injectorFactories.put(type, () -> factory);
    }

    /** Returns the object kept under key, creating it on first use. */
    @SuppressWarnings("unchecked")
    public final synchronized <T> T single(String key, Provider<T> create) {
        Object value = singletons.get(key);
        if (value == null) {
            value = create.get();
            singletons.put(key, value);
        }
        return (T) value;
    }

    /** The injector of every registered activity, fragment and service. */
    @SuppressWarnings("unchecked")
    public final synchronized <T> DispatchingAndroidInjector<T> dispatcher() {
        if (dispatcher == null) {
            dispatcher = DispatchingAndroidInjector_Factory.newInstance(
                injectorFactories, Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
        }
        return (DispatchingAndroidInjector<T>) (DispatchingAndroidInjector<?>) dispatcher;
    }

    public final Context context() {
        return application;
    }

    // ============================================================================================
    // == shell: start, splash, onboarding, main screen, dashboard ==
    // ============================================================================================

    private void registerShell() {
    }

    /** The build's configuration (flags, app-link domains, consent types). */
    public app.config.BuildConfig buildConfig() {
        return single("shell.buildConfig", app.config.BuildConfig::new);
    }

    /** The test environment the build runs against (read from the environment switcher). */
    public app.environment.EnvironmentResolver environmentResolver() {
        return single("shell.environmentResolver", () -> new app.environment.EnvironmentResolver(context(), buildConfig()));
    }

    /** The current app link (sign-up, reset password, My Clinic, questionnaire, in-app message). */
    public app.link.AppLinkModel appLinkModel() {
        return single("shell.appLinkModel", () -> app.link.AppLinkModule.provideAppLinkModel(
            app.link.AppLinkModule.provideAppLinkResolver(
                app.link.AppLinkModule.provideAppLinkEnvironmentRetriever(buildConfig(), environmentResolver()),
                app.link.AppLinkModule.provideDynamicLinkUriResolver())));
    }

    public app.link.AppLinkProvider appLinkProvider() {
        return app.link.AppLinkModule.provideAppLinkProvider(appLinkModel());
    }

    public app.link.AppLinkHandler appLinkHandler() {
        return app.link.AppLinkModule.provideAppLinkHandler(appLinkModel());
    }

    public app.link.AppLinkResetter appLinkResetter() {
        return app.link.AppLinkModule.provideAppLinkResetter(appLinkModel());
    }

    /** The application's own settings (whether the onboarding was shown). */
    public app.config.ApplicationSettingsModel applicationSettingsModel() {
        return single("shell.applicationSettingsModel", () -> new app.config.ApplicationSettingsModel(context()));
    }

    // == end shell ==

    // ============================================================================================
    // == infra: shared base classes and infrastructure ==
    // ============================================================================================

    private void registerInfra() {
    }

    /** Threads (shared: everybody's SchedulersProvider). */
    public app.scheduling.SchedulersProvider schedulers() {
        return single("shared.schedulers", app.scheduling.di.SchedulersModule::provideSchedulersProvider);
    }

    /** Who is signed in (the one repository of the process; also read through UserStateReader/Writer). */
    public app.userstate.UserStateRepository userStateRepository() {
        return single("shared.userStateRepository", com.ixtatix.userstate.UserStateModule.userStateRepositoryDelegate::getValue);
    }

    /** Connectivity of the phone (default-network callback on the ConnectivityManager). */
    public app.network.state.NetworkStateRepository networkStateRepository() {
        return single("infra.networkStateRepository", () -> new app.network.state.NetworkStateRepository(
                new app.network.state.NetworkStateMonitor((android.net.ConnectivityManager)
                        context().getSystemService(android.content.Context.CONNECTIVITY_SERVICE))));
    }

    public app.network.gate.NetworkStatusGate networkStatusGate() {
        return single("infra.networkStatusGate", () -> new app.network.gate.NetworkStatusGate(networkStateRepository(), schedulers()));
    }

    public app.network.gate.NetworkWaiter networkWaiter() {
        return single("infra.networkWaiter", () -> new app.network.gate.NetworkWaiter(networkStateRepository()));
    }

    /** Whether the app is in the foreground: one detector, registered with the application for the activity callbacks. */
    public app.network.ForegroundDetector foregroundDetector() {
        return single("infra.foregroundDetector", () -> ConsentProvides.provideBackgroundDetector(application));
    }

    /** The names the user gave the streaming devices (Room database "streaming_devices_names_database"). */
    public com.ixtatix.sysazo.db.SysaZoNamesDatabase streamingDeviceNamesDatabase() {
        return single("infra.streamingDeviceNamesDatabase", () -> (com.ixtatix.sysazo.db.SysaZoNamesDatabase)
                new app.database.di.DatabaseFactory(() -> application).get());
    }

    /** Stored names of the streaming devices, by MAC address (app.database.di: DAO + DeviceStoreImpl). */
    public app.devices.storage.DeviceStore streamingDeviceStore() {
        return single("infra.streamingDeviceStore", () -> (app.devices.storage.DeviceStore)
                new app.database.di.RepositoryFactory(new app.database.di.DaoFactory(this::streamingDeviceNamesDatabase)).get());
    }

    // == end infra ==

    // ============================================================================================
    // == ble: hearing aid over BLE, remote control ==
    // ============================================================================================

    private void registerBle() {
        ble().register();
    }

    /** The hearing-aid BLE providers. */
    public final app.hearingaid.ble.di.BleGraph ble() {
        return single("ble.graph", () -> new app.hearingaid.ble.di.BleGraph(this));
    }


    // == end ble ==

    // ============================================================================================
    // == pairing: pairing, streaming, equalizer, tinnitus ==
    // ============================================================================================

    private void registerPairing() {
        pairing().register();
    }

    /** The pairing screens' objects (pairing controller, location-permission state) and injectors. */
    public final app.pairing.di.PairingGraph pairing() {
        return single("pairing.graph", () -> new app.pairing.di.PairingGraph(this));
    }

    // == end pairing ==

    // ============================================================================================
    // == devices: streaming devices (TV adapters bonded to the hearing aids) ==
    // ============================================================================================

    private void registerDevices() {
        devices().register();
    }

    /** The streaming devices' repository and screens (list sheet, rename/forget, learn more). */
    public final app.di.devices.StreamingDevicesGraph devices() {
        return single("devices.graph", () -> new app.di.devices.StreamingDevicesGraph(this));
    }

    // == end devices ==

    // ============================================================================================
    // == account: account, consents, settings, counselling ==
    // ============================================================================================

    private void registerAccount() {
        account().register();
    }

    /** The account area's objects (sign-in, consents, privacy policy) and screen injectors. */
    public final app.account.di.AccountGraph account() {
        return single("account.graph", () -> new app.account.di.AccountGraph(this));
    }

    /** The key-store passwords of encrypted storage (databases), one per alias, kept in prefs "encryptionPreferences". */
    public app.crypto.manager.EncryptionManager encryptionManager() {
        return single("account.encryptionManager", () -> app.crypto.di.CryptoModule.provideEncryptionManager(
            app.crypto.di.CryptoModule.provideEncryptionRepository(application),
            app.crypto.di.CryptoModule.providePasswordRepository(context())));
    }

    // == end account ==

    // ============================================================================================
    // == datalocation: data location, logging, analytics, sync ==
    // ============================================================================================

    private void registerDataLocation() {
        dataLocation().register();
        new app.logging.consent.ui.di.DataLoggingConsentGraph(this).register();
    }

    /** The data-location screens' injectors and objects (DataLocationActivity and its five screens). */
    public final app.datalocation.module.DataLocationGraph dataLocation() {
        return single("data.dataLocation", () -> new app.datalocation.module.DataLocationGraph(this));
    }

    /**
     * The analytics store and its upload (Godzilla database, event store, SyncUseCase, the worker
     * factory for WorkerFactoryWrapper), built once.
     */
    public final app.godzilla.di.AnalyticsUploadGraph analytics() {
        return single("data.analytics", () -> new app.godzilla.di.AnalyticsUploadGraph(this));
    }

    /** The capability settings caches: every capability repository takes its cache here, App's background model clears them all. */
    public final c.a.cache.SettingsCacheRegistry settingsCaches() {
        return single("data.settingsCaches", () -> app.di2.CcsProvidersModule.provideCcsSettingsCache(app.di2.CcsProvidersModule.createCacheValidator()));
    }

    // == end datalocation ==

    // ============================================================================================
    // == fitness: fitness, IFTTT, notifications, inbox ==
    // ============================================================================================

    private void registerFitness() {
        fitness().register();
    }

    /** The hearing-fitness screens' objects and injectors. */
    public final app.fitness.di.FitnessGraph fitness() {
        return single("fitness.graph", () -> new app.fitness.di.FitnessGraph(this));
    }

    // == end fitness ==

    // ============================================================================================
    // == myclinic: My Clinic, linking, questionnaires ==
    // ============================================================================================

    private void registerMyClinic() {
        myClinic().register();
    }

    /** The My Clinic providers and injectors (clinic linking screens). */
    public final app.linking.di.LinkingGraph myClinic() {
        return single("myclinic.graph", () -> new app.linking.di.LinkingGraph(this));
    }

    // == end myclinic ==

    // ============================================================================================
    // == backend: the local backend stand-in (base URLs the app reads) ==
    // ============================================================================================

    private void registerBackend() {
    }

    /**
     * The backend the app talks to: the local server of stubs/backend (address from the system
     * property "backend.url", else the shared server, started on first use), reached as an
     * IP-and-port environment. The api key is the system property "backend.apiKey" if set.
     */
    public app.backend.environment.BackendEnvironment backendEnvironment() {
        return single("backend.environment", () -> new app.backend.environment.BackendEnvironment.IpPortBackendEnvironment(
            backend.LocalBackend.hostAndPort(), System.getProperty("backend.apiKey", "local")));
    }

    // == end backend ==
}
