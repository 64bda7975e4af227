/*
 * Builds application objects: each static method constructs one object from the arguments it
 * receives, and what some methods return is what others take as arguments. Several chains run
 * through the class: FTPClient to FtpSession to ConsentDependencies to FileDownloadUseCase; Gson
 * to NetworkErrorMapperImpl to NetworkErrorInterceptor; OperationModeHolder to AppModeRepository.
 * BleServiceRepository and SchedulersProvider feed most of the hearing-aid, notification and
 * startup objects. SharedPreferences files are opened by name, and methods that use the same name
 * share the stored keys. Nothing is cached here: every method except the six Interceptor
 * pass-throughs creates a new instance on each call, so whether an object is shared depends
 * entirely on how the caller invokes these methods.
 */
package app.di.component;

import android.app.Application;
import android.content.Context;
import android.speech.tts.TextToSpeech;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.asha.availability.AshaAvailabilityRepository;
import app.auth.AuthInterceptor;
import app.auth.onecustomer.AuthHandler;
import app.auth.onecustomer.UserEmailStore;
import app.auth.signup.AuthInteractor;
import app.battery.notifications.BatteryNotificationSettings;
import c.a.cache.SettingsCacheRegistry;
import app.clinic.data.ClinicCache;
import app.common.view.FtpSession;
import app.consent.model.FileDownloadUseCase;
import app.consent2.IntentProvider;
import app.consent2.ConsentComponent;
import app.core.AppService;
import app.core.impl.AppServiceImpl;
import app.crypto.manager.EncryptionManager;
import app.datalogging.events.AnalyticsSetup;
import app.datalogging.state.SessionState;
import app.equalizer.presentation.StreamingEqualizerInteractor;
import app.equalizer.presentation.StreamingEqualizerPresenter2;
import app.zenlelix.AvailabilityChecker;
import c.a.fitness.FitnessState;
import app.godzilla.sync.SyncContext;
import app.hearing.connection.NorveRoDependencies;
import app.hearing.connection.LorranorPairingRepository;
import app.hearing.connection2.OnboardingPreferences;
import app.hearing.connection2.RemoteControlPreferences;
import app.hearing.consent.ConsentRefresher;
import app.hearing.control.HearingAidServiceSource;
import app.hearing.control.Placeholder;
import app.hearing.control.Stoppable;
import app.hearing.data.NorveRoRepositoryHolder;
import app.welrafen.details.AppContextHolder;
import app.hearingaid.ble.stream.StreamingStateCoordinator;
import app.hearingaid.control.ApplicationModeController;
import app.hearingaid.control.DataRequest;
import app.hearingaid.events.HearingAidEventBridge;
import app.norvero.data.NorveRoDataRepository;
import app.ifttt.IftttIntroDependencies;
import app.ifttt.IftttTriggerModel;
import app.ifttt3.IftttTriggerDependencies;
import c.a.a.a.a.ifu.IfuWebPageDependencies;
import app.welrafen.WelraFenRepository;
import app.lifecycle.background.BackgroundMonitor;
import app.locale.country.CountryResolver;
import app.mode.AppModeProvider;
import app.mode.AppModeRepository;
import app.velnomex.state.config.ClinicStateDependencies;
import app.velnomex.state.config.IntroDependencies;
import app.velnomex.state.config.VelnoMexDependencies;
import app.navigation.NavigatorFactory;
import app.network.AppForegroundDetector;
import app.network.ForegroundDetector;
import app.network.NetworkErrorInterceptor;
import app.network.NetworkErrorMapper;
import app.network.NetworkErrorMapperImpl;
import app.network.gate.NetworkWaiter;
import app.network.state.ConsentServiceGateway;
import app.notification.android.AndroidNotificationRepository;
import app.notification.battery.BatteryNotificationDependencies;
import app.notification.payload.NotificationDependencies;
import app.preferences.IftttPreferences;
import app.privacy.download.ConsentDependencies;
import app.relay.LatestStringRelay;
import app.rx.mapping.SettingsPreferences;
import app.scheduling.SchedulersProvider;
import app.startup.CcsSettingsCacheClearModel;
import app.startup.DataLocationStartupModels;
import app.startup.FitnessStartupModels;
import app.startup.IftttStartupModels;
import app.startup.VelnoMexStartupModels;
import app.startup.RefittingStartupModels;
import app.startup.StartupModelHolder;
import app.storage.SharedPreferencesWrapper;
import app.systeminfo.data.NotificationStatus;
import app.lorranor.OperationModeHolder;
import app.lorranor.OperationModeMapper;
import app.lorranor.LorranorController;
import app.lorranor.LorranorDeviceStore;
import app.lorranor.overview.LorranorPairingDependencies;
import app.lorranor.setup.SplashIntentProvider;
import app.tts.TtsSpeaker;
import app.userstate.UserStateReader;
import app.userstate.UserStateWriter;
import app.usage.cache.UsageCacheState;
import app.drarirex.settings.VoicePromptSettings;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ixtatix.battery.BatteryLevelMonitoringFilterProvider;
import com.ixtatix.ble.BleServiceRepository;
import com.ixtatix.ccs.datalocation.repository.DataLocationSettingsRepository;
import com.ixtatix.ccs.remotecontrol.repository.RemoteControlCapabilityRepository;
import com.ixtatix.common.utility.OffsetDateTimeAdapter;
import com.ixtatix.domain.Side;
import com.ixtatix.programs.domain.ProgramsModel;
import com.ixtatix.remotecontrol.repository.database.AppDatabase;
import consent.api.ConsentStateProvider;
import consent.api.PolicyVersionProvider;
import battery.alert.BatteryNotificationSource;
import datalocation.interactor.ServicesAvailabilityChecker;
import datalocation.interactor.SettingsCacheDependencies;
import alviro.usecase.FitnessDependencies;
import alviro.usecase.AlviRoSupport;
import velnomex.consent.VelnoMexEventLogger;
import velnomex.consent.VolumeSourcesHolder;
import okhttp3.Interceptor;

