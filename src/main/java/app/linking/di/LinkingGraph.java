package app.linking.di;

import app.clinic.data.ClinicCache;
import app.clinic.data.VelnoMexRepository;
import app.clinic.injection.ClinicModule;
import app.di.component.AppGraph;
import app.linking.LinkingNavigator;
import app.linking.codeinput.di.CodeInputModule;
import app.linking.confirmation.di.ConfirmationModule;
import app.linking.success.di.LinkingSuccessfulModule;
import app.network.BaseUrlInterceptor;
import app.network.NetworkErrorInterceptor;
import app.network.NetworkErrorMapperImpl;


import com.google.gson.Gson;
import com.ixtatix.ccs.remotecontrol.repository.HcpDashboardCapabilityRepository;
import com.ixtatix.linking.LinkingActivity;
import com.ixtatix.linking.codeinput.presentation.VelnoMexCodeInputFragment;
import com.ixtatix.linking.confirmation.presentation.VelnoMexConfirmationFragment;
import com.ixtatix.linking.expired.presentation.LinkingCodeExpiredFragment;
import com.ixtatix.linking.success.presentation.VelnoMexLinkingSuccessfulFragment;

import linking.api.LinkingRepository;
import linking.di.LinkingDependencies;
import linking.navigation.LinkingNavigatorViewModel;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import app.capability.request.CapabilityRequestMetadataProvider;
import app.godzilla.di.AnalyticsUploadGraph;
import app.velnomex.state.config.PendingLinkingCodeStore;
import app.core.questionnaire.QuestionnaireContractInteractor;
import app.hearing.godzilla.GodzillaAnalyticsLogger;
import com.ixtatix.linking.onboarding.presentation.LinkingOnboardingActivity;
import com.ixtatix.questionnaire.QuestionnaireActivity;
import velnomex.consent.VelnoMexEventLogger;

