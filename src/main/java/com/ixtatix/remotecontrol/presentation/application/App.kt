/*
 * Android Application subclass that sets up Rx error logging, WorkManager, Crashlytics and
 * Firebase messaging at startup, then follows activities through its own lifecycle callbacks. The
 * lateinit fields must be set by the time super.onCreate() returns, or their first use throws
 * UninitializedPropertyAccessException. When an activity is created and no live activity is held,
 * every background model has its disposables cleared and is started again. Each resume may reload
 * the environment and restart the app; restartApplication clears the models and the held activity,
 * so the next created activity starts them afresh.
 */
package com.ixtatix.remotecontrol.presentation.application

import android.app.Activity
import android.os.Bundle

import androidx.work.Configuration
import androidx.work.WorkManager

import auth.flow.AuthLibraryContract
import auth.flow.ConfigurationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import app.environment.EnvironmentResolver
import app.zenlelix.AvailabilityChecker
import alviro.usecase.AlviRoAvailability
import app.hearing.control.Startable
import app.ifttt.query.IftttAvailabilityCheck
import com.ixtatix.logging.logger.wrapper.DataLoggingLoggerWrapper
import app.ui.ActivityCallbacks as ActivityLifecycleCallbacksAdapter
import app.scheduling.SchedulersProvider
import com.ixtatix.startup.eager.EagerDependency
import app.equalizer.presentation.StreamingEqualizerPresenter2
import app.sync.work.WorkerFactoryWrapper
import app.relay.LatestStringRelay
import app.startup.AnalyticsStartupModels as AlviRoAnalytics
import app.startup.DataLocationStartupModels as DataLocationBackgroundModel
import app.startup.FcmTokenListener
import app.startup.FitnessStartupModels as FitnessBackgroundModels
import app.startup.IftttStartupConsumer
import app.startup.IftttStartupModels
import app.startup.RefittingStartupModels as LorranorBackgroundModels
import app.startup.StartupModelHolder as AppBackgroundModels
import app.startup.VelnoMexStartupModels as VelnoMexBackgroundModels
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import java.lang.ref.WeakReference

class App : injection.InjectingApplication(), ActivityLifecycleCallbacksAdapter {

    companion object {
        init {
            // Requests through AuthInterceptor wait on their io thread for the sign-in token, whose chain takes an io
            // worker itself: an io worker goes back to the pool only when its thread's task has ended, so that the
            // token chain never lands on the very thread that waits for it (a 10 s timeout and a failed request).
            System.setProperty("rx2.io-scheduled-release", "true")
        }

        /**
         * Held weakly so the application never keeps a finished activity alive; null, or a
         * reference whose activity has been collected, means no live activity.
         */
        @JvmField var currentActivity: WeakReference<Activity>? = null

        /**
         * Clears every background model before the activity reference, then finishes this activity
         * together with the activities below it in the task that share its affinity.
         */
        fun restartApplication(activity: Activity) {
            (activity.application as App).disposeBackgroundModels()
            // Setting null guarantees that the next onActivityCreated runs
            // resetGlobalBackgroundModels.
            this.currentActivity = null
            activity.finishAffinity()
        }
    }

    lateinit var hearingAidManagerService: Startable
    lateinit var environmentRetriever: EnvironmentResolver
    lateinit var eagerDependency: EagerDependency
    lateinit var authLibraryContract: AuthLibraryContract
    lateinit var authLibraryConfigContract: ConfigurationProvider
    lateinit var alviRoAnalytics: AlviRoAnalytics
    lateinit var appBackgroundModels: AppBackgroundModels
    lateinit var fitnessBackgroundModels: FitnessBackgroundModels
    lateinit var iftttBackgroundModels: IftttStartupModels
    lateinit var velnoMexBackgroundModels: VelnoMexBackgroundModels
    lateinit var lorranorBackgroundModels: LorranorBackgroundModels
    lateinit var workManagerInitializer: WorkerFactoryWrapper
    lateinit var zenleLixProvider: AvailabilityChecker
    lateinit var iftttAvailabilityModel: IftttAvailabilityCheck
    lateinit var streamingBackgroundModel: StreamingEqualizerPresenter2
    lateinit var dataLocationBackgroundModel: DataLocationBackgroundModel
    lateinit var schedulersProvider: SchedulersProvider
    lateinit var fitnessAvailabilityModel: AlviRoAvailability
    // Receives the current FCM token (FcmTokenListener) for the relay of the IFTTT registration.
    lateinit var fcmModel: LatestStringRelay

    /**
     * Holds the auth configuration subscription and the IFTTT and analytics chains started by
     * resetGlobalBackgroundModels.
     */
    private val disposables = CompositeDisposable()

