/*
 * Builds the IFTTT feature's objects through static methods, each of which constructs one object
 * from its arguments and keeps nothing. The outputs feed one another. The availability repository
 * backs both the availability check and the settings manager (IftttManager). That manager feeds
 * the trigger model, which is then packed with a battery filter into IftttTriggerDependencies. The
 * OkHttp client backs the Retrofit trigger API behind the trigger repository. The database log
 * repository and the LogDataSourceHolder both go into the notification controller, which the
 * settings holder wraps. The class has no fields, so the methods share nothing except what callers
 * pass in.
 */
package app.di.component;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.ixtatix.battery.BatteryLevelMonitoringFilterProvider;
import com.ixtatix.ble.BleServiceRepository;
import com.ixtatix.ccs.ifttt.repository.IftttSettingsRepository;
import com.ixtatix.ccs.remotecontrol.repository.RemoteControlCapabilityRepository;
import com.ixtatix.remotecontrol.repository.database.AppDatabase;

import app.ifttt.IftttIntroDependencies;
import app.ifttt.IftttSettingsHolder;
import app.ifttt.IftttTriggerModel;
import app.ifttt.VolumeController;
import app.ifttt.query.IftttAvailabilityCheck;
import app.ifttt.query.IftttManager;
import app.ifttt.support.IftttAvailabilityRepository;
import app.ifttt3.IftttIntroStore;
import app.ifttt3.IftttLogRepository;
import app.ifttt3.IftttNotificationController;
import app.ifttt3.IftttTriggerApi;
import app.ifttt3.IftttTriggerDependencies;
import app.ifttt3.IftttTriggerRepository;
import app.ifttt3.IftttTriggerRequestProvider;
import app.ifttt3.LogDataSourceHolder;
import app.zenlelix.AvailabilityChecker;
import app.mode.AppModeProvider;
import app.preferences.IftttPreferences;
import app.relay.LatestStringRelay;
import app.scheduling.SchedulersProvider;
import app.state.api.ProgramState;
import app.systeminfo.data.NotificationStatus;
import app.userstate.UserStateReader;
import c.a.cache.CachePreferences;
import consent.api.ConsentObservable;
import consent.api.ConsentStateProvider;
import kotlin.Lazy;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Provides the IFTTT-related dependencies of the application.
 */
public abstract class AppProvidersModule {

    /**
     * BleServiceWrapperFactory calls this on every get, and each call builds a separate
     * VolumeController around the repository passed in.
     */
    public static VolumeController provideVolumeController(final BleServiceRepository bleServiceRepository) {

        return new VolumeController(bleServiceRepository);
    }

    /**
     * Uses OkHttp's builder defaults with no interceptors. Each call makes a separate client with
     * its own connection pool, so callers wanting one shared pool must reuse the result.
     */
    public static OkHttpClient provideOkHttpClient() {

        return new OkHttpClient.Builder().build();
    }

    /**
     * IftttAvailabilityWrapperFactory calls this. The check wraps only the repository given, so
     * its answers come from whichever repository instance the caller supplies.
     */
    public static IftttAvailabilityCheck provideIftttAvailabilityCheck(final
                                                                       IftttAvailabilityRepository
                                                                               iftttAvailabilityRepository) {

        return new IftttAvailabilityCheck(iftttAvailabilityRepository);
    }

    /**
     * The parameter names do not match their types (a CachePreferences is named
     * ccsDataRepository), so match arguments by type when changing this method.
     */
    public static IftttAvailabilityRepository provideIftttAvailabilityRepository(final
                                                                                 CachePreferences
                                                                                         ccsDataRepository,
                                                                                 final
                                                                                 AvailabilityChecker
                                                                                         zenleLixProvider,
                                                                                 final
                                                                                 RemoteControlCapabilityRepository
                                                                                         remoteControlCapabilityRepository) {

        return new IftttAvailabilityRepository(ccsDataRepository,
                zenleLixProvider,
                remoteControlCapabilityRepository);
    }

    /**
     * Despite its name, this returns IftttIntroDependencies. It takes the store type that
     * provideIftttIntroStateRepository returns, plus user state and schedulers.
     */
    public static IftttIntroDependencies provideIftttIntroController(final
                                                                     IftttIntroStore
                                                                             iftttIntroCompletionStateRepository,
                                                                     final
                                                             UserStateReader
                                                                             userStateProvider,
                                                                     final
                                                             SchedulersProvider
                                                                             schedulersProvider) {

        return new IftttIntroDependencies(iftttIntroCompletionStateRepository, userStateProvider,
                schedulersProvider);
    }

    /**
     * Android returns the same SharedPreferences object for the same file name within a process.
     * Separate IftttIntroStore instances made by repeated calls therefore read and write one
     * shared file.
     */
    public static IftttIntroStore provideIftttIntroStateRepository(final Context context) {

        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file. Changing the file
        // name would leave previously saved values behind in the old file.
        SharedPreferences sharedPreferences = context.getSharedPreferences("ifttt_preferences", 0);
        return new IftttIntroStore(sharedPreferences);
    }

    /**
     * Despite its name, this returns an IftttSettingsHolder that pairs the notification controller
     * with the schedulers provider.
     */
    public static IftttSettingsHolder provideIftttNotificationsController(final
                                                                          IftttNotificationController
                                                                                  repository,
                                                                          final
                                                                  SchedulersProvider
                                                                                  schedulersProvider) {

        return new IftttSettingsHolder(repository, schedulersProvider);
    }