import android.app.Activity;
import app.questionnaire.Navigator;
import app.questionnaire.closednumericrange.ClosedNumericRangeQuestionPresenter;
import app.questionnaire.closednumericrange.di.ClosedNumericRangeQuestionPresenterFactory;
import app.questionnaire.closedtextrange.ClosedTextRangeQuestionPresenter;
import app.questionnaire.closedtextrange.di.ClosedTextRangeQuestionPresenterFactory;
import app.questionnaire.closedtextrange.di.OpenTextQuestionPresenterFactory;
import app.questionnaire.di.NavigatorFactory;
import app.questionnaire.di.QuestionnaireEventLoggerFactory;
import app.questionnaire.di.QuestionnaireModelFactory;
import app.questionnaire.di.QuestionnaireModule;
import app.questionnaire.di.SatisfactionRepositoryFactory;
import app.questionnaire.di.StorePermissionFactory;
import app.questionnaire.navigation.NavigatorHolder;
import app.questionnaire.navigation.di.NavigatorHolderFactory;
import app.questionnaire.text.nav.OpenTextQuestionPresenter;
import c.a.v0.state.QuestionnaireController;
import com.ixtatix.questionnaire.closedquestion.numericrange.presentation.ClosedNumericRangeQuestionFragment;
import com.ixtatix.questionnaire.closedquestion.textrange.presentation.ClosedTextRangeQuestionFragment;
import com.ixtatix.questionnaire.confirmation.presentation.QuestionnaireConfirmationFragment;
import com.ixtatix.questionnaire.loader.presentation.QuestionnaireLoaderFragment;
import com.ixtatix.questionnaire.loader.presentation.QuestionnaireLoaderPresenter;
import com.ixtatix.questionnaire.text.presentation.OpenTextQuestionFragment;
import consent.ConsentGate;
import questionnaire.api.QuestionnaireDependencies;
import questionnaire.loader.di.QuestionnaireLoaderPresenterFactory;
import java.util.Map;
import app.clinic.data.IntroPreferences;
import app.common.view.DialogHolder;
import app.consent.model.ConsentValidnessMapper;
import app.consent3.ConsentEntryCondition;
import app.consent3.EntryConditionResolver;
import app.consent3.IntroCompletedCondition;
import app.consent3.IntroCompletionSaver;
import app.consent3.UserSignedInEntryCondition;
import app.velnomex.intro.di.FeatureIntroCompletionStateProvider;
import app.velnomex.intro.di.IntroNavigatorProvider;
import app.velnomex.intro.di.IntroPresenterProvider;
import com.ixtatix.velnomex.intro.presentation.VelnoMexIntroFragment;
import com.ixtatix.velnomex.loader.presentation.VelnoMexLoaderFragment;
import velnomex.loader.di.LoaderNavigatorFactory;
import velnomex.loader.di.LoaderStoreFactory;
import velnomex.loader.di.PreferencesStoreFactory;
import velnomex.loader.entry.VelnoMexLoaderNavigator;
import velnomex.loader.entry.VelnoMexLoaderPresenter;
import com.ixtatix.linking.onboarding.alreadylinked.presentation.AlreadyLinkedFragment;
import com.ixtatix.linking.onboarding.loader.presentation.LinkingOnboardingLoaderFragment;
import linking.onboarding.activity.ActivityHolder;
import linking.onboarding.activity.di.ActivityHolderProvider;
import linking.onboarding.alreadylinked.AlreadyLinkedPresenter;
import linking.onboarding.alreadylinked.factory.AlreadyLinkedPresenterFactory;
import linking.onboarding.loader.di.ConfigFactory;
import linking.onboarding.loader.di.LinkingNavigatorFactory;
import linking.onboarding.loader.di.LoaderPresenterFactory;
import java.util.WeakHashMap;
import about.di2.AboutNavigatorFactory;
import about.di2.AboutPresenterFactory;
import about.di2.ViewStateHolderFactory;
import about.presentation.AboutNavigator;
import about.presentation.AboutPresenter;
import app.velnomex.disconnect.di.DisconnectDialogHolderFactory;
import app.velnomex.disconnect.di.DisconnectNavigatorProvider;
import app.velnomex.disconnect.di.DisconnectPresenterProvider;
import app.velnomex.disconnectconfirmed.di.DisconnectConfirmedNavigatorProvider;
import app.velnomex.disconnectconfirmed.di.DisconnectConfirmedPresenterProvider;
import com.ixtatix.velnomex.about.presentation.VelnoMexAboutFragment;
import com.ixtatix.velnomex.dashboard.presentation.VelnoMexDashboardFragment;
import com.ixtatix.velnomex.disconnect.presentation.VelnoMexDisconnectFragment;
import com.ixtatix.velnomex.disconnectconfirmed.presentation.VelnoMexDisconnectConfirmedFragment;
import dashboard.di.DashboardModelFactory;
import dashboard.di.DashboardNavigatorFactory;
import dashboard.di.DashboardPresenterFactory;
import dashboard.di.DashboardStateHolderFactory;
import dashboard.model.DashboardModel;
import dashboard.presentation.DashboardPresenter;
import dashboard.presentation.DashboardQuestionnaireNavigator;

/**
 * The My Clinic part of the graph (AppGraph's myclinic section keeps one): the clinic-linking
 * activity and its four screens, and the clinic objects they use (capability settings of My
 * Clinic, linking API, clinic state, pending linking code). Objects the start graph uses too are
 * kept under the start's keys, so both use one instance.
 */
public final class LinkingGraph {

    /**
     * Graph key of the interceptor that adds the signed-in user's token to the clinic service's
     * requests (app.auth.AuthInterceptor of the sign-in); registered by the start graph.
     */
    public static final String AUTHORIZATION_KEY = "shared.authInterceptor";

    /** Graph key of the My Clinic analytics logger (StartGraph.velnoMexEventLogger()). */
    public static final String VELNOMEX_EVENT_LOGGER_KEY = "start.velnoMexEventLogger";

