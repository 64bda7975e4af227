package app.splash.di;

import velnomex.consent.VelnoMexEventLogger;
import app.consent.DataLoggingConsentReader;
import app.zenlelix.AvailabilityChecker;
import app.link.AppLinkProvider;
import app.velnomex.state.ClinicAvailabilityChanger;
import app.velnomex.state.config.PendingLinkingCodeStore;
import app.notification.payload.NotificationPayloadParser;
import app.config.ApplicationSettingsModel;
import app.hearing.connection.NorveRoDependencies;
import app.di.ApplicationContextHolder;
import app.di.RemoteControlRepositories;
import app.control.remote.ui.navigation.GlobalNavigator;
import app.startup2.AppLinkHandler;
import app.startup2.AppStartIntentEvaluator;
import app.startup2.NotificationHandler;
import app.startup2.SplashAppLinkHub;
import app.startup2.SplashNavigator;
import app.scheduling.SchedulersProvider;
import app.userstate.UserStateReader;

import com.google.gson.Gson;
import com.ixtatix.ble.BleServiceRepository;
import com.ixtatix.ccs.remotecontrol.repository.RemoteControlCapabilityRepository;
import com.ixtatix.remotecontrol.presentation.splashScreen.SplashActivity;
import com.ixtatix.remotecontrol.presentation.splashScreen.SplashPresenter;

/**
 * Static provider methods for the splash screen graph. None of them keeps state, so every call
 * builds a new object. Any sharing of one instance between consumers has to come from whoever
 * calls these methods.
 */
public abstract class SplashModule {
    /**
     * Each call returns a distinct GlobalNavigator, even when the same activity is passed twice.
     */
    public static final GlobalNavigator provideGlobalNavigator(SplashActivity activity) {
        g0.j.b.g.d(activity, "activity");
        return new GlobalNavigator(activity);
    }

    /**
     * The method name and the returned type differ. Factories reach ApplicationContextHolder
     * through this name, so renaming it means updating DevicePropertiesModelFactory too.
     */
    public static final ApplicationContextHolder provideDevicePropertiesModel(SplashActivity activity) {
        g0.j.b.g.d(activity, "activity");
        return new ApplicationContextHolder(activity);
    }

    /**
     * Each parameter goes through the same g0.j.b.g.d call, in declaration order. The constructor
     * only runs once all eleven calls have returned.
     */
    public static final SplashPresenter provideSplashPresenter(SplashActivity activity,
                                                               SplashNavigator splashNavigator,
                                                               RemoteControlRepositories splashModel,
                                                               ApplicationSettingsModel applicationSettingsModel,
                                                               NorveRoDependencies persistHearingAidDetailsModel,
                                                               DataLoggingConsentReader dataLoggingConsentStateProvider,
                                                               AvailabilityChecker zenleLixProvider,
                                                               AppLinkProvider appLinkProvider,
                                                               SplashAppLinkHub splashAppLinkHub,
                                                               AppStartIntentEvaluator appStartIntentEvaluator,
                                                               SchedulersProvider schedulersProvider) {
        g0.j.b.g.d(activity, "activity");
        g0.j.b.g.d(splashNavigator, "splashNavigator");
        g0.j.b.g.d(splashModel, "splashModel");
        g0.j.b.g.d(applicationSettingsModel, "applicationSettingsModel");
        g0.j.b.g.d(persistHearingAidDetailsModel,
                "persistHearingAidDetailsModel");
        g0.j.b.g.d(dataLoggingConsentStateProvider,
                "dataLoggingConsentStateProvider");
        g0.j.b.g.d(zenleLixProvider,
                "zenleLixProvider");
        g0.j.b.g.d(appLinkProvider, "appLinkProvider");
        g0.j.b.g.d(splashAppLinkHub, "splashAppLinkHub");
        g0.j.b.g.d(appStartIntentEvaluator, "appStartIntentEvaluator");
        g0.j.b.g.d(schedulersProvider, "schedulersProvider");
        // Arguments go to the constructor in the order they are declared above.
        // SplashPresenterFactory supplies them in that same order.
        return new SplashPresenter(activity, splashNavigator, splashModel, applicationSettingsModel,
                persistHearingAidDetailsModel, dataLoggingConsentStateProvider,
                zenleLixProvider, appLinkProvider, splashAppLinkHub,
                appStartIntentEvaluator, schedulersProvider);
    }