import org.apache.commons.net.ftp.FTPClient;
import org.threeten.bp.OffsetDateTime;

/**
 * The class is abstract and has only static methods, so callers use it through the class name and
 * never through an instance.
 */
public abstract class ConsentProvides {

    public static final SettingsPreferences provideNorveRoRepository(final Context context) {
        // Uses the "hearing_aids" file, which is separate from "hearing_aids_data" used by
        // NorveRoDataRepository. Renaming either file name makes previously saved values
        // unreachable.
        return new SettingsPreferences(context.getSharedPreferences("hearing_aids", Context.MODE_PRIVATE));
    }

    /**
     * Opens the "user_data" preferences file, which provideUserDataRepository also opens. Android
     * returns the same SharedPreferences object for the same name within a process, so keys
     * written through IftttPreferences and UserEmailStore share one namespace and must not clash.
     */
    public static final IftttPreferences provideIftttPreferences(final Context context) {
        return new IftttPreferences(context.getSharedPreferences("user_data", Context.MODE_PRIVATE));
    }

    public static final VoicePromptSettings provideTextToSpeechModel(
        final Context context,
        final IftttPreferences dataRepository,
        final TtsSpeaker textToSpeechRepository,
        final BleServiceRepository bleServiceRepository,
        final BatteryNotificationSource batteryRepository,
        final SchedulersProvider schedulersProvider
    ) {
        // The TtsSpeaker comes from provideTextToSpeechRepository and the
        // BatteryNotificationSource from provideBatteryNotificationSource, so voice prompts can
        // react to battery events from the same hearing-aid router.
        return new VoicePromptSettings(context, dataRepository, textToSpeechRepository, bleServiceRepository, batteryRepository, schedulersProvider);
    }