    private final AppGraph graph;

    public LinkingGraph(AppGraph graph) {
        this.graph = graph;
    }

    public void register() {
        graph.bind(LinkingActivity.class, activity -> activity.presenter = LinkingModule.provideCoordinator(
                LinkingModule.provideLinkingNavigator(activity), graph.appLinkResetter()));
        graph.bind(VelnoMexCodeInputFragment.class, fragment -> {
            fragment.dialogManager = CodeInputModule.provideTracker();
            fragment.presenter = CodeInputModule.provideCodeInputPresenter(fragment, CodeInputModule.provideLinkingCodeValidator(),
                    linkingDependencies(), pendingLinkingCodeStore(),
                    CodeInputModule.provideCodeInputNavigator(fragment, navigatorOf(fragment)), graph.schedulers());
        });
        graph.bind(VelnoMexConfirmationFragment.class, fragment -> {
            fragment.dialogManager = ConfirmationModule.provideDataMapper();
            fragment.presenter = ConfirmationModule.providePresenter(fragment, linkingDependencies(),
                    ConfirmationModule.provideConfirmationNavigator(fragment, navigatorOf(fragment)), graph.schedulers());
        });
        graph.bind(VelnoMexLinkingSuccessfulFragment.class, fragment -> fragment.presenter = LinkingSuccessfulModule.providePresenter(
                fragment, graph.appLinkHandler(), LinkingSuccessfulModule.provideLinkingNavigator(navigatorOf(fragment))));
        graph.bind(LinkingCodeExpiredFragment.class, fragment -> fragment.presenter = new LinkingNavigatorViewModel(navigatorOf(fragment)));
        // The questionnaire closes when the user signs out; its start is logged with the My Clinic logger.
        graph.bind(QuestionnaireActivity.class, activity -> {
            activity.presenter = new QuestionnaireContractInteractor(
                    new QuestionnaireContractInteractor.LoginMonitor(activity, graph.userStateRepository()));
            activity.velnoMexUserEventLogger = new VelnoMexEventLogger(velnoMexEventLogger(), graph.buildConfig());
        });
        // The onboarding activity keeps its own presenter: it has no injected members, but BaseActivity asks for its injector.
        graph.bind(LinkingOnboardingActivity.class, activity -> { });
        // The linking onboarding (an app link with a code): the loader checks the user's clinic and either
        // leads to linking (sign-in/consents first where needed) or shows the clinic the user is already linked to.
        graph.bind(LinkingOnboardingLoaderFragment.class, fragment -> {
            fragment.loadingDialog = ConfigFactory.INSTANCE.get();
            fragment.presenter = new LoaderPresenterFactory(() -> fragment, this::pendingLinkingCodeStore,
                    graph.fitness()::destinationNavigator, new LinkingNavigatorFactory(() -> onboardingActivityOf(fragment),
                            () -> fragment, graph.fitness()::consentComponent), graph::schedulers).get();
        });
        graph.bind(AlreadyLinkedFragment.class, fragment -> fragment.presenter = (AlreadyLinkedPresenter) new AlreadyLinkedPresenterFactory(
                () -> fragment, graph::appLinkHandler, () -> onboardingActivityOf(fragment)).get());
        // My Clinic (dashboard tile, main graph's velnoMexFragment): the loader checks the intro, the sign-in and the
        // consents, then leads to the clinic (linked) or to the linking; the intro marks itself done.
        graph.bind(VelnoMexLoaderFragment.class, fragment -> {
            fragment.helper = (DialogHolder) LoaderStoreFactory.INSTANCE.get();
            fragment.presenter = (VelnoMexLoaderPresenter) new velnomex.loader.di.LoaderPresenterFactory(() -> fragment, this::velnoMexEntryConditions,
                    graph.fitness()::destinationNavigator, this::pendingLinkingCodeStore,
                    () -> (VelnoMexLoaderNavigator) new LoaderNavigatorFactory(() -> fragment, graph.fitness()::consentComponent).get(),
                    graph::schedulers).get();
        });
        graph.bind(VelnoMexIntroFragment.class, fragment -> fragment.presenter = new IntroPresenterProvider(
                new IntroNavigatorProvider(() -> fragment), new FeatureIntroCompletionStateProvider(this::velnoMexIntroPreferences)).get());
        // The clinic's screens (a linked user, from the loader): the dashboard (About, the satisfaction questionnaire
        // the capability settings name), About (the clinic from the clinic service), the disconnect and its confirmation.
        graph.bind(VelnoMexDashboardFragment.class, fragment -> {
            fragment.dialogManager = (DialogHolder) DashboardStateHolderFactory.instance.get();
            fragment.velnoMexUserEventLogger = new VelnoMexEventLogger(velnoMexEventLogger(), graph.buildConfig());
            fragment.presenter = (DashboardPresenter) new DashboardPresenterFactory(() -> fragment,
                    () -> (DashboardModel) new DashboardModelFactory(this::hcpDashboardCapabilityRepository, graph::schedulers).get(),
                    () -> (DashboardQuestionnaireNavigator) new DashboardNavigatorFactory(() -> fragment, graph.fitness()::consentComponent).get(),
                    graph::schedulers).get();
        });
        graph.bind(VelnoMexAboutFragment.class, fragment -> {
            fragment.dialogManager = (DialogHolder) ViewStateHolderFactory.instance.get();
            fragment.presenter = (AboutPresenter) new AboutPresenterFactory(() -> fragment, this::pendingLinkingCodeStore,
                    () -> (AboutNavigator) new AboutNavigatorFactory(() -> fragment).get(), graph::schedulers).get();
        });
        graph.bind(VelnoMexDisconnectFragment.class, fragment -> {
            fragment.dialogManager = DisconnectDialogHolderFactory.INSTANCE.get();
            fragment.presenter = new DisconnectPresenterProvider(() -> fragment, this::pendingLinkingCodeStore,
                    new DisconnectNavigatorProvider(() -> fragment), graph::schedulers).get();
        });
        graph.bind(VelnoMexDisconnectConfirmedFragment.class, fragment -> fragment.presenter =
                new DisconnectConfirmedPresenterProvider(new DisconnectConfirmedNavigatorProvider(() -> fragment)).get());
        // The questionnaire's screens: the loader fetches the questionnaire, each question screen stores its
        // answer in the activity's questionnaire and shows the next one, the confirmation closes the activity.
        graph.bind(QuestionnaireLoaderFragment.class, fragment -> fragment.presenter = (QuestionnaireLoaderPresenter)
                new QuestionnaireLoaderPresenterFactory(() -> fragment, () -> questionnaireController(fragment.requireActivity()),
                        () -> questionnaireNavigator(fragment.requireActivity()), graph::schedulers, this::pendingLinkingCodeStore).get());
        graph.bind(ClosedNumericRangeQuestionFragment.class, fragment -> fragment.presenter = (ClosedNumericRangeQuestionPresenter)
                new ClosedNumericRangeQuestionPresenterFactory(() -> fragment, () -> questionnaireController(fragment.requireActivity()),
                        () -> questionnaireNavigator(fragment.requireActivity())).get());
        graph.bind(ClosedTextRangeQuestionFragment.class, fragment -> fragment.presenter = (ClosedTextRangeQuestionPresenter)
                new ClosedTextRangeQuestionPresenterFactory(() -> fragment, () -> questionnaireController(fragment.requireActivity()),
                        () -> questionnaireNavigator(fragment.requireActivity())).get());
        graph.bind(OpenTextQuestionFragment.class, fragment -> fragment.presenter = (OpenTextQuestionPresenter)
                new OpenTextQuestionPresenterFactory(() -> fragment, () -> questionnaireController(fragment.requireActivity()),
                        () -> questionnaireNavigator(fragment.requireActivity())).get());
        graph.bind(QuestionnaireConfirmationFragment.class, fragment -> fragment.presenter = (NavigatorHolder)
                new NavigatorHolderFactory(() -> questionnaireNavigator(fragment.requireActivity())).get());
    }