    /**
     * The method is named provideSplashModel but returns RemoteControlRepositories.
     * SplashModelFactory calls it by this name.
     */
    public static final RemoteControlRepositories provideSplashModel(BleServiceRepository bleServiceRepository,
                                                                     RemoteControlCapabilityRepository remoteControlCapabilityRepository,
                                                                     SchedulersProvider schedulersProvider) {
        g0.j.b.g.d(bleServiceRepository, "bleServiceRepository");
        g0.j.b.g.d(remoteControlCapabilityRepository,
                "remoteControlCapabilityRepository");
        g0.j.b.g.d(schedulersProvider, "schedulersProvider");
        return new RemoteControlRepositories(bleServiceRepository,
                remoteControlCapabilityRepository, schedulersProvider);
    }

    /**
     * AppLinkProvider is also taken by provideSplashPresenter and provideAppLinkHandler. All three
     * get the same object only if the caller supplies the same instance.
     */
    public static final AppStartIntentEvaluator provideAppStartIntentEvaluator(AppLinkHandler appLinkHandler,
                                                                               NotificationHandler notificationHandler,
                                                                               AppLinkProvider appLinkProvider,
                                                                               VelnoMexEventLogger velnoMexUserEventLogger,
                                                                               ApplicationContextHolder devicePropertiesModel) {
        g0.j.b.g.d(appLinkHandler, "appLinkHandler");
        g0.j.b.g.d(notificationHandler, "notificationHandler");
        g0.j.b.g.d(appLinkProvider, "appLinkProvider");
        g0.j.b.g.d(velnoMexUserEventLogger, "velnoMexUserEventLogger");
        g0.j.b.g.d(devicePropertiesModel, "devicePropertiesModel");
        return new AppStartIntentEvaluator(appLinkHandler, notificationHandler, appLinkProvider,
                velnoMexUserEventLogger, devicePropertiesModel);
    }

    /**
     * AppLinkStorage is also passed to provideNotificationHandler. Both handlers share it only
     * when the caller passes one instance to both.
     */
    public static final AppLinkHandler provideAppLinkHandler(app.link.AppLinkHandler appLinkStorage,
                                                             AppLinkProvider appLinkProvider,
                                                             ClinicAvailabilityChanger velnoMexAvailabilityStateChanger,
                                                             PendingLinkingCodeStore velnoMexStateModel,
                                                             SchedulersProvider schedulersProvider) {
        g0.j.b.g.d(appLinkStorage, "appLinkStorage");
        g0.j.b.g.d(appLinkProvider, "appLinkProvider");
        g0.j.b.g.d(velnoMexAvailabilityStateChanger,
                "velnoMexAvailabilityStateChanger");
        g0.j.b.g.d(velnoMexStateModel, "velnoMexStateModel");
        g0.j.b.g.d(schedulersProvider, "schedulersProvider");
        return new AppLinkHandler(appLinkStorage, appLinkProvider, velnoMexAvailabilityStateChanger,
                velnoMexStateModel, schedulersProvider);
    }

    public static final NotificationHandler provideNotificationHandler(app.link.AppLinkHandler appLinkStorage,
                                                                       NotificationPayloadParser notificationResolver,
                                                                       Gson gson) {
        g0.j.b.g.d(appLinkStorage, "appLinkStorage");
        g0.j.b.g.d(notificationResolver, "notificationResolver");
        g0.j.b.g.d(gson, "gson");
        return new NotificationHandler(appLinkStorage, notificationResolver, gson);
    }

    /**
     * This is the only provider here with no inputs and no g0.j.b.g.d call. Every call still
     * returns a new parser.
     */
    public static final NotificationPayloadParser provideNotificationResolver() {
        return new NotificationPayloadParser();
    }

    /**
     * The activity and the GlobalNavigator arrive separately. Nothing here makes the navigator
     * come from this same activity.
     */
    public static final SplashNavigator provideSplashNavigator(SplashActivity activity,
                                                               GlobalNavigator globalNavigator) {
        g0.j.b.g.d(activity, "activity");
        g0.j.b.g.d(globalNavigator, "globalNavigator");
        return new SplashNavigator(activity, globalNavigator);
    }

    /**
     * The hub's only input is the user state reader.
     */
    public static final SplashAppLinkHub provideSplashAppLinkHub(UserStateReader userStateProvider) {
        g0.j.b.g.d(userStateProvider, "userStateProvider");
        return new SplashAppLinkHub(userStateProvider);
    }
}
