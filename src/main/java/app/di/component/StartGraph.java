/*
 * Builds the objects that App and the start-up screens need and hands them out through accessors.
 * Each accessor stores its result in the shared AppGraph via g.single on its first call and
 * returns that stored instance afterwards. injectApp fills App's fields by calling these
 * accessors, so the first injection builds most of this graph. The register methods bind
 * per-instance injectors for the splash, onboarding, force-update, dashboard, main screen and
 * hearing-aid service. Many accessors simply forward to other sections of the graph (ble, account,
 * analytics, fitness, myClinic, pairing), and register() builds the authorization interceptor
 * before it binds any screen.
 */
package app.di.component;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import com.ixtatix.ble.BleServiceRepository;
import com.ixtatix.remotecontrol.presentation.application.App;
import com.ixtatix.startup.eager.EagerDependency;

import app.hearingaid.events.HearingAidEventBridge;
import app.network.ForegroundDetector;
import app.relay.LatestStringRelay;
import app.scheduling.SchedulersProvider;
import app.userstate.UserStateReader;

/**
 * The start's part of the graph: what App is injected with (the background models that App starts
 * when its first activity is created, the availability checks, the sign-in library contract, the
 * worker factory) and the objects they are made of, built with the project's own modules
 * (ConsentProvides, AppProvidersModule, AnalyticsModule, IdentityAuthModule, ...). Every object is
 * kept once in the graph (keys "start.*").
 */
public final class StartGraph {
    /**
     * The app graph: its single() store holds the objects built here, and its sections supply the
     * BLE, account, analytics, fitness and My Clinic pieces that this class forwards to.
     */
    private final AppGraph g;

    /**
     * Builds nothing; each object is made on the first call of its accessor.
     */
    public StartGraph(AppGraph graph) {
        this.g = graph;
    }

    /**
     * Shorthands over the graph, so the accessors below can read g's context, application,
     * schedulers and user state without repeating the path.
     */
    private Context context() {
        return g.context();
    }

    private Application application() {
        return g.application;
    }

    private SchedulersProvider schedulers() {
        return g.schedulers();
    }

    private UserStateReader userState() {
        return g.userStateRepository();
    }