    public static final IftttStartupModels provideIftttStartupModels(
        final IftttTriggerModel iftttTriggerModel,
        final IftttTriggerDependencies iftttTriggerHandler,
        final IftttIntroDependencies iftttClearIntroCompletionStateModel,
        final HearingAidEventBridge router,
        final SchedulersProvider schedulersProvider
    ) {
        // Bundles the IFTTT trigger model, trigger handler and intro-state clearing model with the
        // event bridge. Arguments are passed in the same order as the parameters.
        return new IftttStartupModels(
            iftttTriggerModel,
            iftttTriggerHandler,
            iftttClearIntroCompletionStateModel,
            router,
            schedulersProvider
        );
    }

    /** The build's settings (brand, versions) as the capability requests name them. */
    public static final app.build.BuildConfig provideDefaultProvider() {
        return new app.build.BuildConfig();
    }

    public static final DataRequest provideDataRequest(final IftttPreferences dataRepository) {
        // the second parameter takes its default value (mask 2)
        return new DataRequest(dataRepository, 0, 2);
    }

    /**
     * The declared return type is ConsentComponent, but the object built is a NavigatorFactory;
     * callers receive it only through that interface.
     */
    public static final ConsentComponent provideEmptyModel() {
        return new NavigatorFactory();
    }

    public static final ConsentRefresher provideConsentRefreshModel(
        final UserStateReader userStateProvider,
        final ConsentStateProvider consentStateProvider,
        final ForegroundDetector backgroundDetector,
        final NetworkWaiter networkResourceRetriever,
        final SchedulersProvider schedulersProvider
    ) {
        // The ForegroundDetector should be the one from provideBackgroundDetector, since only that
        // instance is registered for activity lifecycle callbacks here.
        return new ConsentRefresher(
            userStateProvider,
            consentStateProvider,
            backgroundDetector,
            networkResourceRetriever,
            schedulersProvider
        );
    }

    public static final ProgramsModel provideProgramsModel(
        final BleServiceRepository bleServiceRepository,
        final SchedulersProvider schedulersProvider
    ) {
        // Program data is read through the shared BleServiceRepository, with threading supplied by
        // the SchedulersProvider.
        return new ProgramsModel(bleServiceRepository, schedulersProvider);
    }

    public static final LorranorPairingRepository provideRefittingModel(
        final LorranorDeviceStore lorranorFavouriteRepository,
        final LorranorController lorranorRepository,
        final BleServiceRepository bleServiceRepository,
        final SchedulersProvider schedulersProvider
    ) {
        // The object built here is what provideLorranorCacheClearModel takes as its refittingModel
        // argument.
        return new LorranorPairingRepository(lorranorFavouriteRepository, lorranorRepository, bleServiceRepository, schedulersProvider);
    }

    public static final ApplicationModeController provideRouterBleModel(
        final HearingAidEventBridge hearingAidManagerRouter,
        final BleServiceRepository bleServiceRepository
    ) {
        // Combines the event bridge with the BleServiceRepository that provideBleServiceRepository
        // builds from the same bridge.
        return new ApplicationModeController(hearingAidManagerRouter, bleServiceRepository);
    }

    public static final AshaAvailabilityRepository provideServiceBinder(
        final BleServiceRepository bleServiceRepository,
        final HearingAidServiceSource serviceProvider
    ) {
        // Pairs the BleServiceRepository with the same HearingAidServiceSource that was passed
        // into that repository.
        return new AshaAvailabilityRepository(bleServiceRepository, serviceProvider);
    }

    public static final TtsSpeaker provideTextToSpeechRepository(final Context context) {
        // Android's TextToSpeech starts its engine asynchronously and reports completion to
        // TextToSpeechInitListener.INSTANCE, so the engine may not be ready yet when TtsSpeaker is
        // first used.
        return new TtsSpeaker(new TextToSpeech(context, TextToSpeechInitListener.INSTANCE));
    }

    public static final AppContextHolder provideAppContextWrapper(final Context context) {
        // Wraps the given Context unchanged; the caller decides whether this is an application or
        // activity context.
        return new AppContextHolder(context);
    }