    /**
     * The My Clinic analytics logger (stores events while the GDPR consent is given), kept by the start
     * graph under this key (it needs the start's consent and availability models).
     */
    public GodzillaAnalyticsLogger velnoMexEventLogger() {
        return graph.single(VELNOMEX_EVENT_LOGGER_KEY, () -> {
            throw new IllegalStateException("no " + VELNOMEX_EVENT_LOGGER_KEY + " in the graph: the My Clinic logger is built by the start graph");
        });
    }

    /** Graph key of the analytics events' common fields (StartGraph.godzillaEventDependencies()). */
    public static final String GODZILLA_EVENT_DEPENDENCIES_KEY = "start.godzillaEventDependencies";

    /** The questionnaire being answered in each open questionnaire activity (its answers, its current question). */
    private final Map<Activity, QuestionnaireController> questionnaires = new WeakHashMap<>();

    /** The questionnaire of this questionnaire activity: loaded once, answered on its screens. */
    public synchronized QuestionnaireController questionnaireController(Activity activity) {
        return questionnaires.computeIfAbsent(activity, a -> (QuestionnaireController) new QuestionnaireModelFactory(
                this::questionnaireDependencies, this::questionnaireEventLogger, graph::schedulers).get());
    }

    private static Navigator questionnaireNavigator(Activity activity) {
        return (Navigator) new NavigatorFactory(() -> (QuestionnaireActivity) activity).get();
    }

