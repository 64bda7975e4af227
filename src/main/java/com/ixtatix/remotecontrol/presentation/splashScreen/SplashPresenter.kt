/*
 * Decides where the app goes after the splash screen. On start it may first check for a forced
 * update. It then evaluates the start intent and branches on the current app link: sign-up,
 * password-reset, linking and questionnaire links open their flows, other links navigate at once,
 * and no link waits for the splash timer first. Navigation chooses onboarding, the main screen or
 * pairing from stored settings, consent state and hearing-aid status. resultHandled and
 * pendingIntent are shared with SplashActivity and control whether onStart evaluates an intent.
 */
package com.ixtatix.remotecontrol.presentation.splashScreen

import android.content.Intent
import android.os.Bundle
import app.di.RemoteControlRepositories
import app.hearing.connection.NorveRoDependencies
import app.startup2.AppStartIntentEvaluator
import app.startup2.SplashAppLinkHub
import app.startup2.SplashNavigator
import app.config.ApplicationSettingsModel
import app.consent.DataLoggingConsentReader
import app.zenlelix.AvailabilityChecker
import app.link.AppLinkProvider
import app.link.SignUpAppLink
import app.link.ResetPasswordAppLink
import app.link.EmptyAppLink
import app.link.IgnoredAppLink
import app.link.InAppNotificationAppLink
import app.link.UnhandledAppLink
import app.link.VelnoMexAppLink
import app.link.QuestionnaireAppLink
import app.scheduling.SchedulersProvider
import app.ui.base.LifecycleHelper
import app.util.helpers.CommonHelpers
import com.ixtatix.remotecontrol.presentation.main.MainActivity
import com.ixtatix.remotecontrol.presentation.onboarding.OnboardingActivity
import com.ixtatix.remotecontrol.presentation.pairing.PairingActivity
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.subscribeBy

