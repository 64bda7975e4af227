package app.fitness.di;

import android.content.Context;
import android.content.SharedPreferences;

import alviro.usecase.AlviRoSupport;

import app.consent2.ConsentComponent;
import app.consent3.ConsentListResolver;
import app.consent3.ConsentRedirectResolver;
import app.consent3.DestinationNavigator;
import app.consent3.EntryConditionResolver;
import app.consent3.IntroCompletedCondition;
import app.consent3.IntroCompletionSaver;
import app.consent3.IntroDestinationResolver;
import app.consent3.InvalidConsentTypesModel;
import app.consent3.ConsentEntryCondition;
import app.consent3.UserSignedInEntryCondition;
import app.consent.model.ConsentValidnessMapper;
import app.di.component.AppGraph;
import app.di.component.AlviRoModule;
import app.fitness.loader.LoaderNavigator;
import app.hearing.connection2.OnboardingPreferences;
import app.hearing.connection2.RemoteControlPreferences;
import app.hearing.godzilla.GodzillaAnalyticsLogger;
import app.mode.AppModeProvider;
import app.navigation.NavigatorFactory;
import app.onboarding.di2.OnboardingModule;
import app.onboarding.di2.OnboardingNavigatorModule;
import app.storage.SharedPreferencesWrapper;

import analytics.events.UserEventLoggerWrapper;

import c.a.fitness.FitnessModule;
import c.a.fitness.FitnessSettingsStore;

import com.ixtatix.alviro.presentation.loader.FitnessLoaderFragment;
import com.ixtatix.alviro.presentation.onboarding.FitnessOnboardingFragment;

import fitness.loader.wiring.FitnessLoaderModule;
import fitness.loader.wiring.LoaderNavigatorModule;

/**
 * The hearing-fitness part of the graph: injectors of the fitness screens (loader, onboarding) and the objects
 * they share, kept once by the graph.
 *
 * <p>Objects the start graph (app.di.component.StartGraph) builds too are kept under the start's keys
 * ("start.*") with the start's construction, so that the program has one of each whichever asks first.
 */
public final class FitnessGraph {

    private final AppGraph graph;

    public FitnessGraph(AppGraph graph) {
        this.graph = graph;
    }

    public void register() {
        // the dashboard's hearing-fitness tile: the loader decides intro / consents / sign-in / fitness screen / exit
        graph.bind(FitnessLoaderFragment.class, fragment -> {
            fragment.fragmentHelper = FitnessLoaderModule.provideDialogManager();
            LoaderNavigator navigator = LoaderNavigatorModule.provideLoaderNavigator(fragment, consentComponent());
            fragment.presenter = FitnessLoaderModule.provideLoaderPresenter(fragment, entryConditionResolver(),
                    destinationNavigator(), alviRoSupport(), appModeProvider(), fitnessSettings(), navigator, graph.schedulers());
        });
        // the onboarding pages and "Get started" (enables the setting, back to the loader)
        graph.bind(FitnessOnboardingFragment.class, fragment -> {
            fragment.dialogManager = OnboardingModule.provideAnalyticsTracker();
            fragment.presenter = OnboardingModule.provideOnboardingPresenter(fragment, alviRoSupport(),
                    OnboardingNavigatorModule.provideOnboardingNavigator(consentComponent(), fragment),
                    new UserEventLoggerWrapper(alviRoEventLogger()), fitnessSettings(), appModeProvider(),
                    graph.networkStatusGate(), OnboardingModule.provideViewEntityProvider(), introCompletion(), graph.schedulers());
        });
        // the hearing-fitness main screen: day / week / month wearing time from the aggregation backend, daily goal, help
        graph.bind(com.ixtatix.alviro.presentation.FitnessFragment.class, fragment -> fragment.setPresenter(
                app.fitness.di2.FitnessModule.provideFitnessPresenter(fragment, alviRoSupport(), fitnessDataFetchingModel(),
                        app.fitness.di2.FitnessModule.provideFitnessDayMapper(AlviRoModule.createFitnessContract(context(), graph.ble().bleServiceRepository())),
                        app.fitness.di2.FitnessModule.provideSummaryViewStateMapper(),
                        new analytics.events.UserEventLoggerHolder(alviRoEventLogger()), new UserEventLoggerWrapper(alviRoEventLogger()),
                        graph.schedulers())));
        // the hearing-fitness on/off setting
        graph.bind(com.ixtatix.hearingfitnesssettings.presentation.AlviRoSettingsFragment.class, fragment ->
                fragment.presenter = app.alviro.di.PresenterModule.providePresenter(fragment, fitnessSettings(), fitnessSettings()));
    }