    public static final NorveRoDataRepository provideNorveRoDataRepository(final Context context) {
        // The same NorveRoDataRepository is what provideNorveRoDataModel and
        // provideHearingAidDetailsModel take, so both read and write the "hearing_aids_data" file
        // through one object.
        return new NorveRoDataRepository(context.getSharedPreferences("hearing_aids_data", Context.MODE_PRIVATE));
    }

    public static final NorveRoRepositoryHolder provideNorveRoDataModel(final NorveRoDataRepository norveRoDataRepository) {
        return new NorveRoRepositoryHolder(norveRoDataRepository);
    }

    public static final OperationModeHolder provideOperationModeMapper(final BleServiceRepository bleServiceRepository) {
        // getOperationMode() is called once, while the holder is built, and what it returns is
        // stored in the holder's operationMode field.
        return new OperationModeHolder(bleServiceRepository.getOperationMode());
    }

    public static final AppModeProvider provideApplicationModeProvider(final OperationModeHolder operationModeToAppModeMapper) {
        // The holder's operationMode is transformed with map through an OperationModeMapper that
        // is built from the same holder. The mapped result backs the AppModeRepository, which
        // provideFitnessClearCacheModel and provideLorranorAvailabilityModel then receive as their
        // AppModeProvider.
        return new AppModeRepository(
            operationModeToAppModeMapper.operationMode.map(
                new OperationModeMapper(operationModeToAppModeMapper)
            )
        );
    }

    public static final NorveRoDependencies provideHearingAidDetailsModel(
        final NorveRoDataRepository norveRoDataRepository,
        final BleServiceRepository bleServiceRepository,
        final SchedulersProvider schedulersProvider
    ) {
        return new NorveRoDependencies(norveRoDataRepository, bleServiceRepository, schedulersProvider);
    }

    public static final CcsSettingsCacheClearModel provideCcsSettingsCacheClearModel(
        final SettingsCacheRegistry ccsSettingsCacheProvider,
        final UserStateReader userStateProvider,
        final SchedulersProvider schedulersProvider
    ) {
        // Clears the settings cache registry according to the user state; the schedulers decide
        // which threads that work runs on.
        return new CcsSettingsCacheClearModel(
            ccsSettingsCacheProvider,
            userStateProvider,
            schedulersProvider
        );
    }

    public static final BatteryNotificationSource provideBatteryNotificationSource(final HearingAidEventBridge hearingAidManagerRouter) {
        // Each call creates a fresh BatteryLevelMonitoringFilterProvider, so a filter is never
        // shared between two BatteryNotificationSource instances.
        return new BatteryNotificationSource(hearingAidManagerRouter, new BatteryLevelMonitoringFilterProvider());
    }

    public static final ForegroundDetector provideBackgroundDetector(final Application application) {
        // Each call builds and registers another detector. Registration is never undone here, so
        // calling this method twice leaves two detectors receiving callbacks for the lifetime of
        // the Application.
        final AppForegroundDetector foregroundDetector = new AppForegroundDetector();
        // Registration must happen before the detector is returned; otherwise it would never see
        // activities start or stop and could not tell foreground from background.
        application.registerActivityLifecycleCallbacks(foregroundDetector);
        return foregroundDetector;
    }

    public static final AndroidNotificationRepository provideAndroidNotificationRepository(
        final Application application,
        final ForegroundDetector backgroundDetector
    ) {
        // Notification behaviour can depend on whether the app is in the foreground, which the
        // detector from provideBackgroundDetector tracks.
        return new AndroidNotificationRepository(application, backgroundDetector);
    }

    public static final NotificationDependencies provideAndroidNotificationModel(final AndroidNotificationRepository androidNotificationRepository) {
        // Wraps the Android notification repository; provideBatteryNotificationModel receives the
        // result as its notificationModel.
        return new NotificationDependencies(androidNotificationRepository);
    }