    /** Questionnaires from the clinic service (host from the My Clinic settings, user token, phone's language). */
    public QuestionnaireDependencies questionnaireDependencies() {
        return graph.single("myclinic.questionnaireDependencies", () -> {
            BaseUrlInterceptor hostSelection = QuestionnaireModule.provideHostSelectionInterceptor();
            OkHttpClient client = QuestionnaireModule.provideOkHttpClient(new NetworkErrorInterceptor(new NetworkErrorMapperImpl(gson())),
                    hostSelection, authorization());
            return (QuestionnaireDependencies) new SatisfactionRepositoryFactory(this::hcpDashboardCapabilityRepository, () -> hostSelection,
                    () -> QuestionnaireModule.provideQuestionnaireApi(client), graph.account()::localeCountryResolver,
                    graph::buildConfig).get();
        });
    }

    /** The questionnaire analytics logger (stores the answers' event while the user is signed in with the GDPR consent). */
    public GodzillaAnalyticsLogger questionnaireEventLogger() {
        return graph.single("myclinic.questionnaireEventLogger", () -> (GodzillaAnalyticsLogger) new QuestionnaireEventLoggerFactory(
                () -> (ConsentGate) new StorePermissionFactory(graph.account()::consentModel, graph::userStateRepository).get(),
                graph::userStateRepository, () -> graph.single(GODZILLA_EVENT_DEPENDENCIES_KEY, () -> {
                    throw new IllegalStateException("no " + GODZILLA_EVENT_DEPENDENCIES_KEY + " in the graph: built by the start graph");
                }), () -> graph.analytics().eventStore, graph::schedulers).get());
    }

    /** Whether the My Clinic intro was done (prefs "velnomex_preferences"). */
    public IntroPreferences velnoMexIntroPreferences() {
        return graph.single("myclinic.introPreferences", () -> (IntroPreferences) new PreferencesStoreFactory(graph::context).get());
    }

