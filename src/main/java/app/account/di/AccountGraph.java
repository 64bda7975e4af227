/*
 * Wires the account area's screens to their presenters and keeps the objects those presenters
 * share. register binds one injector per screen class. Each injector only runs when that screen is
 * injected, and it pulls what it needs from the accessor methods below. Every accessor goes
 * through graph.single with its own key, so every screen and the start graph get one shared
 * instance per key. The sign-in chain feeds the consent, data-location and sign-out objects:
 * configurationProvider and authHandler feed authInteractor, and authInteractor feeds consentModel
 * and authDependencies.
 */
package app.account.di;

import app.di.component.AppGraph;

import app.htmlviewer.HtmlViewerFragmentBase;

import com.ixtatix.remotecontrol.presentation.account.VerifyEmailActivity;
import com.ixtatix.remotecontrol.presentation.htmlViewer.HtmlViewerFragment;
import com.ixtatix.remotecontrol.presentation.settings.about.AboutAppFragment;

import about.di.AboutModule;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import app.common.view.FtpSession;
import app.consent.model.FileDownloadUseCase;
import app.locale.LocaleProvider;
import app.locale.di.LocaleModule;
import app.location.LocationProviderModule;
import app.navigation.PdfOpener;
import app.pdfviewer.ContextHolder;
import app.privacy.download.ConsentDependencies;
import app.systeminfo.data.NotificationStatus;

import org.apache.commons.net.ftp.FTPClient;

/**
 * The account area's part of the graph: injectors of the account, sign-in, consent, settings,
 * about, PDF and counselling screens, and the objects they share (kept once by the graph under
 * "account.*" keys).
 */
public final class AccountGraph {

    /**
     * The app-wide graph: the single-instance store, context, schedulers, build config and the
     * other areas' graphs that every accessor here reads from.
     */
    private final AppGraph graph;

    public AccountGraph(AppGraph graph) {
        this.graph = graph;
    }

    /** The start's part of the graph (the same instance AppComponentImpl registers). */
    private app.di.component.StartGraph start() {
        // Looked up under the same key on each call, so every injector and accessor here works on
        // the one StartGraph instance registered under "start.graph".
        return graph.single("start.graph", () -> new app.di.component.StartGraph(graph));
    }