    public static final BatteryNotificationSettings provideBatteryNotificationSettings(
        final BatteryNotificationSource batteryRepository,
        final NotificationStatus systemInfoRepository,
        final IftttPreferences dataRepository,
        final SchedulersProvider schedulersProvider
    ) {
        // The constructor takes schedulersProvider before dataRepository, which is the opposite of
        // this method's parameter order, so keep the order of the arguments as written.
        return new BatteryNotificationSettings(batteryRepository, systemInfoRepository, schedulersProvider, dataRepository);
    }

    public static final BatteryNotificationDependencies provideBatteryNotificationModel(
        final Context context,
        final NotificationDependencies notificationModel,
        final IftttPreferences dataRepository,
        final BatteryNotificationSource batteryRepository
    ) {
        // Posts battery notifications through the NotificationDependencies from
        // provideAndroidNotificationModel, reading user settings from the "user_data" preferences.
        return new BatteryNotificationDependencies(context, notificationModel, dataRepository, batteryRepository);
    }

    public static final BleServiceRepository provideBleServiceRepository(
        final HearingAidEventBridge hearingAidManagerRouter,
        final HearingAidServiceSource hearingAidManagerServiceProvider,
        final Placeholder filter,
        final SchedulersProvider schedulersProvider
    ) {
        // The constructor expects the filter second and the service source third, which differs
        // from this method's parameter order. The Placeholder comes from provideBleFilter.
        return new BleServiceRepository(
            hearingAidManagerRouter,
            filter,
            hearingAidManagerServiceProvider,
            schedulersProvider
        );
    }

    public static final AppDatabase provideAppDatabase(final Application application, final EncryptionManager encryptionModel) {
        // The database is created under AppDatabase.NAME, the same name that is passed to the call
        // on the next line.
        final RoomDatabase.Builder<AppDatabase> databaseBuilder = Room.databaseBuilder(
            application,
            AppDatabase.class,
            AppDatabase.NAME
        );
        // The builder is handed to this call together with the encryption manager and the name
        // before build(). The order matters, because build() uses whatever the builder holds at
        // that moment.
        c.h.a.b.e.m.m.a.a(databaseBuilder, encryptionModel, AppDatabase.NAME);
        return databaseBuilder.build();
    }

    public static final Placeholder provideBleFilter() {
        // Creates a new Placeholder on each call; provideBleServiceRepository receives it as its
        // filter.
        return new Placeholder();
    }

    public static final FitnessStartupModels provideFitnessStatusCacheClearModel(
        final AlviRoSupport fitnessStatusModel,
        final FitnessDependencies fitnessClearCacheModel
    ) {
        // Combines the fitness support object with the FitnessDependencies built by
        // provideFitnessClearCacheModel.
        return new FitnessStartupModels(fitnessStatusModel, fitnessClearCacheModel);
    }

    public static final VolumeSourcesHolder provideVolumeChangedAnalyticsModel(
        final BleServiceRepository bleServiceRepository,
        final VelnoMexEventLogger velnoMexUserEventLogger
    ) {
        // The array holds the left-side stream first and the right-side stream second, each taken
        // from the shared BleServiceRepository. VolumeSourcesHolder receives both streams together
        // with the event logger.
        return new VolumeSourcesHolder(
            new io.reactivex.Flowable[]{
                bleServiceRepository.getSideInfo(Side.LEFT),
                bleServiceRepository.getSideInfo(Side.RIGHT),
            },
            velnoMexUserEventLogger
        );
    }

    public static final Stoppable provideDefaultAnalyticsHelper() {
        // The declared type is Stoppable, and each call returns a new TopActivityRefresher.
        return new TopActivityRefresher();
    }

    public static final AppService provideAppService() {
        // Takes no dependencies; each call returns a separate AppServiceImpl.
        return new AppServiceImpl();
    }