    /**
     * clear() disposes what each set holds but leaves the set usable, so the same sets can take
     * new subscriptions when the models start again.
     */
    private fun disposeBackgroundModels() {
        alviRoAnalytics.disposables.clear()
        appBackgroundModels.disposables.clear()
        fitnessBackgroundModels.disposables.clear()
        iftttBackgroundModels.disposables.clear()
        velnoMexBackgroundModels.disposables.clear()
        lorranorBackgroundModels.disposables.clear()
        streamingBackgroundModel.disposables.clear()
        disposables.clear()
        dataLocationBackgroundModel.disposables.clear()
    }

    // Restarts the app when the loaded environment differs from the previous one.
    private fun attemptRestartIfEnvironmentChanged(activity: Activity) {
        with(environmentRetriever) {
            // Environment reloading only runs when the feature is available for this build.
            if (buildConfig.isFeatureAvailableForBuild()) {
                loadEnvironment()
                if (currentEnvironment != previousEnvironment) {
                    restartApplication(activity)
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Errors that Rx cannot deliver to a subscriber are logged here, so they do not go to the
        // thread's default handler.
        RxJavaPlugins.setErrorHandler { Timber.e(it) }
        workManagerInitializer.let {
            val config = Configuration.Builder()
                .setWorkerFactory(it.workerFactory)
                .build()
            // Workers scheduled from now on are created by the wrapper's worker factory.
            WorkManager.initialize(this, config)
        }

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)

        // Firebase is initialized and the FCM token requested only when Play services are reported
        // available; otherwise no token request is made.
        if (zenleLixProvider.isPlayServicesAvailable()) {
            FirebaseApp.initializeApp(this)
            FirebaseMessaging.getInstance().token.addOnCompleteListener(FcmTokenListener<String>(this))
        }

        registerActivityLifecycleCallbacks(this)

        // Throws IllegalStateException with this message, ending startup, when the active
        // DataLogging logger is not the injected one.
        check(DataLoggingLoggerWrapper.logger == DataLoggingLoggerWrapper.injectedLogger) {
            "DataLogging logger not initialized"
        }
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // For example, after restartApplication, or once the last activity has been collected,
        // get() yields null and the models restart before the new activity is stored.
        if (currentActivity?.get() == null) resetGlobalBackgroundModels()
        currentActivity = WeakReference(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        // Keeps the reference on the foreground activity, since a resumed activity may not have
        // just been created.
        currentActivity = WeakReference(activity)
        attemptRestartIfEnvironmentChanged(activity)
    }

    // Clears and restarts every background model once no activity is alive.
    private fun resetGlobalBackgroundModels() {
        // Clearing first stops a repeated reset from stacking a second copy of each subscription
        // on top of the first.
        disposeBackgroundModels()
        hearingAidManagerService.start()
        // The subscription goes into the App's own set, so disposeBackgroundModels also ends it.
        disposables.add(authLibraryContract.subscribeToConfiguration(authLibraryConfigContract))

        appBackgroundModels.initialize()
        fitnessBackgroundModels.startFitnessModels()
        initializeIFTTT()
        velnoMexBackgroundModels.startVelnoMexModels()
        lorranorBackgroundModels.startLorranorModels()
        streamingBackgroundModel.initialize()
        dataLocationBackgroundModel.initialize()
        initializeAlviRoAnalytics()
    }

    private fun initializeIFTTT() {
        // The filter passes only true: a false result reaches neither IftttStartupConsumer nor the
        // success log. The consumer runs before observeOn, on the thread the source emits on; only
        // the callbacks move to the io scheduler.
        disposables.add(
            iftttAvailabilityModel.observeAvailability()
                .filter { it }
                .doOnSuccess(IftttStartupConsumer<Boolean>(this))
                .observeOn(schedulersProvider.io())
                .subscribeBy(
                    onError = {
                        Timber.e("Failed on IFTTT initialization")
                    },
                    onSuccess = {
                        Timber.d("IFTTT initialized")
                    }
                )
        )
    }

    private fun initializeAlviRoAnalytics() {
        // Every emission is handled, not only the first. For example, true, false, true
        // initializes analytics, clears its disposables, then initializes it again, each time on
        // an io thread.
        disposables.add(
            fitnessAvailabilityModel.observeAvailability()
                .observeOn(schedulersProvider.io())
                .subscribeBy(
                    onNext = { isAvailable ->
                        if (isAvailable) {
                            alviRoAnalytics.initializeAnalytics()
                        } else {
                            alviRoAnalytics.run {
                                // Inside run the receiver's member wins, so this clears
                                // alviRoAnalytics.disposables and not the App's own set.
                                disposables.clear()
                            }
                        }
                    },
                    onError = { Timber.e("Error when when retrieving hearing fitness availability: $it") }
                )
        )
    }
}