    /**
     * Only registers lambdas: no accessor is called here, so the shared sign-in, consent and
     * network objects are first built when a screen needing them is injected.
     */
    public void register() {
        // sign-in (create account's "already exists, please sign in"), and the sign-up / password-reset links (the splash's GlobalNavigator)
        graph.bind(com.ixnovik.auth.presentation.AuthenticationActivity.class, activity -> {
            // Must be assigned before the next statement, which reads activity.authLibraryContract
            // twice to build both the presenter and its navigator.
            activity.authLibraryContract = start().authLibraryContract();
            // authInteractor() returns the cached interactor, so sign-in shares its user state and
            // e-mail store with sign-up, reset password and consents.
            activity.presenter = app.auth.di.PresenterProviders.providePresenter(activity, activity.authLibraryContract,
                    authInteractor(), app.auth.di.PresenterProviders.provideNavigator(activity, activity.authLibraryContract),
                    graph.schedulers());
        });
        // The presenter is built from the activity alone; nothing shared from this graph is passed
        // in.
        graph.bind(VerifyEmailActivity.class,
                activity -> activity.presenter = VerifyEmailModule.provideVerifyEmailPresenter(activity));
        // Each injection gets a new presenter; none is kept in the graph.
        graph.bind(HtmlViewerFragment.class, fragment -> fragment.presenter = new HtmlViewerFragmentBase());
        // requireContext throws IllegalStateException while the fragment is not attached, so this
        // injector may only run once the fragment has a context.
        graph.bind(AboutAppFragment.class, fragment -> {
            // the privacy policy opens in a PDF app, else in the app's PDF viewer
            PdfOpener pdfOpener = new PdfOpener(fragment.requireContext(), fragment, new ContextHolder(fragment.requireContext()));
            // The download, the network gate and the schedulers are the shared instances, so the
            // About screen and My account reuse the same privacy-policy download.
            fragment.presenter = AboutModule.providePresenter(fragment, AboutModule.provideAboutAppNavigator(fragment, pdfOpener),
                    privacyPolicyDownload(), graph.networkStatusGate(), graph.schedulers());
            // Configuration, build config and dialog manager are set after the presenter; none of
            // them is passed to it.
            fragment.aboutAppConfiguration = AboutModule.provideAboutAppView(fragment);
            // A new build-config object per injection, not graph.buildConfig().
            fragment.remoteControlBuildConfig = new app.buildconfig.BuildConfig();
            // The dialog manager comes from AboutModule's defaults, not from the presenter.
            fragment.dialogManager = AboutModule.provideDefaults();
        });
        // Your account (settings, signed in): its privacy-policy button opens the policy in a PDF app, else in the app's PDF viewer
        YourAccountSubcomponent yourAccount = fragment -> fragment.presenter = YourAccountModule.provideYourAccountPresenter(
                YourAccountModule.provideYourAccountNavigator(fragment, (app.consent2.LinkHandler)
                        new PdfViewerNavigatorFactory(() -> fragment, app.navigation.NavigatorFactory::new).get()),
                fragment, privacyPolicyDownload(), graph.networkStatusGate(), graph.schedulers());
        // The navigator factory gets a supplier of the fragment rather than the fragment, and its
        // get() result is cast to LinkHandler, so that result's runtime type must implement
        // LinkHandler or injection throws ClassCastException.
        graph.bind(com.ixtatix.remotecontrol.presentation.account.YourAccountFragment.class, yourAccount);
        // the privacy policy in the app's PDF viewer (when no PDF app is installed)
        graph.bind(com.ixtatix.pdfviewer.PdfViewerFragment.class, fragment -> fragment.presenter = new app.pdfviewer.PdfViewerFragment2());
        // the hearing guide (counselling pages with the app's translations)
        graph.bind(com.ixtatix.remotecontrol.presentation.counseling.CounselingFragment.class, fragment -> {
            // The repository is built per fragment, so counselling content is not shared between
            // fragment instances.
            fragment.presenter = app.counseling.di.CounselingModule.providePresenter(
                    app.counseling.di.CounselingModule.provideRepository(fragment));
            // Reads fragment.presenter, so the presenter must be assigned first; the web view
            // client reports to that same presenter.
            fragment.client = app.counseling.di.CounselingModule.provideWebViewClient(fragment.presenter);
        });
        // "forgot password" (started by the sign-in flow when the user asks for a new password)
        graph.bind(com.ixtatix.remotecontrol.presentation.account.ResetPasswordActivity.class, activity -> activity.presenter =
                ResetPasswordModule.provideResetPasswordPresenter(activity, new app.auth.signup.AuthConfig(
                        authInteractor().oneCustomerRepository, new app.auth.signup.ConsentProvides(), graph.schedulers()),
                        ResetPasswordModule.provideResetPasswordNavigator(activity)));
        // sign in / create an account (My account's loader, the data location's "sign in again"):
        // AccountActivity -> loader (sign-up configuration) -> create account (e-mail or a provider)
        graph.bind(com.ixtatix.remotecontrol.presentation.account.AccountActivity.class,
                activity -> activity.presenter = new app.account.AccountController());
        // Gets the identity repository (the cached sign-in configuration) so the loader can decide
        // which sign-up options to offer.
        graph.bind(com.ixtatix.remotecontrol.presentation.account.AccountLoaderFragment.class, fragment -> fragment.presenter =
                AccountLoaderModule.provideAccountLoaderPresenter(fragment, identityAuthRepository(),
                        AccountLoaderModule.provideAccountLoaderNavigator(fragment), graph.schedulers()));
        // Like reset password, builds a fresh AuthConfig per injection, but its repository and
        // schedulers come from the shared interactor and graph.
        graph.bind(com.ixtatix.remotecontrol.presentation.account.CreateAccountFragment.class, fragment -> fragment.presenter =
                CreateAccountModule.provideCreateAccountPresenter(fragment, new app.auth.signup.AuthConfig(
                        authInteractor().oneCustomerRepository, new app.auth.signup.ConsentProvides(), graph.schedulers()),
                        identityAuthRepository(), CreateAccountModule.provideCreateAccountNavigator(fragment)));
        // "ready to go" after a sign-up or password-reset link: asks for the consents the user has not given
        graph.bind(com.ixtatix.remotecontrol.presentation.account.ReadyToGoActivity.class, activity -> activity.presenter =
                ReadyToGoModule.provideReadyToGoPresenter(ReadyToGoModule.provideReadyToGoNavigator(activity,
                        new app.navigation.NavigatorFactory()), consentModel(), graph.schedulers()));
        // the settings screen (dashboard -> settings): switches and the rows that lead elsewhere
        graph.bind(com.ixtatix.remotecontrol.presentation.settings.SettingsFragment.class, fragment -> {
            // Read once into a local so all the start-owned models below come from the same
            // StartGraph lookup.
            app.di.component.StartGraph start = start();
            // One navigator is built and handed both to the presenter and to the app-link hub, so
            // links and rows navigate through the same object.
            settings.navigation.SettingsNavigation navigator = settings.di.SettingsModule.provideSettingsNavigator(fragment,
                    settings.di.SettingsModule.provideWebViewNavigator(fragment));
            // start.dataLoggingConsentReader() is passed twice, once cast to
            // DataLoggingConsentStateChanger, so the reader's runtime class must implement that
            // type too or this cast throws.
            fragment.presenter = settings.di.SettingsModule.provideSettingsPresenter(
                    new app.battery.notifications.BatteryNotificationSettings(start.batteryNotificationSource(),
                            new app.systeminfo.data.NotificationStatus(graph.context(), graph.buildConfig(),
                                    NotificationManagerCompat.from(graph.context())), graph.schedulers(), start.iftttPreferences()),
                    start.appBackgroundModels().textToSpeechModel, start.lorranorBackgroundModels().lorranorAvailabilityModel,
                    new c.a.a.a.a.ifu.IfuWebPageDependencies(graph.analytics().configSource.capabilityRepository,
                            localeCountryResolver(), graph.schedulers()),
                    (app.consent.DataLoggingConsentStateChanger) start.dataLoggingConsentReader(), start.dataLoggingConsentReader(),
                    fragment, graph.userStateRepository(), navigator,
                    settings.di.SettingsModule.provideUserEmailModel(userEmailStore(), graph.schedulers()),
                    start.welraFenMessagesProvider(), new app.welrafen.data.InfoCommunicationPrefs((android.content.SharedPreferences) new app.welrafen.di3.SharedPreferencesProvider(graph::context).get()),
                    settings.di.SettingsModule.provideSettingsAppLinkHub(navigator, graph.appLinkProvider()), graph.schedulers());
            // Needs fragment.presenter, which the brand items also receive, so it must run after
            // the presenter assignment above.
            fragment.settingsConfiguration = settings.di.SettingsModule.provideSettingsConfiguration(graph.application,
                    fragment.presenter, settings.di.SettingsModule.provideSettingsBrandItems(fragment.requireContext(), fragment.presenter),
                    availabilityChecker(), start.alviRoAvailability());
            // The dialog manager comes from SettingsModule and is independent of the presenter.
            fragment.dialogManager = settings.di.SettingsModule.provideUtility();
        });
        // My account (settings, signed in): consents, data location, sign-out; its loader decides
        // between My account, sign-in (AccountActivity) and the data-location screen
        graph.bind(com.ixtatix.remotecontrol.presentation.settings.myAccount.loader.MyAccountLoaderFragment.class, fragment ->
                fragment.presenter = app.settings.myaccount.di.MyAccountLoaderModule.provideMyAccountLoaderPresenter(consentModel(),
                        fragment, app.settings.myaccount.di.MyAccountLoaderModule.provideMyAccountLoaderBindings(fragment,
                                new app.navigation.NavigatorFactory()),
                        app.settings.myaccount.di.MyAccountLoaderModule.provideUserStateHolder(graph.userStateRepository()),
                        graph.schedulers()));
        // consentModel() is passed twice to provideConsentChecker; both arguments are the same
        // cached instance, used in two roles.
        graph.bind(com.ixtatix.remotecontrol.presentation.settings.myAccount.MyAccountFragment.class, fragment ->
                fragment.presenter = app.settings.myaccount.di.MyAccountModule.provideMyAccountPresenter(fragment,
                        app.settings.myaccount.di.MyAccountModule.provideMyAccountConfigurationProvider(
                                app.settings.myaccount.di.MyAccountModule.provideContextHolder(fragment.requireContext()),
                                graph.buildConfig()),
                        authDependencies(), graph.networkStatusGate(), start().iftttManager(),
                        app.settings.myaccount.di.MyAccountModule.provideConsentChecker(consentModel(), consentModel()),
                        countrySuggester(), new app.datalocation.DataLocationHolder(dataLocationRepository()),
                        app.settings.myaccount.di.MyAccountModule.provideConsentNavigationDelegate(
                                new app.navigation.NavigatorFactory(), fragment),
                        graph.schedulers()));
        // consents (ConsentActivity: the GDPR and the marketing consent screens)
        graph.bind(com.ixtatix.consent.ui.common.ConsentActivity.class, activity -> activity.setPresenter(
                consent.navigation.di.ConsentModule.provideConsentPresenter(activity,
                        consent.navigation.di.ConsentModule.provideConsentNavigator(activity, graph.buildConfig()), consentModel())));
        // requireActivity() is cast to ConsentActivity, so this fragment must be hosted by
        // ConsentActivity or injection throws ClassCastException.
        graph.bind(com.ixtatix.consent.ui.gdpr.GdprConsentFragment.class, fragment -> fragment.setPresenter(
                app.consent.gdpr.GdprConsentModule.provideConsentPresenter(fragment, consentModel(),
                        consent.navigation.di.ConsentModule.provideConsentNavigator(
                                (com.ixtatix.consent.ui.common.ConsentActivity) fragment.requireActivity(), graph.buildConfig()),
                        new PdfOpener(fragment.requireContext(), fragment, new ContextHolder(fragment.requireContext())),
                        privacyPolicyDownload(), graph.schedulers())));
        // The marketing consent presenter writes through the same cached consent model as the GDPR
        // screen and ConsentActivity.
        graph.bind(com.ixtatix.consent.ui.marketing.MarketingConsentFragment.class, fragment -> fragment.setPresenter(
                app.consent.marketing.di.MarketingConsentModule.providePresenter(fragment,
                        app.consent.marketing.di.MarketingConsentModule.provideNavigator(fragment), consentModel(), graph.schedulers())));
    }