    public static final VelnoMexStartupModels provideVelnoMexCacheClearModel(
        final ClinicStateDependencies velnoMexUserStateModel,
        final AvailabilityChecker zenleLixProvider,
        final app.notification.rx.NotificationDependencies velnoMexNotificationsModel,
        final VelnoMexDependencies velnoMexAvailabilityStateModel,
        final IntroDependencies velnoMexClearIntroCompletionStateModel,
        final SchedulersProvider schedulersProvider
    ) {
        // The ClinicStateDependencies argument is normally the object from
        // provideVelnoMexUserStateModel. Arguments are forwarded in parameter order.
        return new VelnoMexStartupModels(
            velnoMexUserStateModel,
            zenleLixProvider,
            velnoMexNotificationsModel,
            velnoMexAvailabilityStateModel,
            velnoMexClearIntroCompletionStateModel,
            schedulersProvider
        );
    }

    public static final ClinicStateDependencies provideVelnoMexUserStateModel(
        final UserStateReader userStateProvider,
        final ClinicCache clinicUserCache
    ) {
        // Joins the user-state reader with the clinic cache, so clinic state can be judged against
        // the current user.
        return new ClinicStateDependencies(userStateProvider, clinicUserCache);
    }

    public static final FitnessDependencies provideFitnessClearCacheModel(
        final UserStateReader userStateProvider,
        final FitnessState alviRoSettingsStateProvider,
        final AppModeProvider applicationModeProvider,
        final UsageCacheState programUsagesRangeBatchCache,
        final RemoteControlPreferences alviRoStorageRepository,
        final SharedPreferencesWrapper norveRoFeaturesRepository,
        final OnboardingPreferences alviRoIntroCompletionStateRepository
    ) {
        // The AppModeProvider is the mapped operation-mode source from
        // provideApplicationModeProvider. The other arguments are preference stores and caches
        // that this object can clear or read.
        return new FitnessDependencies(
            userStateProvider,
            alviRoSettingsStateProvider,
            applicationModeProvider,
            programUsagesRangeBatchCache,
            alviRoStorageRepository,
            norveRoFeaturesRepository,
            alviRoIntroCompletionStateRepository
        );
    }

    public static final StartupModelHolder provideAppLifecycleModel(
        final ConsentRefresher consentRefreshModel,
        final VoicePromptSettings textToSpeechModel,
        final BatteryNotificationDependencies batteryNotificationModel,
        final NorveRoDependencies persistHearingAidDetailsModel,
        final NetworkWaiter networkResourceRetriever,
        final PolicyVersionProvider policyVersionUpdater,
        final SessionState dataLoggingSessionModel,
        final AnalyticsSetup firebaseLoggingModel,
        final SyncContext analyticsBackgroundSyncModel,
        final BackgroundMonitor appSentToBackgroundEvent,
        final VolumeSourcesHolder volumeChangedAnalyticsModel,
        final WelraFenRepository welraFenModel,
        final CcsSettingsCacheClearModel ccsSettingsCacheClearModel
    ) {
        // Collects thirteen startup and lifecycle objects, most of them built by other methods in
        // this class. persistHearingAidDetailsModel is passed before batteryNotificationModel,
        // which is the reverse of the parameter order, matching the constructor.
        return new StartupModelHolder(
            consentRefreshModel,
            textToSpeechModel,
            persistHearingAidDetailsModel,
            batteryNotificationModel,
            networkResourceRetriever,
            policyVersionUpdater,
            dataLoggingSessionModel,
            firebaseLoggingModel,
            analyticsBackgroundSyncModel,
            appSentToBackgroundEvent,
            volumeChangedAnalyticsModel,
            welraFenModel,
            ccsSettingsCacheClearModel
        );
    }

    public static final BackgroundMonitor provideBackgroundMonitor(final ForegroundDetector backgroundDetector) {
        // Give it the detector from provideBackgroundDetector, because that is the instance
        // registered with the Application.
        return new BackgroundMonitor(backgroundDetector);
    }