    /**
     * The constructor takes the real log repository before the demo holder, the reverse of this
     * method's parameter order. Matching arguments by position when editing would put each source
     * in the wrong slot.
     */
    public static IftttNotificationController provideIftttNotificationLogRepository(final
                                                Application
                                                        application,
                                                final
                                        LogDataSourceHolder
                                                        demoIftttNotificationLogRepository,
                                                final
                                        IftttLogRepository
                                                        realIftttNotificationLogRepository,
                                                final AppModeProvider applicationMode) {

        return new IftttNotificationController(application,
                realIftttNotificationLogRepository,
                demoIftttNotificationLogRepository,
                applicationMode);
    }

    /**
     * The constructor order differs from the parameter order here. Preferences come first and
     * schedulers last, with the settings, availability, notification-status and user-state
     * arguments in between.
     */
    public static IftttManager provideIftttSettingsModel(final SchedulersProvider
                                                                     schedulersProvider,
                                                         final IftttSettingsRepository
                                                                 iftttSettingsRepository,
                                                         final
                                                         IftttAvailabilityRepository
                                                                 iftttAvailabilityRepository,
                                                         final NotificationStatus
                                                                 systemInfoRepository,
                                                         final IftttPreferences dataRepository,
                                                         final UserStateReader
                                                                 userStateProvider) {

        return new IftttManager(dataRepository,
                iftttSettingsRepository,
                iftttAvailabilityRepository,
                systemInfoRepository,
                userStateProvider,
                schedulersProvider);
    }

    /**
     * Each call builds a new Retrofit instance on the given client. Sharing one client across
     * calls keeps their connections in one pool.
     */
    public static IftttTriggerApi provideIftttTriggerApi(final OkHttpClient okHttpClient) {

        // Retrofit rejects a base URL that does not end in '/'. Relative paths declared in
        // IftttTriggerApi resolve beneath it. The RxJava2 adapter lets interface methods return
        // RxJava 2 types, and the Gson converter maps bodies to and from JSON.
        return new Retrofit.Builder().baseUrl("https://thishosturlmustbereplaced/")
                .client(okHttpClient)
                .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                .build()
                .create(IftttTriggerApi.class);
    }

    /**
     * Despite its name, this returns IftttTriggerDependencies. A new filter provider is made on
     * each call. The ProgramState chosen for the IFTTT receiver is the only part that outlives the
     * call, stored next to the trigger model and user state.
     */
    public static IftttTriggerDependencies provideBatteryLevelMonitor(final
                                                                      IftttTriggerModel
                                                                              model,
                                                                      final
                                                              UserStateReader
                                                                              userStateProvider) {
        // All receiver filters are set up lazily; only the IFTTT one is used here.
        final BatteryLevelMonitoringFilterProvider filters = new BatteryLevelMonitoringFilterProvider();
        // Only the IFTTT filter is kept.
        final ProgramState filter = filters.filterFor(BatteryLevelMonitoringFilterProvider.BatteryWarningReceiver.IFTTT);
        // filterFor creates the IFTTT filter when this method runs rather than on first use.
        return new IftttTriggerDependencies(model, filter, userStateProvider);
    }

    /**
     * Despite its name, this builds the IftttTriggerModel. It joins the settings manager with
     * consent state, consent changes, BLE, the trigger repository, the latest-string relay and
     * schedulers.
     */
    public static IftttTriggerModel provideIftttController(final IftttManager
                                                                   iftttSettingsModel,
                                                           final UserStateReader userStateProvider,
                                                           final ConsentStateProvider
                                                                   consentStateProvider,
                                                           final ConsentObservable
                                                                   consentStateChangesProvider,
                                                           final BleServiceRepository
                                                                   bleServiceRepository,
                                                           final IftttTriggerRepository iftttTriggerRepository,
                                                           final LatestStringRelay
                                                                   fcmModel,
                                                           final
                                                   SchedulersProvider
                                                                   schedulersProvider) {

        // These arguments go to the constructor in the same order as the parameters above, unlike
        // the reordered calls elsewhere in this class.
        return new IftttTriggerModel(iftttSettingsModel,
                userStateProvider,
                consentStateProvider,
                consentStateChangesProvider,
                bleServiceRepository,
                iftttTriggerRepository,
                fcmModel,
                schedulersProvider);
    }

    public static IftttTriggerRepository provideIftttTriggerRepository(final
                                                              IftttTriggerApi
                                                                      iftttTriggerApi) {

        // A new request provider is made for each repository and handed to nothing else, so any
        // state it holds belongs to that repository alone.
        return new IftttTriggerRepository(iftttTriggerApi,
                new IftttTriggerRequestProvider());
    }

    public static IftttLogRepository provideIftttLogRepository(final AppDatabase
                                                                       appDatabase) {

        // The repository receives only the events DAO, not the database, so it can reach no other
        // tables.
        return new IftttLogRepository(appDatabase.iftttEventsDao());
    }

    public static LogDataSourceHolder provideDemoIftttLogRepository() {

        // Takes no input, so each call returns an unrelated holder. BatteryLogFactory calls this
        // on every get, so two requests yield two separate holders unless the caller keeps one.
        return new LogDataSourceHolder();
    }

}