    // ============================================================================================
    // Sign-in and consents (App's start uses the same objects: StartGraph hands these out)
    // ============================================================================================

    private android.content.SharedPreferences prefs(String name) {
        // MODE_PRIVATE keeps each named file readable only by this app; the same name always opens
        // the same preferences file.
        return graph.context().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * One Gson serves the sign-in client, every network error mapper and the data-location
     * Retrofit converter.
     */
    public com.google.gson.Gson gson() {
        // The builder has no options set, so this is Gson with default settings.
        return graph.single("account.gson", () -> new com.google.gson.GsonBuilder().create());
    }

    /** The device's language and country (locale, location). */
    public app.locale.country.CountryResolver localeCountryResolver() {
        // Cached because the settings IFU page, the sign-in configuration, the account client and
        // the country suggester all read it.
        return graph.single("account.localeCountryResolver", () -> {
            // One locale provider is made and passed twice, so the country resolver and the
            // context locale read the same source.
            LocaleProvider localeProvider = LocaleModule.provideLocaleProvider(graph.context());
            // The location provider lets the resolver fall back to the device's position when the
            // locale gives no country.
            return LocaleModule.provideCountryResolver(graph.context(), localeProvider,
                    LocationProviderModule.provideLocationProvider(graph.context()),
                    LocaleModule.provideContextLocale(graph.context(), localeProvider), graph.schedulers());
        });
    }

    /** The sign-in configuration from the CCS identity capability. */
    public auth.flow.ConfigurationProvider configurationProvider() {
        // Built once and returned under its interface; identityAuthRepository() casts this same
        // instance back to its class.
        return graph.single("account.configurationProvider", () -> {
            // The analytics graph is read once so the metadata provider, API and country resolver
            // below come from the same upload graph.
            app.godzilla.di.AnalyticsUploadGraph a = graph.analytics();
            // Uses the profile cache of the settings caches, while consentCapabilityRepository
            // uses the region cache.
            return new app.identity.auth.IdentityAuthRepository(
                    new com.ixtatix.ccs.identity.repository.IdentitySettingsRepository(
                            new app.capability.request.CapabilityRequestMetadataProvider(a.systemInfo, a.buildConfig), a.cssApi,
                            graph.settingsCaches().getProfileCache(), a.countryResolver),
                    localeCountryResolver(), graph.buildConfig(), graph.schedulers());
        });
    }

    /** The identity capability's sign-in configuration (also the third-party sign-in providers). */
    public app.identity.auth.IdentityAuthRepository identityAuthRepository() {
        // Works only because configurationProvider's supplier constructs an
        // IdentityAuthRepository; returning any other ConfigurationProvider there would make this
        // cast throw.
        return (app.identity.auth.IdentityAuthRepository) configurationProvider();
    }

    /** The sign-in client (its MSAL client is created by AuthInteractor.configure at start). */
    public app.auth.onecustomer.AuthHandler authHandler() {
        // Tokens are stored in the "authentication_data" preferences file, separate from the
        // "user_data" file of the e-mail store.
        return graph.single("account.authHandler", () -> new app.auth.onecustomer.AuthHandler(graph.context(),
                configurationProvider(), new app.auth.onecustomer.AuthStorage(prefs("authentication_data")),
                new com.ixnovik.auth.repository.MsalCallbackFactory(), gson()));
    }

    /**
     * Shared by the interactor, the consent auth interceptor, sign-out and the settings e-mail
     * model, so all of them see one stored address.
     */
    public app.auth.onecustomer.UserEmailStore userEmailStore() {
        // Backed by the "user_data" preferences file.
        return graph.single("account.userEmailStore", () -> new app.auth.onecustomer.UserEmailStore(prefs("user_data")));
    }

    /** Sign-in, sign-up and sign-out (the sign-in client and the account API of the backend). */
    public app.auth.signup.AuthInteractor authInteractor() {
        // Cached, so sign-in, sign-up, reset password and the consent interceptor all see one
        // interactor and its user-state builder.
        return graph.single("account.authInteractor", () -> {
            // The same host-selection interceptor instance goes into the HTTP client and into
            // OneCustomerDependencies, so both act on one interceptor object.
            app.network.BaseUrlInterceptor hostSelection = app.auth.di.NetworkProviders.provideHostSelectionInterceptor();
            // Error responses pass through NetworkErrorInterceptor, whose mapper parses bodies
            // with the shared Gson.
            app.auth.onecustomer.api.OneCustomerApi2 api = app.auth.di.NetworkProviders.provideApiService(
                    app.auth.di.NetworkProviders.provideOkHttpClient(hostSelection,
                            new app.network.NetworkErrorInterceptor(new app.network.NetworkErrorMapperImpl(gson()))));
            // Bundles the account API client, the host interceptor and the sign-in configuration
            // with the country resolver for the account calls.
            app.auth.onecustomer.OneCustomerDependencies oneCustomer = new app.auth.onecustomer.OneCustomerDependencies(
                    app.auth.di.NetworkProviders.provideOneCustomerClient(api, graph.schedulers()), hostSelection,
                    configurationProvider(), localeCountryResolver());
            // authHandler() and configurationProvider() return their cached instances, so the
            // interactor holds the same objects as the rest of the graph.
            return new app.auth.signup.AuthInteractor(authHandler(), oneCustomer, configurationProvider(),
                    new app.auth2.AuthStateMapper(), graph.userStateRepository(), userEmailStore(), graph.schedulers());
        });
    }

    /**
     * Shared by the settings configuration and the consent model.
     */
    public app.zenlelix.AvailabilityChecker availabilityChecker() {
        // Combines the device's Play services availability with the build config.
        return graph.single("account.availabilityChecker", () -> new app.zenlelix.AvailabilityChecker(
                new com.ixtatix.zenlelix.GooglePlayServicesAvailabilityProvider(graph.context()), graph.buildConfig()));
    }

    /**
     * Shared by the consent model and the data-location repository, so both read the consent
     * capability through one object.
     */
    public com.ixtatix.ccs.consent.repository.ConsentCapabilityRepository consentCapabilityRepository() {
        // Like configurationProvider but on the region cache instead of the profile cache.
        return graph.single("account.consentCapabilityRepository", () -> {
            // Read once so all constructor arguments come from the same analytics graph.
            app.godzilla.di.AnalyticsUploadGraph a = graph.analytics();
            // A new metadata provider is built here, separate from the one in
            // configurationProvider.
            return new com.ixtatix.ccs.consent.repository.ConsentCapabilityRepository(
                    new app.capability.request.CapabilityRequestMetadataProvider(a.systemInfo, a.buildConfig), a.cssApi,
                    graph.settingsCaches().getRegionCache(), a.countryResolver);
        });
    }

    /**
     * The consent model (ConsentUpdater, ConsentStateProvider, ConsentObservable, PolicyVersionProvider):
     * local store "consent_data", the consent service at the CCS consent capability's URL (set on
     * the same host interceptor the client uses), called with the signed-in user's token.
     */
    public app.consent.model.ConsentRepositoryImpl consentModel() {
        // The remote-control capability repository is used twice below, for the local consent
        // model and for the remote repository.
        return graph.single("account.consentModel", () -> {
            com.ixtatix.ccs.remotecontrol.repository.RemoteControlCapabilityRepository remoteControl =
                    graph.analytics().configSource.capabilityRepository;
            // A separate host interceptor from authInteractor's; it goes both into this client and
            // into the remote consent repository.
            app.network.BaseUrlInterceptor consentHost = app.consent.di.ConsentModule.provideHostSelectionInterceptor();
            // The AuthInterceptor gets the cached interactor, user state, e-mail store and
            // handler, so consent calls carry the currently signed-in user's token.
            okhttp3.OkHttpClient client = app.consent.di.ConsentModule.provideOkHttpClient(consentHost,
                    new app.auth.AuthInterceptor(authInteractor(), graph.userStateRepository(), userEmailStore(), authHandler()),
                    new app.network.NetworkErrorInterceptor(new app.network.NetworkErrorMapperImpl(gson())));
            // The local model (consent_data preferences, JSON serializer) and the remote model
            // (consent service client) are combined into one synchronized model with the
            // availability checker and schedulers.
            return app.consent.di.ConsentModule.provideSynchronizedConsentModel(
                    app.consent.di.ConsentModule.provideLocalConsentModel(app.consent.di.ConsentModule.provideLocalConsentStorage(
                            app.consent.di.ConsentModule.provideSharedPreferences(graph.context()),
                            app.consent.di.ConsentModule.provideConsentJsonSerializer()), remoteControl),
                    app.consent.di.ConsentModule.provideRemoteConsentModel(app.consent.di.ConsentModule.provideRemoteConsentRepository(
                            remoteControl, consentCapabilityRepository(), localeCountryResolver(), consentHost,
                            app.consent.di.ConsentModule.provideOneCustomerApi(client), graph.buildConfig()), graph.schedulers()),
                    app.consent.di.ConsentModule.provideConsentStateRepository(), availabilityChecker(), graph.schedulers());
        });
    }

    /**
     * Sign-out (My account): the pre-sign-out actions (push notifications and IFTTT triggers
     * unregistered, as registered at start), then the sign-in client's sign-out.
     */
    public app.auth.signup.AuthDependencies authDependencies() {
        // The pre-sign-out tasks are a fixed-size list built once: PNS unregistration first, then
        // IFTTT trigger unregistration. Both models come from the StartGraph's background models,
        // the ones registered at start.
        return graph.single("account.authDependencies", () -> new app.auth.signup.AuthDependencies(authHandler(),
                authInteractor().userStateBuilder, graph.userStateRepository(),
                new app.auth2.PreSignOutConfig(java.util.Arrays.asList(
                        new app.notification.rx.PnsUnregistrationTask(
                                start().velnoMexBackgroundModels().velnoMexNotificationsModel.notificationRepository),
                        new app.ifttt.IftttTriggerRegistrar(start().iftttBackgroundModels().iftttTriggerModel))),
                userEmailStore(), graph.schedulers()));
    }

    /** The user's data-location country (suggested from the token or the device). */
    public app.datalocation.CountrySuggester countrySuggester() {
        // Cached, so My account's data-location screens share one suggester.
        return graph.single("account.countrySuggester", () -> {
            // Suggests from the user state first and the device locale next, with the
            // data-location settings repository.
            return new app.datalocation.CountrySuggester(graph.userStateRepository(), localeCountryResolver(),
                    graph.dataLocation().settingsRepository());
        });
    }

    /** The data-location calls of the consent service (host from the consent capability, the user's token). */
    public datalocation.repository.DataLocationRepository dataLocationRepository() {
        // Cached, so one Retrofit API and client serve every data-location call.
        return graph.single("account.dataLocationRepository", () -> {
            // A fresh host interceptor, shared by this client and the repository built below.
            app.network.BaseUrlInterceptor host = app.consent.di.ConsentModule.provideHostSelectionInterceptor();
            // Uses the StartGraph's auth interceptor instance rather than creating one as
            // consentModel does.
            okhttp3.OkHttpClient client = app.consent.di.ConsentModule.provideOkHttpClient(host, start().authInterceptor(),
                    new app.network.NetworkErrorInterceptor(new app.network.NetworkErrorMapperImpl(gson())));
            // Retrofit needs a base URL to build, so a fixed one is set here; the host interceptor
            // given to both the client and the repository is passed on for the repository to use.
            io.swagger.client.api.DataLocationApi api = new retrofit2.Retrofit.Builder()
                    .baseUrl("https://thishosturlmustbereplaced/")
                    .client(client)
                    .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
                    .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gson()))
                    .build()
                    .create(io.swagger.client.api.DataLocationApi.class);
            // Gets the cached consent capability repository, the same one consentModel's remote
            // repository uses.
            return new datalocation.repository.DataLocationRepository(consentCapabilityRepository(), host, api);
        });
    }

    /** The privacy-policy PDF from the legal-documents FTP server (the backend's), in the user's language. */
    public FileDownloadUseCase privacyPolicyDownload() {
        // Cached, so About, Your account and the GDPR consent screen share one download use case.
        return graph.single("account.privacyPolicyDownload", () -> {
            // The application context from the graph, not a screen's, so the cached use case holds
            // no activity.
            Context context = graph.context();
            // Each cached use case owns one FTP client, created here and never replaced.
            FtpSession ftp = new FtpSession(new FTPClient());
            // The address is assigned after construction, and it must be set before the session is
            // used.
            ftp.address = backend.LocalBackend.ftpAddress();
            // A locale provider and country resolver of its own, separate from the cached
            // localeCountryResolver().
            LocaleProvider localeProvider = LocaleModule.provideLocaleProvider(context);
            // The notification status, country resolver and FTP session are bundled into
            // ConsentDependencies for the use case, which runs on the graph's schedulers.
            return new FileDownloadUseCase(new ConsentDependencies(
                    new NotificationStatus(context, graph.buildConfig(), NotificationManagerCompat.from(context)),
                    LocaleModule.provideCountryResolver(context, localeProvider, LocationProviderModule.provideLocationProvider(context),
                            LocaleModule.provideContextLocale(context, localeProvider), graph.schedulers()),
                    ftp), graph.schedulers());
        });
    }
}