class SplashPresenter(
    val view: SplashActivity,
    private val splashNavigator: SplashNavigator,
    private val splashModel: RemoteControlRepositories,
    private val applicationSettingsModel: ApplicationSettingsModel,
    private val persistHearingAidDetailsModel: NorveRoDependencies,
    private val dataLoggingConsentStateProvider: DataLoggingConsentReader,
    private val zenleLixProvider: AvailabilityChecker,
    private val appLinkProvider: AppLinkProvider,
    val appLinkOnActivityResultHandler: SplashAppLinkHub,
    private val appStartIntentEvaluator: AppStartIntentEvaluator,
    private val schedulersProvider: SchedulersProvider
) : LifecycleHelper() {

    // Set once an activity result arrived, so onStart does not evaluate the start intent again
    var resultHandled: Boolean = false
    /**
     * Start intent from SplashActivity.onCreate, kept until onStart evaluates it.
     */
    var pendingIntent: Intent? = null

    /**
     * Reduces the (device persisted, cache data loaded) pair to one flag: true only when both are
     * true, so (true, false) maps to false.
     */
    object HearingAidStatusMapper : Function<Pair<Boolean, Boolean>, Boolean> {
        override fun apply(result: Pair<Boolean, Boolean>): Boolean {
            val isDeviceDefined = result.first
            val hasAllNeededData = result.second
            return isDeviceDefined && hasAllNeededData
        }
    }

    fun evaluateAppStartIntent(intent: Intent?) {
        appStartIntentEvaluator.evaluateIntent(intent).observeOn(schedulersProvider.ui()).subscribeBy {
            // The app link is read inside the subscriber, after evaluateIntent emits, not taken
            // from the emitted value.
            when (val appLink = appLinkProvider.appLink) {
                is SignUpAppLink -> {
                    splashNavigator.navigator.confirmSignUpForResult(appLink.signUpUri)
                }
                is ResetPasswordAppLink -> {
                    splashNavigator.navigator.confirmResetPasswordForResult(appLink.resetPasswordUri)
                }
                is UnhandledAppLink,
                is InAppNotificationAppLink,
                is IgnoredAppLink,
                is EmptyAppLink -> checkNorveRoAndNavigate()
                is VelnoMexAppLink -> splashNavigator.navigator.startLinkingOnboardingForResult()
                is QuestionnaireAppLink -> splashNavigator.navigator.selectQuestionnaire(appLink.questionnaireId)
                // The link branches navigate or open a flow at once; only this branch waits for
                // splashScreenTimer before checking the device status.
                null -> {
                    // No app link to handle: keep the splash screen up for its delay, then navigate
                    splashModel.splashScreenTimer()
                            .flatMap { getHearingAidStatus() }
                            .observeOn(schedulersProvider.ui())
                            .subscribe { isDeviceDefined: Boolean -> navigateToNextScreen(isDeviceDefined) }
                            .register()
                }
            }
        }.register()
        // Cleared right after subscribing, before the evaluation emits, so a later onStart passes
        // null instead of the same intent.
        pendingIntent = null
    }

    override fun onStart() {
        // After an activity result, this start skips both the update check and the intent
        // evaluation.
        if (resultHandled) {
            return
        }
        // The forced-update check runs only when Play Services are available; zip waits for both
        // the flag and the latest configuration before passing them to showUpdateIfNeeded.
        if (zenleLixProvider.isPlayServicesAvailable()) {
            Singles.zip(
                    splashModel.shouldForceUpdate(),
                    splashModel.getLatestAppConfiguration()
            )
                    .subscribe { (shouldForceUpdate, latestAppConfiguration) ->
                        splashNavigator.showUpdateIfNeeded(shouldForceUpdate, latestAppConfiguration)
                    }
                    .register()
        }
        evaluateAppStartIntent(pendingIntent)
    }

    /**
     * Zips the persisted-device flag with the cache-readiness flag and reduces them with
     * HearingAidStatusMapper; the Single emits only once both sources have emitted.
     */
    private fun getHearingAidStatus(): Single<Boolean> {
        return splashModel
            .hasPersistedNorveRo
            .zipWith(
                persistHearingAidDetailsModel.hasNecessaryHearingAidDataLoadedInCache,
                BiFunction<Boolean, Boolean, Pair<Boolean, Boolean>> { hasPersistedNorveRo: Boolean, hasNecessaryHearingAidDataLoadedInCache: Boolean ->
                    return@BiFunction Pair(hasPersistedNorveRo, hasNecessaryHearingAidDataLoadedInCache)
                })
            .map(HearingAidStatusMapper)
    }

    fun checkNorveRoAndNavigate() {
        // Shared by the non-null link branches, activity results and the error dialog; unlike the
        // null branch, it skips the splash timer.
        getHearingAidStatus().observeOn(schedulersProvider.ui()).subscribe { isDeviceDefined: Boolean -> navigateToNextScreen(isDeviceDefined) }.register()
    }

    private fun navigateToNextScreen(isDeviceDefined: Boolean) {
        // Onboarding comes first whenever it was never shown or shouldDefineControlMode is true,
        // whatever isDeviceDefined is.
        if (!applicationSettingsModel.loadOnboardingWasShown() || (shouldDefineControlMode())) {
            CommonHelpers.changeActivity(splashNavigator.activity, OnboardingActivity::class.java)
        } else if (isDeviceDefined) {
            CommonHelpers.changeActivity(splashNavigator.activity, MainActivity::class.java, Bundle())
            splashNavigator.activity.finish()
        } else {
            CommonHelpers.changeActivity(splashNavigator.activity, PairingActivity::class.java, Bundle())
            // finishAffinity closes this activity and the ones below it in the task with the same
            // affinity, whereas the main-screen branch finishes only this one.
            splashNavigator.activity.finishAffinity()
        }
    }

    private fun shouldDefineControlMode(): Boolean {
        // True only when Play Services are available and data-logging consent has not been shown
        // yet.
        return zenleLixProvider.isPlayServicesAvailable() && !dataLoggingConsentStateProvider.wasConsentShown()
    }

}