    private app.di.component.StartGraph start() {
        return graph.single("start.graph", () -> new app.di.component.StartGraph(graph));
    }

    /**
     * Program usage of the signed-in user from the aggregation backend (capability "aggregationApiUrl"; demo data in
     * demo mode), through the usage cache the start clears on mode, user and setting changes.
     */
    public app.hearing.connection2.RemoteControlRepository usageRepository() {
        return graph.single("fitness.usageRepository", () -> {
            app.di.component.StartGraph start = start();
            app.network.BaseUrlInterceptor host = AlviRoModule.createHostSelectionInterceptor();
            okhttp3.OkHttpClient client = AlviRoModule.createOkHttpClient(host, start.authInterceptor(),
                    new app.network.NetworkErrorInterceptor(new app.network.NetworkErrorMapperImpl(start.gson())),
                    new app.network.DebugInterceptors(java.util.Collections.emptyList()));
            com.google.gson.Gson gson = new com.google.gson.GsonBuilder()
                    .registerTypeAdapter(org.threeten.bp.OffsetDateTime.class, new com.ixtatix.common.utility.OffsetDateTimeAdapter())
                    .create();
            return AlviRoModule.createFitnessRepository(host,
                    AlviRoModule.createFitnessSettingsConfig(start.remoteControlCapabilityRepository(), graph.schedulers()),
                    appModeProvider(), AlviRoModule.createAggregationApi(client, gson), AlviRoModule.createDemoAggregationApi(),
                    start.fitnessDependencies().cache);
        });
    }

    /** A screen's usage fetcher (its own day / week / month cursors); logs program analytics when there is no usage yet. */
    public com.ixtatix.alviro.domain.models.FitnessDataFetchingModel fitnessDataFetchingModel() {
        app.di.component.StartGraph start = start();
        com.ixtatix.ble.BleServiceRepository ble = graph.ble().bleServiceRepository();
        app.hearing.connection2.ConnectionStateSource connection = new app.hearing.connection2.ConnectionStateSource(
                start.router(), start.consentModel(), ble,
                start.batteryFilters().filterFor(com.ixtatix.battery.BatteryLevelMonitoringFilterProvider.BatteryWarningReceiver.ANALYTICS),
                start.fitnessState());
        return app.fitness.di2.FitnessModule.provideFitnessDataFetchingModel(usageRepository(), ble,
                app.fitness.di2.FitnessModule.provideFitnessFirstUseModel(connection, ble, alviRoEventLogger()), graph.schedulers());
    }

    private Context context() {
        return graph.context();
    }

