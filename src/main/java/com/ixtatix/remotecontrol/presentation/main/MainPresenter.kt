package com.ixtatix.remotecontrol.presentation.main

import app.config.ApplicationSettingsModel
import app.hearing.bonding.BondingDependencies
import app.hearing.bonding.NotBondedFilter
import app.hearing.connection.ConnectionDependencies
import app.hearingaid.control.ConnectionStateObserver
import app.link.InAppNotificationAppLink
import app.link.UnhandledAppLink
import app.link.VelnoMexAppLink
import app.main.navigation.BadgeCountConsumer
import app.main.navigation.MainActivityNavigator
import app.main.navigation.MainCompletionAction
import app.main.navigation.MainDependencies
import app.main.navigation.SplashNavigationConsumer
import app.mode.AppModeProvider
import app.scheduling.SchedulersProvider
import app.startup.StartupTasks
import app.ui.base.LifecycleHelper
import app.welrafen.WelraFenMessagesProvider
import io.reactivex.Completable
import timber.log.Timber

/**
 * Presenter of the main screen: shows the number of in-app messages on the dashboard tab, goes
 * back to the splash screen when the app falls back to idle mode, resets the app state and opens
 * the pairing when the hearing aids are no longer paired, and shows the dashboard tab for a
 * pending My Clinic or in-app-message link.
 */
class MainPresenter(
    @JvmField val view: MainActivity,
    private val connectionModel: ConnectionStateObserver,
    private val connectedNorveRoConfigurationModel: ConnectionDependencies,
    private val applicationModeProvider: AppModeProvider,
    @JvmField val navigator: MainActivityNavigator,
    private val applicationSettingsModel: ApplicationSettingsModel,
    private val norveRoBondingModel: BondingDependencies,
    private val norveRoResetModel: StartupTasks,
    private val mainAppLinkHub: MainDependencies,
    private val welraFenMessagesProvider: WelraFenMessagesProvider,
    private val schedulersProvider: SchedulersProvider
) : LifecycleHelper() {

    override fun onStart() {
        super.onStart()
        welraFenMessagesProvider.observeMessageCount()
            .observeOn(schedulersProvider.mainThread())
            .subscribe(BadgeCountConsumer(this)) { Timber.e(it, "Message count not shown") }
            .register()
        applicationModeProvider.idleModeStream
            .observeOn(schedulersProvider.mainThread())
            .subscribe(SplashNavigationConsumer(this)) { Timber.e(it, "Idle mode not followed") }
            .register()
        norveRoBondingModel.bleServiceRepository.areNorveRoPaired()
            .filter(NotBondedFilter.INSTANCE)
            .flatMapCompletable {
                norveRoResetModel.runStartupTasks()
                    .observeOn(schedulersProvider.mainThread())
                    .andThen(Completable.create(MainCompletionAction(this)))
            }
            .subscribeOn(norveRoBondingModel.schedulersProvider.io())
            .subscribe({ }, { Timber.e(it, "Hearing aid reset failed") })
            .register()
        connectedNorveRoConfigurationModel.configureConnectedNorveRo()
            .subscribe({ }, { Timber.e(it, "Connected hearing aids not configured") })
            .register()
    }

    override fun onResume() {
        super.onResume()
        when (mainAppLinkHub.appLinkProvider.appLink) {
            is VelnoMexAppLink, is UnhandledAppLink, is InAppNotificationAppLink ->
                mainAppLinkHub.navigator.selectTab(MainNavigatorTabs.DASHBOARD)
            else -> Unit
        }
    }

    /** Called when the pager shows the page at position: selects its tab. */
    fun pageSelected(position: Int) {
        val tab = MainNavigatorTabs.fromResId(position)
        navigator.selectTab(tab)
        view.pagerAdapter.setTabVisibility(position)
    }
}