    public static final StreamingEqualizerPresenter2 provideStreamingEqualizerModel(
        final StreamingEqualizerInteractor streamingEqualizerModel,
        final SchedulersProvider schedulersProvider
    ) {
        // Wraps the equalizer interactor and runs its work on the provided schedulers.
        return new StreamingEqualizerPresenter2(streamingEqualizerModel, schedulersProvider);
    }

    public static final StreamingStateCoordinator provideHearingAidManagerCoordinator(
        final HearingAidEventBridge hearingAidManagerRouter,
        final HearingAidServiceSource hearingAidManagerServiceProvider,
        final BleServiceRepository bleServiceRepository,
        final SchedulersProvider schedulersProvider
    ) {
        // Takes the same router and service source that provideBleServiceRepository uses, together
        // with that repository itself, so streaming state and BLE state come from one set of
        // sources.
        return new StreamingStateCoordinator(
            hearingAidManagerRouter,
            hearingAidManagerServiceProvider,
            bleServiceRepository,
            schedulersProvider
        );
    }

    public static final FtpSession provideFtpService(final FTPClient ftpClient) {
        // FtpSession keeps the client it is given. provideFtpClient supplies a new one.
        return new FtpSession(ftpClient);
    }

    public static final FTPClient provideFtpClient() {
        // A newly constructed Apache Commons FTPClient is not connected; connecting and logging in
        // are left to whoever uses the session.
        return new FTPClient();
    }

    public static final LatestStringRelay provideDefaultCache() {
        // Returns a new relay on each call; any value it holds is not shared with relays from
        // other calls.
        return new LatestStringRelay();
    }

    public static final ConsentDependencies provideFileDownloadRepository(
        final NotificationStatus systemInfoRepository,
        final CountryResolver localeRepository,
        final FtpSession ftpService
    ) {
        // File downloads draw on system info, the resolved country and the FTP session from
        // provideFtpService.
        return new ConsentDependencies(systemInfoRepository, localeRepository, ftpService);
    }

    public static final FileDownloadUseCase provideFileDownloadModel(
        final ConsentDependencies fileDownloadRepository,
        final SchedulersProvider schedulersProvider
    ) {
        // Runs the download repository's work on the given schedulers, which completes the chain
        // FTPClient, FtpSession, ConsentDependencies, FileDownloadUseCase.
        return new FileDownloadUseCase(fileDownloadRepository, schedulersProvider);
    }

    public static final RefittingStartupModels provideLorranorCacheClearModel(
        final LorranorPairingRepository refittingModel,
        final LorranorPairingDependencies lorranorAvailabilityModel
    ) {
        // Takes the pairing repository from provideRefittingModel and the availability object from
        // provideLorranorAvailabilityModel.
        return new RefittingStartupModels(refittingModel, lorranorAvailabilityModel);
    }

    public static final LorranorPairingDependencies provideLorranorAvailabilityModel(
        final BleServiceRepository bleServiceRepository,
        final SettingsPreferences lorranorRepository,
        final AppModeProvider applicationModeProvider
    ) {
        // The SettingsPreferences argument is the type provideNorveRoRepository builds over the
        // "hearing_aids" file.
        return new LorranorPairingDependencies(bleServiceRepository, lorranorRepository, applicationModeProvider);
    }

    public static final DataLocationStartupModels provideDataLocationCacheClearModel(
        final SettingsCacheDependencies dataLocationSettingsStateModel,
        final SchedulersProvider schedulersProvider
    ) {
        // Wraps the SettingsCacheDependencies from provideDataLocationSettingsStateModel for use
        // at startup.
        return new DataLocationStartupModels(dataLocationSettingsStateModel, schedulersProvider);
    }

    public static final SettingsCacheDependencies provideDataLocationSettingsStateModel(
        final UserStateReader userStateModel,
        final CountryResolver localeRepository,
        final DataLocationSettingsRepository dataLocationSettingsRepository,
        final SchedulersProvider schedulersProvider
    ) {
        // Combines the user state, the resolved country and the data-location settings repository;
        // the schedulers control threading.
        return new SettingsCacheDependencies(
            userStateModel,
            localeRepository,
            dataLocationSettingsRepository,
            schedulersProvider
        );
    }