    private SharedPreferences prefs(String name) {
        return context().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** Opens the consent, sign-in, linking, questionnaire and data-location screens for a screen. */
    public ConsentComponent consentComponent() {
        return graph.single("fitness.consentComponent", NavigatorFactory::new);
    }

    /** Whether hearing fitness is switched on (prefs "hfSettings", key "fitnessSettings"); also its writer. */
    public FitnessSettingsStore fitnessSettings() {
        return graph.single("fitness.settings", () -> FitnessModule.createFitnessStore(context()));
    }

    /** The fitness screens' own store ("hearing_fitness_preferences": daily goal). */
    public RemoteControlPreferences fitnessStorage() {
        return graph.single("fitness.storage", () -> AlviRoModule.provideFitnessStorage(context()));
    }

    /** Whether the fitness intro was completed ("hearing_fitness_preferences", as the loader reads it). */
    public IntroCompletionSaver introCompletion() {
        return graph.single("fitness.introCompletion", () -> OnboardingModule.provideIntroCompletionModel(
                (OnboardingPreferences) FitnessLoaderModule.providePreferenceStore(context())));
    }

    /** Features of the hearing aids last connected (prefs "hearing_aid_features": is_hearing_fitness_supported). */
    public SharedPreferencesWrapper norveRoFeaturesRepository() {
        return graph.single("start.norveRoFeatures", () -> new SharedPreferencesWrapper(prefs("hearing_aid_features")));
    }

    /** Support of hearing fitness by the connected hearing aids, and the daily goal. */
    public AlviRoSupport alviRoSupport() {
        return graph.single("fitness.alviRoSupport", () -> AlviRoModule.createFitnessInteractor(fitnessStorage(),
                norveRoFeaturesRepository(), AlviRoModule.createFitnessContract(context(), graph.ble().bleServiceRepository()),
                graph.schedulers()));
    }

    /** Demo or hearing-aid mode, from the BLE service's operation mode (as the start graph builds it). */
    public AppModeProvider appModeProvider() {
        return graph.single("start.appModeProvider", () -> {
            app.lorranor.OperationModeHolder holder = new app.lorranor.OperationModeHolder(graph.ble().bleServiceRepository().getOperationMode());
            return new app.mode.AppModeRepository(holder.operationMode.map(new app.lorranor.OperationModeMapper(holder)));
        });
    }

    /** The hearing-fitness analytics logger (as the start graph builds it: stores events while hearing fitness is available). */
    public GodzillaAnalyticsLogger alviRoEventLogger() {
        return graph.single("start.alviRoEventLogger", () -> new GodzillaAnalyticsLogger(
                com.ixtatix.godzilla.events.GodzillaEventType.HEARING_FITNESS,
                graph.single("start.alviRoEventCondition", () -> new app.hearing.feature.AlviRoAvailability(
                        graph.account().consentModel(), appModeProvider(), graph.userStateRepository(), fitnessSettings(),
                        norveRoFeaturesRepository())),
                graph.userStateRepository(),
                graph.single("start.godzillaEventDependencies", () -> {
                    app.godzilla.di.AnalyticsUploadGraph a = graph.analytics();
                    app.hearing.godzilla.AlviRoSettingsProvider settings = new app.hearing.godzilla.AlviRoSettingsProvider(a.systemInfo, a.buildConfig);
                    return new app.godzilla.event.GodzillaEventDependencies(
                            (app.hearing.godzilla.UserGodzillaEventSettings) new app.hearing.godzilla.di.AlviRoEventSettingsFactory(() -> settings).get(),
                            graph.single("start.gson", () -> new com.google.gson.GsonBuilder().create()));
                }),
                graph.analytics().eventStore, graph.schedulers()));
    }

    private InvalidConsentTypesModel invalidConsentTypes() {
        return new InvalidConsentTypesModel(consentValidness());
    }

    private ConsentValidnessMapper consentValidness() {
        return new ConsentValidnessMapper(graph.account().consentModel(), graph.account().availabilityChecker());
    }

    /** First entry: intro completed, then signed in, then all consents valid (else the intro). */
    public EntryConditionResolver entryConditionResolver() {
        return new EntryConditionResolver(new UserSignedInEntryCondition(graph.userStateRepository()),
                new ConsentEntryCondition(consentValidness()), new IntroCompletedCondition(introCompletion()), graph.schedulers());
    }

    /** Re-entry: where to go after the intro, the sign-in or the consent screens. */
    public DestinationNavigator destinationNavigator() {
        return new DestinationNavigator(
                new IntroDestinationResolver(new UserSignedInEntryCondition(graph.userStateRepository()), invalidConsentTypes(), graph.schedulers()),
                new ConsentRedirectResolver(invalidConsentTypes(), graph.schedulers()),
                new ConsentListResolver(invalidConsentTypes(), graph.schedulers()), graph.schedulers());
    }
}