    /** First entry into My Clinic: intro done, then signed in, then all consents valid. */
    public EntryConditionResolver velnoMexEntryConditions() {
        return new EntryConditionResolver(new UserSignedInEntryCondition(graph.userStateRepository()),
                new ConsentEntryCondition(new ConsentValidnessMapper(graph.account().consentModel(), graph.account().availabilityChecker())),
                new IntroCompletedCondition(new IntroCompletionSaver(velnoMexIntroPreferences())), graph.schedulers());
    }

    private static ActivityHolder onboardingActivityOf(androidx.fragment.app.Fragment fragment) {
        return new ActivityHolderProvider(() -> (LinkingOnboardingActivity) fragment.requireActivity()).get();
    }

    /** The navigator of the linking activity that hosts the fragment. */
    private static LinkingNavigator navigatorOf(androidx.fragment.app.Fragment fragment) {
        return ((LinkingActivity) fragment.requireActivity()).presenter.navigator;
    }

    public Gson gson() {
        return graph.single("myclinic.gson", Gson::new);
    }

    public Interceptor authorization() {
        return graph.single(AUTHORIZATION_KEY, () -> {
            throw new IllegalStateException("no " + AUTHORIZATION_KEY + " in the graph: the sign-in's AuthInterceptor is registered by the start graph");
        });
    }

    /** A client of the clinic service: host from the capability settings, user token, API errors mapped. */
    public OkHttpClient clinicClient(BaseUrlInterceptor hostSelection) {
        return ClinicModule.provideOkHttpClient(hostSelection, authorization(),
                new NetworkErrorInterceptor(new NetworkErrorMapperImpl(gson())));
    }

    /** The My Clinic capability settings (clinic, notification URLs, enabled flag) of the user's country. */
    public HcpDashboardCapabilityRepository hcpDashboardCapabilityRepository() {
        return graph.single("start.hcpDashboardCapabilityRepository", () -> {
            AnalyticsUploadGraph a = graph.analytics();
            return new HcpDashboardCapabilityRepository(new CapabilityRequestMetadataProvider(a.systemInfo, a.buildConfig), a.cssApi,
                    graph.settingsCaches().getDeviceCache(), a.countryResolver, graph.schedulers());
        });
    }

    /** Look-up and acceptance of linking codes (the repository points its own host interceptor at the clinic service). */
    public LinkingDependencies linkingDependencies() {
        return graph.single("myclinic.linkingDependencies", () -> {
            BaseUrlInterceptor hostSelection = ClinicModule.provideHostSelectionInterceptor();
            OkHttpClient client = clinicClient(hostSelection);
            LinkingRepository repository = new LinkingRepositoryFactory(this::hcpDashboardCapabilityRepository,
                    () -> hostSelection, new LinkingApiFactory(() -> client)).get();
            return new LinkingDependencies(repository, graph.schedulers());
        });
    }

    public ClinicCache clinicCache() {
        return graph.single("start.clinicCache", () -> app.injection.UserCacheModule.provideUserCache(gson(), graph.context()));
    }

    /** The clinic the user is linked to. */
    public VelnoMexRepository velnoMexRepository() {
        return graph.single("start.velnoMexRepository", () -> {
            BaseUrlInterceptor hostSelection = ClinicModule.provideHostSelectionInterceptor();
            return ClinicModule.provideVelnoMexStateRepository(hcpDashboardCapabilityRepository(), hostSelection,
                    ClinicModule.provideClinicApi(clinicClient(hostSelection)), clinicCache(),
                    graph.single("start.velnoMexConfiguration", ClinicModule::provideClinicConfigurationModel),
                    ClinicModule.provideApiTimeZoneSettings());
        });
    }

    /** The linking code that waits for the user to sign in. */
    public PendingLinkingCodeStore pendingLinkingCodeStore() {
        return graph.single("start.pendingLinkingCodeStore", () -> ClinicModule.provideClinicLinkingManager(
                velnoMexRepository(), ClinicModule.providePendingCodeRepository(graph.context()), graph.schedulers()));
    }
}