    public static final IfuWebPageDependencies provideRemoteControlCapabilityModel(
        final RemoteControlCapabilityRepository capabilityRepository,
        final CountryResolver localeRepository,
        final SchedulersProvider schedulersProvider
    ) {
        // Built from the remote-control capability repository and the country resolver, with the
        // provided schedulers.
        return new IfuWebPageDependencies(capabilityRepository, localeRepository, schedulersProvider);
    }

    public static final ServicesAvailabilityChecker provideServicesModel(
        final ConsentServiceGateway servicesRepository,
        final SchedulersProvider schedulersProvider
    ) {
        // Checks service availability through the consent service gateway, with work on the given
        // schedulers.
        return new ServicesAvailabilityChecker(servicesRepository, schedulersProvider);
    }

    public static final Gson provideGson() {
        // Only OffsetDateTime values go through OffsetDateTimeAdapter; all other types use Gson's
        // default handling. This Gson instance is what provideErrorMapper receives.
        return new GsonBuilder()
            .registerTypeAdapter(OffsetDateTime.class, new OffsetDateTimeAdapter())
            .create();
    }

    public static final NetworkErrorMapper provideErrorMapper(final Gson gson) {
        // Error bodies are parsed with the Gson from provideGson, so that Gson's adapters also
        // apply when errors are mapped.
        return new NetworkErrorMapperImpl(gson);
    }

    public static final Interceptor provideAuthInterceptorTertiary(final AuthInterceptor authorizationInterceptor) {
        // This and the five methods below return the given AuthInterceptor unchanged, so every
        // Interceptor binding they back is the same object and adds no behaviour of its own.
        return authorizationInterceptor;
    }

    public static final Interceptor provideAuthInterceptor(final AuthInterceptor authorizationInterceptor) {
        return authorizationInterceptor;
    }

    public static final Interceptor provideTokenAuthInterceptor(final AuthInterceptor authorizationInterceptor) {
        return authorizationInterceptor;
    }

    public static final Interceptor provideLoggingAuthInterceptor(final AuthInterceptor authorizationInterceptor) {
        return authorizationInterceptor;
    }

    public static final Interceptor provideSessionAuthInterceptor(final AuthInterceptor authorizationInterceptor) {
        return authorizationInterceptor;
    }

    public static final Interceptor provideRetryAuthInterceptor(final AuthInterceptor authorizationInterceptor) {
        return authorizationInterceptor;
    }

    public static final AuthInterceptor provideAuthorizationInterceptor(
        final AuthInteractor authenticationModel,
        final UserStateWriter userStateChanger,
        final UserEmailStore userEmailRepository,
        final AuthHandler authenticationRepository
    ) {
        // Combines authentication, user-state changes, the stored e-mail and the auth handler into
        // one interceptor, which the six Interceptor methods above pass through.
        return new AuthInterceptor(authenticationModel, userStateChanger, userEmailRepository, authenticationRepository);
    }

    public static final UserEmailStore provideUserDataRepository(final Context context) {
        // Uses the same "user_data" file as provideIftttPreferences, so both stores see each
        // other's keys.
        return new UserEmailStore(context.getSharedPreferences("user_data", Context.MODE_PRIVATE));
    }

    public static final NetworkErrorInterceptor provideNetworkErrorHandler(final NetworkErrorMapper networkErrorMapper) {
        // Turns network errors into results through the mapper from provideErrorMapper, which
        // completes the chain Gson, NetworkErrorMapperImpl, NetworkErrorInterceptor.
        return new NetworkErrorInterceptor(networkErrorMapper);
    }

    public static final IntentProvider provideContextRepository(final Context context) {
        // The declared type is IntentProvider, and the object returned is a SplashIntentProvider
        // built from the given Context.
        return new SplashIntentProvider(context);
    }
}