    /**
     * Opens a private preference file by name, and the same name gives the same file.
     * iftttAvailabilityRepository and alviRoAvailability both pass "ccs_data", so they read one
     * file.
     */
    private SharedPreferences prefs(String name) {
        return context().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * The signed-in user's token on the requests of the clients that need it (My Clinic, consents):
     * kept in the graph under the key the My Clinic part reads.
     */
    public app.auth.AuthInterceptor authInterceptor() {
        // Stored under the linking part's key instead of a "start." key, so any call with that key
        // finds this one interceptor. The interceptor joins the sign-in interactor, user state,
        // stored email and session handler.
        return g.single(app.linking.di.LinkingGraph.AUTHORIZATION_KEY, () -> new app.auth.AuthInterceptor(
                authInteractor(), g.userStateRepository(), userEmailStore(), authHandler()));
    }

    /** Sets the fields of App (called once by the component, before App.onCreate continues). */
    public void injectApp(App app) {
        // The BLE section's service connector; the same object is passed to EagerDependency at the
        // end of this method.
        app.hearingAidManagerService = g.ble().hearingAidServiceConnector();
        app.environmentRetriever = g.environmentResolver();
        app.authLibraryContract = authLibraryContract();
        app.authLibraryConfigContract = configurationProvider();
        // Each background-model accessor builds its object on this first call and stores it, so
        // injectApp is where most of the start graph gets created.
        app.alviRoAnalytics = alviRoAnalytics();
        app.appBackgroundModels = appBackgroundModels();
        app.fitnessBackgroundModels = fitnessBackgroundModels();
        app.iftttBackgroundModels = iftttBackgroundModels();
        app.velnoMexBackgroundModels = velnoMexBackgroundModels();
        app.lorranorBackgroundModels = lorranorBackgroundModels();
        // What the analytics upload may send: the consents of each event type (data logging, hearing fitness, questionnaire, My Clinic).
        g.analytics().setPermissions(new app.datalogging.DataLoggingConsentChecker(dataLoggingConsentReader()),
                new app.fitness.MigrationChecker(consentModel(), userState()), new consent.AlwaysEnabledFlag(),
                new velnomex.consent.GdprConsentSource(availabilityChecker(), consentModel(), userState()));
        app.workManagerInitializer = new app.sync.work.WorkerFactoryWrapper(g.analytics().godzillaWorkerFactory());
        // The availability checker from the account section; the splash, onboarding, dashboard and
        // IFTTT objects receive the same instance.
        app.zenleLixProvider = availabilityChecker();
        app.iftttAvailabilityModel = iftttAvailabilityCheck();
        app.streamingBackgroundModel = streamingBackgroundModel();
        app.dataLocationBackgroundModel = dataLocationBackgroundModel();
        app.schedulersProvider = schedulers();
        app.fitnessAvailabilityModel = alviRoAvailability();
        app.fcmModel = fcmModel();
        // Objects that must exist from the start (they register themselves where they listen).
        app.eagerDependency = new EagerDependency(foregroundDetector(), g.ble().hearingAidServiceConnector());
    }

    /** Registers the injection of the start's screens (splash, onboarding). */
    public void register() {
        // The result is ignored: the call builds and stores the interceptor under the linking key
        // before any screen binding can need it.
        authInterceptor();
        // The binding runs for each SplashActivity. The navigators wrap that activity, so they are
        // made on every injection, while the graph objects passed alongside them are the stored
        // instances.
        g.bind(com.ixtatix.remotecontrol.presentation.splashScreen.SplashActivity.class, activity -> {
            app.control.remote.ui.navigation.GlobalNavigator globalNavigator = app.splash.di.SplashModule.provideGlobalNavigator(activity);
            app.startup2.SplashNavigator splashNavigator = app.splash.di.SplashModule.provideSplashNavigator(activity, globalNavigator);
            // Besides the navigator, the presenter takes the splash model, the settings model, the
            // hearing-aid data dependencies, the consent reader, availability, and the app-start
            // evaluator. That evaluator combines link handling, notification handling (with the
            // shared Gson), the My Clinic event logger and device properties.
            activity.presenter = app.splash.di.SplashModule.provideSplashPresenter(activity, splashNavigator,
                    app.splash.di.SplashModule.provideSplashModel(bleServiceRepository(), remoteControlCapabilityRepository(), schedulers()),
                    g.applicationSettingsModel(),
                    new app.hearing.connection.NorveRoDependencies(norveRoDataRepository(), bleServiceRepository(), schedulers()),
                    dataLoggingConsentReader(), availabilityChecker(), g.appLinkProvider(),
                    app.splash.di.SplashModule.provideSplashAppLinkHub(userState()),
                    app.splash.di.SplashModule.provideAppStartIntentEvaluator(
                            app.splash.di.SplashModule.provideAppLinkHandler(g.appLinkHandler(), g.appLinkProvider(),
                                    clinicAvailability(), pendingLinkingCodeStore(), schedulers()),
                            app.splash.di.SplashModule.provideNotificationHandler(g.appLinkHandler(),
                                    app.splash.di.SplashModule.provideNotificationResolver(), gson()),
                            g.appLinkProvider(),
                            new velnomex.consent.VelnoMexEventLogger(velnoMexEventLogger(), g.buildConfig()),
                            app.splash.di.SplashModule.provideDevicePropertiesModel(activity)),
                    schedulers());
        });
        // The onboarding activity's view model takes nothing from the graph.
        g.bind(com.ixtatix.remotecontrol.presentation.onboarding.OnboardingActivity.class, activity ->
                activity.presenter = app.onboarding.di.OnboardingModule.provideOnboardingViewModel());
        // The cast requires the fragment to sit in an OnboardingActivity. requireActivity throws
        // IllegalStateException on a detached fragment, and any other host activity gives a
        // ClassCastException.
        g.bind(com.ixtatix.remotecontrol.presentation.onboarding.OnboardingFragment.class, fragment -> {
            app.onboarding.flow.OnboardingCoordinator coordinator = app.onboarding.di.OnboardingModule.provideOnboardingCoordinator(
                    app.onboarding.di.OnboardingModule.provideOnboardingModel(bleServiceRepository(), schedulers()),
                    dataLoggingConsentReader(), availabilityChecker(),
                    app.onboarding.di.OnboardingModule.provideOnboardingNavigator(
                            (com.ixtatix.remotecontrol.presentation.onboarding.OnboardingActivity) fragment.requireActivity()),
                    schedulers());
            // The coordinator and the page provider take the same availability checker instance.
            fragment.presenter = new app.onboarding.OnboardingLauncher(coordinator, g.applicationSettingsModel());
            fragment.pagesConfiguration = new app.onboarding.FeatureOnboardingPageProvider(availabilityChecker());
        });
        // the update screen the splash opens when the capability service requires a newer version: it stops the
        // hearing-aid service when it starts; its button opens the store (or the new app's link)
        g.bind(com.ixtatix.remotecontrol.presentation.forceUpdate.AppForceUpdateActivity.class, activity ->
                activity.presenter = app.forceupdate.di.ForceUpdateModule.provideForceUpdateStopper(g.ble().hearingAidServiceConnector(),
                        app.forceupdate.di.ForceUpdateModule.provideForceUpdateNavigator(activity)));
        // the in-app message centre (list, details) and the IFTTT screens
        new app.welrafen.di.WelraFenScreens(g, this).register();
    }

    /**
     * Registers the injection of the hearing-aid service (replaces the BLE section's binding with
     * the same injection plus the start's parts: the foreground notification, WorkManager, the
     * restart of the app when the service finishes it, the notification's volume logger).
     */
    public void registerService() {
        // g.ble().inject(service) runs first, so the BLE section's fields are set before the
        // start's fields are added on top of them.
        g.bind(com.ixtatix.ble.HearingAidManagerService.class, service -> {
            g.ble().inject(service);
            // notificationConfiguration must be assigned before the next step, which reads
            // service.notificationConfiguration to build the program controller. Swapping the two
            // would hand the controller the field's earlier value.
            service.notificationConfiguration = app.lorranor.sync.di.LorranorModule.provideNotificationConfiguration(context());
            service.setForegroundNotifier(app.lorranor.sync.di.LorranorModule.provideProgramController(context(),
                    g.ble().vendorConfiguration(), service.notificationConfiguration, g.ble().locationPrefs(),
                    g.ble().bluetoothStateRepository(), g.ble().hearingAidEventBridge(), g.ble().schedulers()));
            // WorkManager.getInstance(context) is read at injection time and relies on WorkManager
            // being initialised for this process.
            service.workManager = androidx.work.WorkManager.getInstance(context());
            // A new refresher and a new logger are made on every service injection; neither is
            // stored in the graph.
            service.appFinishContract = new TopActivityRefresher();
            service.notificationLogger = new app.hearing.logging.NotificationEventLogger();
        });
    }

    /** Registers the injection of the dashboard tab (tiles of the features, their destinations). */
    public void registerDashboard() {
        g.bind(com.ixtatix.remotecontrol.presentation.dashboard.DashboardFragment.class, fragment -> {
            // Reads the navigator of MainActivity's presenter. The fragment must therefore be
            // hosted in MainActivity and be injected after that activity's presenter is set;
            // otherwise the cast or the presenter read fails.
            app.main.navigation.MainActivityNavigator mainNavigator =
                    ((com.ixtatix.remotecontrol.presentation.main.MainActivity) fragment.requireActivity()).presenter.navigator;
            app.dashboard.tile.DashboardNavigator navigator =
                    app.dashboard.tile.di.DashboardModule.provideDashboardNavigator(fragment, mainNavigator);
            // One layout instance is both stored on the fragment and passed to the presenter, so
            // both work with the same configuration.
            app.dashboard.tile.TileLayout layout = app.dashboard.tile.di.DashboardModule.provideDashboardConfiguration(context());
            fragment.tileLayout = layout;
            // The navigator built above goes both to the presenter and to the app-link hub, so
            // tiles and links navigate through one object.
            fragment.presenter = app.dashboard.tile.di.DashboardModule.provideDashboardPresenter(fragment,
                    g.ble().applicationModeController(), navigator,
                    app.dashboard.tile.di.DashboardModule.provideDashboardTiles(
                            app.dashboard.tile.di.DashboardModule.provideStandardTilesProvider(appModeProvider(), availabilityChecker()),
                            app.dashboard.tile.di.DashboardModule.provideVelnoMexTileProvider(availabilityChecker(), clinicAvailability(),
                                    pendingLinkingCodeStore(), schedulers()),
                            app.dashboard.tile.di.DashboardModule.provideSettingsTileProvider(welraFenRepository(), schedulers()),
                            app.dashboard.tile.di.DashboardModule.provideIftttTileProvider(availabilityChecker(), iftttAvailabilityCheck(),
                                    schedulers()),
                            app.dashboard.tile.di.DashboardModule.provideFitnessTileProvider(alviRoAvailability())),
                    app.dashboard.tile.di.DashboardModule.provideAppLinkHub(g.appLinkProvider(), g.appLinkResetter(), navigator,
                            clinicAvailability()),
                    welraFenMessagesProvider(), layout, schedulers());
        });
    }

    /** Registers the injection of the main screen (tabs, unread-message badge, reset on unpairing). */
    public void registerMain() {
        g.bind(com.ixtatix.remotecontrol.presentation.main.MainActivity.class, activity -> {
            // One navigator per activity, shared by the pager adapter, the presenter and
            // MainDependencies.
            app.main.navigation.MainActivityNavigator navigator = new app.main.navigation.MainActivityNavigator(activity);
            // The connection observer goes to the presenter directly and also inside
            // ConnectionDependencies, so both use one observer over the pair streams.
            app.hearingaid.control.ConnectionStateObserver connection = new app.hearingaid.control.ConnectionStateObserver(
                    new app.norvero.pair.HearingAidPairStreams(g.ble().hearingAidServiceConnector(), bleServiceRepository(),
                            norveRoDataRepository(), schedulers()),
                    bleServiceRepository(), schedulers());
            activity.pagerAdapter = new app.main.navigation.MainPagerAdapter(activity, navigator);
            // A new RemoteControlGraph over the same graph and this section supplies this
            // activity's results handler. registerMain makes another one for the remote-control
            // tab.
            activity.activityResultsHandler = new app.hearingaid.ble.di.RemoteControlGraph(g, this).activityResultsHandler(activity);
            activity.presenter = new com.ixtatix.remotecontrol.presentation.main.MainPresenter(activity, connection,
                    new app.hearing.connection.ConnectionDependencies(connection, bleServiceRepository(), remoteControlCapabilityRepository()),
                    appModeProvider(), navigator, g.applicationSettingsModel(),
                    new app.hearing.bonding.BondingDependencies(bleServiceRepository(), schedulers()),
                    new app.startup.StartupTasks(norveRoDataRepository(), bleServiceRepository(),
                            g.ble().applicationModeController(),
                            fitnessDependencies(), welraFenCoordinator()),
                    new app.main.navigation.MainDependencies(navigator, g.appLinkProvider(), g.appLinkResetter()),
                    welraFenMessagesProvider(), schedulers());
        });
        // The remote-control tab (the main screen's first tab), its streaming-equalizer sheet and instructions.
        new app.hearingaid.ble.di.RemoteControlGraph(g, this).register();
    }

    // ============================================================================================
    // Shared pieces
    // ============================================================================================

    public Gson gson() {
        // One default Gson shared by the error mappers, the data-logging logger, the analytics
        // event dependencies and the splash notification handler. GsonProvider and
        // GsonConverterFactory.create() use their own instances.
        return g.single("start.gson", () -> new com.google.gson.GsonBuilder().create());
    }

    /** Whether the app is in the foreground (registered once with the application). */
    public ForegroundDetector foregroundDetector() {
        return g.foregroundDetector();
    }

    /** The latest FCM token (set by FcmTokenListener). */
    public LatestStringRelay fcmModel() {
        // One relay shared by the IFTTT trigger model, the My Clinic notification dependencies and
        // the push handlers, so each reads the token last written to it.
        return g.single("start.fcmModel", LatestStringRelay::new);
    }

    /** The battery-level filters of the battery warnings (one limiter per receiver). */
    public com.ixtatix.battery.BatteryLevelMonitoringFilterProvider batteryFilters() {
        // The IFTTT trigger dependencies and the analytics connection source both take their
        // filter from this one provider via filterFor, each under its own receiver.
        return g.single("start.batteryFilters", com.ixtatix.battery.BatteryLevelMonitoringFilterProvider::new);
    }

    /** The user's country (SIM, network, location, locale), for the backend's per-country settings. */
    public app.locale.country.CountryResolver localeCountryResolver() {
        return g.account().localeCountryResolver();
    }

    /**
     * Despite the name, this returns the BLE section's hearing-aid event bridge. It feeds the
     * battery notification source, the IFTTT models, the pairing controller and the analytics
     * connection source.
     */
    public HearingAidEventBridge router() {
        return g.ble().hearingAidEventBridge();
    }

    /**
     * Forwarded, not stored under a start key; the BLE section owns the instance.
     */
    public BleServiceRepository bleServiceRepository() {
        return g.ble().bleServiceRepository();
    }

    /**
     * Forwarded to the account section. The same checker also reaches the fitness and IFTTT
     * availability caches and the message request context.
     */
    public app.zenlelix.AvailabilityChecker availabilityChecker() {
        return g.account().availabilityChecker();
    }

    public app.mode.AppModeProvider appModeProvider() {
        // Wraps the BLE repository's operation-mode stream in a holder. The repository exposes
        // that stream mapped by OperationModeMapper, which also keeps the holder. Messages,
        // dashboard tiles, data logging, fitness and pairing depend on this one instance.
        return g.single("start.appModeProvider", () -> {
            app.lorranor.OperationModeHolder holder = new app.lorranor.OperationModeHolder(bleServiceRepository().getOperationMode());
            return new app.mode.AppModeRepository(holder.operationMode.map(new app.lorranor.OperationModeMapper(holder)));
        });
    }

    public app.preferences.IftttPreferences iftttPreferences() {
        // Backed by the "user_data" file and shared by the voice-prompt settings, the battery
        // notifications and the IFTTT manager.
        return g.single("start.iftttPreferences", () -> new app.preferences.IftttPreferences(prefs("user_data")));
    }

    public app.norvero.data.NorveRoDataRepository norveRoDataRepository() {
        // Hearing-aid data kept in "hearing_aids_data", a different file from the "hearing_aids"
        // settings used by pairing.
        return g.single("start.norveRoDataRepository", () -> new app.norvero.data.NorveRoDataRepository(prefs("hearing_aids_data")));
    }

    public battery.alert.BatteryNotificationSource batteryNotificationSource() {
        // Built from the event bridge and the shared battery filters. The voice-prompt settings
        // and the battery notification dependencies take this one source.
        return g.single("start.batteryNotificationSource", () -> new battery.alert.BatteryNotificationSource(router(), batteryFilters()));
    }

    public app.notification.payload.NotificationDependencies androidNotificationModel() {
        // One Android notification repository, built with the foreground detector, sits behind the
        // model that the push handlers, the in-app notifier and coordinator, and the battery
        // notifications post through.
        return g.single("start.androidNotificationModel", () -> new app.notification.payload.NotificationDependencies(
                new app.notification.android.AndroidNotificationRepository(application(), foregroundDetector())));
    }

    public app.storage.SharedPreferencesWrapper norveRoFeaturesRepository() {
        // Preferences in "hearing_aid_features", read by fitness support, the fitness dependencies
        // and the hearing-fitness event condition.
        return g.single("start.norveRoFeatures", () -> new app.storage.SharedPreferencesWrapper(prefs("hearing_aid_features")));
    }

    public app.hearing.connection2.RemoteControlPreferences alviRoStorageRepository() {
        return g.fitness().fitnessStorage();
    }

    public c.a.fitness.FitnessState fitnessState() {
        return g.fitness().fitnessSettings();
    }

    /** The capability (CCS) settings of the remote control, from the graph's backend. */
    public com.ixtatix.ccs.remotecontrol.repository.RemoteControlCapabilityRepository remoteControlCapabilityRepository() {
        // Read from the analytics section's config source on each call and not stored under a
        // start key, so it is whatever instance that section holds.
        return g.analytics().configSource.capabilityRepository;
    }

    // ============================================================================================
    // Consents
    // ============================================================================================

    /** The consents (stored on the phone, synchronised with the consent API of the backend). */
    public app.consent.model.ConsentRepositoryImpl consentModel() {
        return g.account().consentModel();
    }

    public com.ixtatix.ccs.consent.repository.ConsentCapabilityRepository consentCapabilityRepository() {
        return g.account().consentCapabilityRepository();
    }

    public app.consent.DataLoggingConsentReader dataLoggingConsentReader() {
        // A DataLoggingConsentModel over its repository and storage, whose preferences come from
        // DataLoggingConsentModule. Callers see it only through the reader type.
        return g.single("start.dataLoggingConsent", () -> new app.consent.DataLoggingConsentModel(
                new app.consent.DataLoggingConsentRepository(new app.consent.DataLoggingConsentStorage(app.consent.di2.DataLoggingConsentModule.provideSharedPreferences(context()))),
                schedulers()));
    }

    /** The data-logging session (a new session after each return from the background). */
    public app.datalogging.state.SessionState sessionState() {
        return g.single("start.sessionState", () -> app.datalogging.di.DataLoggingModule.provideSessionState(foregroundDetector()));
    }

    /** The data-logging (anonymous analytics) logger, which DataLoggingLoggerWrapper hands out. */
    public app.datalogging.events.DataLoggingEventTracker dataLoggingLogger() {
        // The DataLoggingModule preferences feed a repository, then a constants provider and a
        // settings provider (both given the build config), then the event settings and an event
        // logger using the shared Gson. GodzillaEventLogger combines that logger with the consent
        // adapter, session, app mode, the analytics event store, a Firebase Analytics logger and
        // the BLE repository.
        return g.single("start.dataLoggingLogger", () -> {
            android.content.SharedPreferences preferences = app.datalogging.di.DataLoggingModule.provideSharedPreferences(context());
            return new app.datalogging.events.GodzillaEventLogger(
                    app.datalogging.di.DataLoggingModule.provideConsentStatusAdapter(dataLoggingConsentReader()),
                    sessionState(), appModeProvider(),
                    app.datalogging.di.DataLoggingModule.provideDataLoggingEventLogger(
                            app.datalogging.di.DataLoggingModule.provideDataLoggingEventSettings(
                                    app.datalogging.di.DataLoggingModule.provideDataLoggingEventSettingsProvider(
                                            app.datalogging.di.DataLoggingModule.provideDataLoggingConstantsConfigurationProvider(
                                                    app.datalogging.di.DataLoggingModule.provideDataLoggingRepository(preferences), g.buildConfig()),
                                            g.buildConfig())),
                            gson()),
                    g.analytics().eventStore,
                    app.datalogging.di.DataLoggingModule.provideFirebaseEventLogger(
                            app.datalogging.di.DataLoggingModule.provideFirebaseAnalytics(context())),
                    bleServiceRepository(), schedulers());
        });
    }

    // ============================================================================================
    // Analytics (Godzilla) loggers
    // ============================================================================================

    public app.godzilla.event.GodzillaEventDependencies godzillaEventDependencies() {
        // A settings provider is made from the analytics section's system info and build config,
        // and the factory gets a supplier returning that one provider. Its result is cast to
        // UserGodzillaEventSettings, so any other result type throws ClassCastException here.
        return g.single("start.godzillaEventDependencies", () -> {
            app.godzilla.di.AnalyticsUploadGraph a = g.analytics();
            app.hearing.godzilla.AlviRoSettingsProvider settings = new app.hearing.godzilla.AlviRoSettingsProvider(a.systemInfo, a.buildConfig);
            return new app.godzilla.event.GodzillaEventDependencies(
                    (app.hearing.godzilla.UserGodzillaEventSettings) new app.hearing.godzilla.di.AlviRoEventSettingsFactory(() -> settings).get(),
                    gson());
        });
    }

    /** The hearing-fitness analytics logger (stores events while hearing fitness is available). */
    public app.hearing.godzilla.GodzillaAnalyticsLogger alviRoEventLogger() {
        // Uses the same event dependencies and event store as the My Clinic logger below; the two
        // differ only in event type and in the condition object they are given.
        return g.single("start.alviRoEventLogger", () -> new app.hearing.godzilla.GodzillaAnalyticsLogger(
                com.ixtatix.godzilla.events.GodzillaEventType.HEARING_FITNESS, alviRoEventCondition(), userState(),
                godzillaEventDependencies(), g.analytics().eventStore, schedulers()));
    }

    /** The My Clinic analytics logger (stores events while the GDPR consent is given). */
    public app.hearing.godzilla.GodzillaAnalyticsLogger velnoMexEventLogger() {
        // The gate combines availability, the consent repository and the pending linking code
        // store.
        return g.single("start.velnoMexEventLogger", () -> new app.hearing.godzilla.GodzillaAnalyticsLogger(
                com.ixtatix.godzilla.events.GodzillaEventType.VELNOMEX, new velnomex.consent.GdprFeatureGate(availabilityChecker(), consentModel(), pendingLinkingCodeStore()),
                userState(), godzillaEventDependencies(), g.analytics().eventStore, schedulers()));
    }

    // ============================================================================================
    // App's fields
    // ============================================================================================

    public auth.flow.ConfigurationProvider configurationProvider() {
        return g.account().configurationProvider();
    }

    public auth.flow.AuthLibraryContract authLibraryContract() {
        // Combines the auth interactor, the graph's network waiter and the shared dialog factory
        // singleton.
        return g.single("start.authLibraryContract", () -> new com.ixtatix.remotecontrol.repository.auth.AuthLibraryContractHandler(
                authInteractor(), g.networkWaiter(), com.ixtatix.ui.dialogs.DialogFactory.INSTANCE));
    }

    /** The sign-in library's session (accounts, tokens) of the user. */
    public app.auth.onecustomer.AuthHandler authHandler() {
        return g.account().authHandler();
    }

    public app.auth.onecustomer.UserEmailStore userEmailStore() {
        return g.account().userEmailStore();
    }

    /** Sign-in, sign-up and sign-out (the sign-in library and the account API of the backend). */
    public app.auth.signup.AuthInteractor authInteractor() {
        return g.account().authInteractor();
    }

    public app.ifttt.query.IftttAvailabilityCheck iftttAvailabilityCheck() {
        // Wraps iftttAvailabilityRepository(), building it first if needed, so the check and the
        // IFTTT manager share one repository.
        return g.single("start.iftttAvailabilityCheck", () -> new app.ifttt.query.IftttAvailabilityCheck(iftttAvailabilityRepository()));
    }

    public app.ifttt.support.IftttAvailabilityRepository iftttAvailabilityRepository() {
        // Combines a cache over "ccs_data" with the availability checker and the capability
        // settings.
        return g.single("start.iftttAvailabilityRepository", () -> new app.ifttt.support.IftttAvailabilityRepository(
                new c.a.cache.CachePreferences(prefs("ccs_data")), availabilityChecker(), remoteControlCapabilityRepository()));
    }

    public alviro.usecase.AlviRoAvailability alviRoAvailability() {
        // Uses a separate CachePreferences over the same "ccs_data" file as the IFTTT repository,
        // combined with availability and the capability settings.
        return g.single("start.alviRoAvailability", () -> new alviro.usecase.AlviRoAvailability(
                new app.hearing.connection2.RemoteControlCapabilities(
                        new c.a.cache.CachePreferences(prefs("ccs_data")), availabilityChecker(), remoteControlCapabilityRepository())));
    }

    /** Whether hearing-fitness events may be stored (consent, mode, user, fitness switch). */
    public app.hearing.feature.AlviRoAvailability alviRoEventCondition() {
        // A different class from alviro.usecase.AlviRoAvailability above. It combines consent, app
        // mode, user state, fitness state and the hearing-aid feature preferences, and it is what
        // gates the hearing-fitness logger.
        return g.single("start.alviRoEventCondition", () -> new app.hearing.feature.AlviRoAvailability(
                consentModel(), appModeProvider(), userState(), fitnessState(), norveRoFeaturesRepository()));
    }

    /** The application's background models (consents, policy versions, sessions, analytics, messages, caches). */
    public app.startup.StartupModelHolder appBackgroundModels() {
        // Creates the TextToSpeech engine, with the context and a shared init listener, when this
        // holder is first built; the push-message handlers reuse this holder's textToSpeechModel.
        // VolumeSourcesHolder gets the left side-info stream, then the right.
        return g.single("start.appBackgroundModels", () -> new app.startup.StartupModelHolder(
                new app.hearing.consent.ConsentRefresher(userState(), consentModel(), foregroundDetector(), g.networkWaiter(), schedulers()),
                new app.drarirex.settings.VoicePromptSettings(context(), iftttPreferences(),
                        new app.tts.TtsSpeaker(new android.speech.tts.TextToSpeech(context(), TextToSpeechInitListener.INSTANCE)),
                        bleServiceRepository(), batteryNotificationSource(), schedulers()),
                new app.hearing.connection.NorveRoDependencies(norveRoDataRepository(), bleServiceRepository(), schedulers()),
                new app.notification.battery.BatteryNotificationDependencies(context(), androidNotificationModel(), iftttPreferences(), batteryNotificationSource()),
                g.networkWaiter(),
                consentModel(),
                sessionState(),
                app.datalogging.di.DataLoggingModule.provideDataLoggingConsentLogger(dataLoggingConsentReader(),
                        app.datalogging.di.DataLoggingModule.provideFirebaseAnalytics(context())),
                new app.godzilla.sync.SyncContext(context(), g.analytics().syncUseCase(), foregroundDetector(),
                        g.analytics().syncSettingsProvider, schedulers()),
                new app.lifecycle.background.BackgroundMonitor(foregroundDetector()),
                new velnomex.consent.VolumeSourcesHolder(new io.reactivex.Flowable[]{
                        bleServiceRepository().getSideInfo(com.ixtatix.domain.Side.LEFT),
                        bleServiceRepository().getSideInfo(com.ixtatix.domain.Side.RIGHT)},
                        new velnomex.consent.VelnoMexEventLogger(velnoMexEventLogger(), g.buildConfig())),
                welraFenRepository(),
                new app.startup.CcsSettingsCacheClearModel(g.settingsCaches(),
                        userState(), schedulers())));
    }

    // ============================================================================================
    // In-app messages (WelraFen)
    // ============================================================================================

    public app.welrafen.data.WelcomeMessageFactory welcomeMessageFactory() {
        // One welcome-message factory shared by the welcome repository, the messages provider, the
        // holder and WelraFenRepository.
        return g.single("start.welcomeMessageFactory", () -> new app.welrafen.data.WelcomeMessageFactory(context()));
    }

    public app.welrafen.WelraFenNotifier welraFenNotifier() {
        // Posts through the shared notification model; its communication dependencies include a
        // SplashIntentProvider.
        return g.single("start.welraFenNotifier", () -> new app.welrafen.WelraFenNotifier(androidNotificationModel(),
                new app.welrafen.data.CommunicationDeps(context(), new app.lorranor.setup.SplashIntentProvider(context()))));
    }

    public app.welrafen.WelraFenFilterModel welraFenFilterModel() {
        // The SharedPreferencesProvider result, made from a supplier of this section's context, is
        // cast to SharedPreferences before being wrapped in InfoCommunicationPrefs.
        return g.single("start.welraFenFilterModel", () -> new app.welrafen.WelraFenFilterModel(
                new app.welrafen.data.InfoCommunicationPrefs((SharedPreferences) new app.welrafen.di3.SharedPreferencesProvider(this::context).get())));
    }

    /** The stored in-app messages (one database) and the welcome message of the demo mode. */
    public app.welrafen.data.InAppMessageRepository inAppMessageRepository() {
        // The database comes from InAppMessagesDatabaseProvider, given suppliers of the
        // application and the graph's encryption manager. Only its messageDao is kept, alongside
        // the filter model and the schedulers.
        return g.single("start.inAppMessageRepository", () -> new app.welrafen.data.InAppMessageRepository(
                ((com.ixtatix.inappcommunicationstate.repository.db.InAppMessagesDatabase)
                        new app.welrafen.di3.InAppMessagesDatabaseProvider(this::application, g::encryptionManager).get()).messageDao(),
                welraFenFilterModel(), schedulers()));
    }

    public app.welrafen.data.WelcomeMessageRepository welcomeMessageRepository() {
        return g.single("start.welcomeMessageRepository", () -> new app.welrafen.data.WelcomeMessageRepository(welcomeMessageFactory()));
    }

    public app.welrafen.data.ModeAwareMessageFlowSource messageFlowSource() {
        // This flow source and the state changer below both take the app mode together with the
        // same in-app and welcome repositories.
        return g.single("start.messageFlowSource", () -> new app.welrafen.data.ModeAwareMessageFlowSource(appModeProvider(),
                inAppMessageRepository(), welcomeMessageRepository()));
    }

    public app.welrafen.data.ModeAwareMessageSource messageStateChanger() {
        return g.single("start.messageStateChanger", () -> new app.welrafen.data.ModeAwareMessageSource(appModeProvider(),
                inAppMessageRepository(), welcomeMessageRepository()));
    }

    public app.welrafen.RefreshMessagesCheck refreshMessagesCheck() {
        // Its MessagePrefs come from a new SharedPreferencesProvider, cast in the same way as in
        // welraFenFilterModel.
        return g.single("start.refreshMessagesCheck", () -> new app.welrafen.RefreshMessagesCheck(
                new app.welrafen.data.MessagePrefs((SharedPreferences) new app.welrafen.di3.SharedPreferencesProvider(this::context).get())));
    }

    /** The in-app messages of the current mode (read, count, state changes). */
    public app.welrafen.WelraFenMessagesProviderImpl welraFenMessagesProvider() {
        // Reads and changes messages through the two mode-aware sources above and notifies through
        // the shared notifier.
        return g.single("start.welraFenMessagesProvider", () -> new app.welrafen.WelraFenMessagesProviderImpl(messageFlowSource(),
                messageStateChanger(), welcomeMessageFactory(), welraFenNotifier(), appModeProvider(), schedulers()));
    }

    public app.welrafen.WelraFenCoordinator welraFenCoordinator() {
        // The main screen's StartupTasks receives this coordinator; it shares the messages
        // provider, state changer and refresh check with the other message objects.
        return g.single("start.welraFenCoordinator", () -> new app.welrafen.WelraFenCoordinator(androidNotificationModel(),
                welraFenMessagesProvider(), messageStateChanger(), refreshMessagesCheck(), schedulers()));
    }

    public app.welrafen.WelraFenRepository welraFenRepository() {
        return g.single("start.welraFenRepository", () -> {
            app.godzilla.di.AnalyticsUploadGraph a = g.analytics();
            // the messages host (welraFenApiUrl of the capability service) is set into this interceptor before each
            // download (HostSaver), so the client of the messages API carries it (di3: OkHttpClientFactory, MessagesApiFactory)
            app.network.BaseUrlInterceptor messagesHost = app.consent.di.ConsentModule.provideHostSelectionInterceptor();
            // The client gets the host interceptor, a network-error interceptor using the shared
            // Gson, and an app context. The same messagesHost instance is also handed to
            // MessagesDataSource.
            okhttp3.OkHttpClient messagesClient = new app.welrafen.di3.OkHttpClientFactory(() -> messagesHost,
                    () -> new app.network.NetworkErrorInterceptor(new app.network.NetworkErrorMapperImpl(gson())),
                    () -> new app.context.AppContext(application())).get();
            // The messages API takes the Gson from GsonProvider rather than this section's gson().
            // The request context gathers build config, locale, hearing-aid data, fitness state,
            // the IFTTT manager, availability and clinic state.
            app.welrafen.data.MessagesDataSource remote = new app.welrafen.data.MessagesDataSource(remoteControlCapabilityRepository(),
                    messagesHost,
                    new app.welrafen.di3.MessagesApiFactory(() -> messagesClient, () -> (Gson) app.welrafen.di3.GsonProvider.instance.get()).get(),
                    new app.welrafen.data.MessageRequestContext(g.buildConfig(), new app.locale.LocaleProvider(context()),
                            new app.hearing.data.NorveRoRepositoryHolder(norveRoDataRepository()), fitnessState(), iftttManager(),
                            availabilityChecker(), clinicAvailability()),
                    new app.welrafen.data.InAppCommNetworkSettings(g.backendEnvironment()));
            // The remote source is reached only through WelraFenHolder, which also takes the app
            // mode and the welcome factory.
            return new app.welrafen.WelraFenRepository(foregroundDetector(),
                    messageFlowSource(), messageStateChanger(),
                    welcomeMessageFactory(),
                    new app.welrafen.WelraFenHolder(appModeProvider(), remote, welcomeMessageFactory()),
                    refreshMessagesCheck(),
                    welraFenNotifier(), welraFenFilterModel(), schedulers());
        });
    }

    public app.startup.FitnessStartupModels fitnessBackgroundModels() {
        // Fitness support uses the storage, the feature preferences and the fitness configuration
        // below. The fitness dependencies are the stored instance that the main screen's startup
        // tasks also take.
        return g.single("start.fitnessBackgroundModels", () -> new app.startup.FitnessStartupModels(
                new alviro.usecase.AlviRoSupport(alviRoStorageRepository(), norveRoFeaturesRepository(),
                        fitnessConfiguration(),
                        schedulers()),
                fitnessDependencies()));
    }

    /**
     * Whether a hearing aid is connected and whether the connected aids support hearing fitness
     * (sound support on both sides), read once as the project's FitnessConsentState gives them.
     */
    public app.fitness.model2.FitnessConfigurationOnNorveRo fitnessConfiguration() {
        return g.single("start.fitnessConfiguration", () -> {
            // ConnectionStatusProvider is used through the FitnessConsentState type. Its two
            // answers are taken at build time and kept in the stored configuration.
            app.fitness.FitnessConsentState state = new app.connection.ConnectionStatusProvider(context(), bleServiceRepository());
            return new app.fitness.model2.FitnessConfigurationOnNorveRo(state.isConsentGiven(), state.isUserMigrated());
        });
    }

    public alviro.usecase.FitnessDependencies fitnessDependencies() {
        // One UsageCacheState is created along with this stored object; the intro completion
        // repository comes from the fitness section.
        return g.single("start.fitnessDependencies", () -> new alviro.usecase.FitnessDependencies(userState(), fitnessState(),
                appModeProvider(), new app.usage.cache.UsageCacheState(), alviRoStorageRepository(), norveRoFeaturesRepository(),
                g.fitness().introCompletion().introCompletionStateRepository));
    }

    public app.startup.IftttStartupModels iftttBackgroundModels() {
        return g.single("start.iftttBackgroundModels", () -> {
            // The trigger endpoints come with each configuration (absolute URLs); the base URL is
            // only Retrofit's placeholder.
            app.ifttt3.IftttTriggerApi api = new retrofit2.Retrofit.Builder().baseUrl("https://thishosturlmustbereplaced/")
                    .client(new okhttp3.OkHttpClient.Builder().build())
                    .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
                    .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                    .build()
                    .create(app.ifttt3.IftttTriggerApi.class);
            // consentModel() fills two parameters with the same repository. The trigger repository
            // uses the Retrofit API above, built with a plain OkHttpClient, the RxJava 2 call
            // adapter and a Gson converter that has its own Gson.
            app.ifttt.IftttTriggerModel triggerModel = new app.ifttt.IftttTriggerModel(
                    iftttManager(), userState(), consentModel(), consentModel(), bleServiceRepository(),
                    new app.ifttt3.IftttTriggerRepository(api, new app.ifttt3.IftttTriggerRequestProvider()),
                    fcmModel(), schedulers());
            // The one trigger model goes both into IftttStartupModels and into
            // IftttTriggerDependencies, which also gets the IFTTT battery filter. The intro
            // dependencies keep their state in "ifttt_preferences".
            return new app.startup.IftttStartupModels(triggerModel,
                    new app.ifttt3.IftttTriggerDependencies(triggerModel,
                            batteryFilters().filterFor(com.ixtatix.battery.BatteryLevelMonitoringFilterProvider.BatteryWarningReceiver.IFTTT),
                            userState()),
                    new app.ifttt.IftttIntroDependencies(new app.ifttt3.IftttIntroStore(prefs("ifttt_preferences")), userState(), schedulers()),
                    router(), schedulers());
        });
    }

    public app.ifttt.query.IftttManager iftttManager() {
        // The settings repository takes request metadata, the capability API and the country
        // resolver from the analytics section, plus the notification cache from the graph's
        // settings caches. NotificationStatus is given NotificationManagerCompat for the context.
        return g.single("start.iftttManager", () -> {
            app.godzilla.di.AnalyticsUploadGraph a = g.analytics();
            return new app.ifttt.query.IftttManager(iftttPreferences(),
                    new com.ixtatix.ccs.ifttt.repository.IftttSettingsRepository(
                            new app.capability.request.CapabilityRequestMetadataProvider(a.systemInfo, a.buildConfig), a.cssApi,
                            g.settingsCaches().getNotificationCache(), a.countryResolver),
                    iftttAvailabilityRepository(),
                    new app.systeminfo.data.NotificationStatus(context(), g.buildConfig(),
                            androidx.core.app.NotificationManagerCompat.from(context())),
                    userState(), schedulers());
        });
    }

    // ============================================================================================
    // My Clinic
    // ============================================================================================

    public com.ixtatix.ccs.remotecontrol.repository.HcpDashboardCapabilityRepository hcpDashboardCapabilityRepository() {
        return g.myClinic().hcpDashboardCapabilityRepository();
    }

    public app.clinic.data.ClinicCache clinicCache() {
        return g.myClinic().clinicCache();
    }

    public app.velnomex.state.config.VelnoMexConfigurationModel velnoMexConfiguration() {
        // ClinicModule's provider method serves directly as the supplier; the configuration is
        // also handed to the availability state manager.
        return g.single("start.velnoMexConfiguration", app.clinic.injection.ClinicModule::provideClinicConfigurationModel);
    }

    /** The clinic the user is linked to (My Clinic API of the backend). */
    public app.clinic.data.VelnoMexRepository velnoMexRepository() {
        return g.myClinic().velnoMexRepository();
    }

    /** Whether My Clinic is enabled (switch stored on the phone, clinic state from the backend). */
    public app.velnomex.state.ClinicAvailabilityToggle clinicAvailability() {
        // The local availability repository comes from a factory given a context supplier and is
        // cast to LocalAvailabilityRepository.
        return g.single("start.clinicAvailability", () -> new app.velnomex.state.ClinicAvailabilityToggle(
                new app.clinic.data.VelnoMexComponents(velnoMexRepository(),
                        (app.clinic.data.LocalAvailabilityRepository) new app.clinic.injection.LocalAvailabilityRepositoryFactory(this::context).get())));
    }

    /** The linking code that waits for the user to sign in. */
    public app.velnomex.state.config.PendingLinkingCodeStore pendingLinkingCodeStore() {
        return g.myClinic().pendingLinkingCodeStore();
    }

    public app.startup.VelnoMexStartupModels velnoMexBackgroundModels() {
        return g.single("start.velnoMexBackgroundModels", () -> {
            // A host interceptor is made when these models are built, and the same instance goes
            // to NotificationRepository and into the OkHttp client. That client also carries the
            // auth interceptor and a network-error interceptor.
            app.network.BaseUrlInterceptor hostSelection = app.consent.di.ConsentModule.provideHostSelectionInterceptor();
            app.notification.data.NotificationRepository notifications = new app.notification.data.NotificationRepository(
                    hcpDashboardCapabilityRepository(), hostSelection,
                    (app.notification.data.NotificationApi) new app.notification.factory.NotificationApiFactory(() -> app.clinic.injection.ClinicModule.provideOkHttpClient(hostSelection,
                            authInterceptor(), new app.network.NetworkErrorInterceptor(new app.network.NetworkErrorMapperImpl(gson()))), this::gson).get(),
                    prefs("VELNOMEX_NOTIFICATIONS_SHARED_PREFERENCE"), g.buildConfig());
            // The notification dependencies combine the FCM relay, user state and the repository
            // above. clinicAvailability() fills two parameters of the availability state manager.
            return new app.startup.VelnoMexStartupModels(
                    new app.velnomex.state.config.ClinicStateDependencies(userState(), clinicCache()),
                    availabilityChecker(),
                    new app.notification.rx.NotificationDependencies(fcmModel(), userState(), notifications, schedulers()),
                    app.clinic.injection.ClinicModule.provideAvailabilityStateManager(clinicAvailability(), clinicAvailability(),
                            userState(), velnoMexConfiguration()),
                    app.clinic.injection.ClinicModule.provideIntroCompletionStateManager(
                            app.clinic.injection.ClinicModule.provideIntroRepository(context()), userState(), schedulers()),
                    schedulers());
        });
    }

    public app.startup.RefittingStartupModels lorranorBackgroundModels() {
        // Pairing combines the favourites adapter, built on the pairing section's database, with a
        // hearing-aid controller made from the event bridge, the service connector and the BLE
        // repository. The overview dependencies use the "hearing_aids" settings and the app mode.
        return g.single("start.lorranorBackgroundModels", () -> new app.startup.RefittingStartupModels(
                new app.hearing.connection.LorranorPairingRepository(
                        DatabaseModule.provideFavouritesAdapter(DatabaseModule.provideFavouritesDao(g.pairing().favouritesDatabase())),
                        DatabaseModule.provideHearingAidController(router(), g.ble().hearingAidServiceConnector(), bleServiceRepository()),
                        bleServiceRepository(), schedulers()),
                new app.lorranor.overview.LorranorPairingDependencies(bleServiceRepository(),
                        new app.rx.mapping.SettingsPreferences(prefs("hearing_aids")), appModeProvider())));
    }

    public app.equalizer.presentation.StreamingEqualizerPresenter2 streamingBackgroundModel() {
        // Another RemoteControlGraph supplies the streaming equalizer interactor for this
        // background presenter.
        return g.single("start.streamingBackgroundModel", () -> new app.equalizer.presentation.StreamingEqualizerPresenter2(
                new app.hearingaid.ble.di.RemoteControlGraph(g, this).streamingEqualizerInteractor(), schedulers()));
    }

    public app.startup.DataLocationStartupModels dataLocationBackgroundModel() {
        // The settings cache dependencies join user state, the account section's country resolver
        // and the data-location section's settings repository.
        return g.single("start.dataLocationBackgroundModel", () -> {
            return new app.startup.DataLocationStartupModels(new datalocation.interactor.SettingsCacheDependencies(
                    userState(), localeCountryResolver(), g.dataLocation().settingsRepository(), schedulers()), schedulers());
        });
    }

    /** The hearing-fitness analytics (published while hearing fitness is available). */
    public app.startup.AnalyticsStartupModels alviRoAnalytics() {
        // One logger and one connection source, which uses the analytics battery filter, are
        // shared by the sources. ConsentDeletionSource and AlviRoSettingsSource take no
        // connection. FitAnalyticsSource takes its arguments as connection, BLE, logger, and
        // WelneLorAnalyticsSource takes the build config instead of the BLE repository.
        return g.single("start.alviRoAnalytics", () -> {
            app.hearing.godzilla.GodzillaAnalyticsLogger logger = alviRoEventLogger();
            app.hearing.connection2.ConnectionStateSource connection = new app.hearing.connection2.ConnectionStateSource(
                    router(), consentModel(), bleServiceRepository(),
                    batteryFilters().filterFor(com.ixtatix.battery.BatteryLevelMonitoringFilterProvider.BatteryWarningReceiver.ANALYTICS),
                    fitnessState());
            BleServiceRepository ble = bleServiceRepository();
            return new app.startup.AnalyticsStartupModels(
                    new analytics.events.ConsentDeletionSource(logger, consentModel()),
                    new analytics.events.ConsentAnalyticsSource(connection, logger, ble),
                    new analytics.events.AlviRoAnalyticsSource(connection, logger, ble),
                    new analytics.events.FitnessAnalyticsSource(connection, logger, ble),
                    new analytics.events.ProgramAnalyticsSource(connection, logger, ble),
                    new analytics.events.SoundScapeStatsSource(connection, logger, ble),
                    new analytics.events.FitAnalyticsSource(connection, ble, logger),
                    new analytics.events.WelneLorAnalyticsSource(connection, logger, g.buildConfig()),
                    new analytics.events.AlviRoSettingsSource(fitnessState(), logger));
        });
    }
}
