package com.ixtatix.remotecontrol.presentation.settings.myAccount

import app.auth.signup.AuthDependencies
import app.datalocation.CountrySuggester
import app.datalocation.DataLocationHolder
import app.ifttt.query.IftttManager
import app.network.gate.NetworkStatusGate
import app.scheduling.SchedulersProvider
import app.ui.base.LifecycleHelper
import com.ixtatix.common.utility.NetworkError
import settings.navigation.SettingItem
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.rxkotlin.subscribeBy

/**
 * Presenter for the My Account settings screen. The change processor starts with one Unit, so
 * bind() builds the items once straight away.
 */
class MyAccountPresenter(
    val view: MyAccountFragment,
    val myAccountConfigurationProvider: MyAccountSettingsConfigurationProvider,
    val authenticationSignOutModel: AuthDependencies,
    val iftttSettingsModel: IftttManager,
    val networkChangeModel: NetworkStatusGate,
    val myAccountConsentStateModel: ConsentChecker,
    val dataLocationSelectedCountryRepository: CountrySuggester,
    val dataLocationMigrationAvailabilityModel: DataLocationHolder,
    val navigator: ConsentNavigationDelegate,
    val schedulersProvider: SchedulersProvider,
    val settingsConfigurationChange: BehaviorProcessor<Unit> = BehaviorProcessor.createDefault(Unit)
) : LifecycleHelper() {

    /**
     * Triggers a rebuild of the settings items.
     */
    fun emitSettingsConfigurationChange() {
        // Each emission runs the whole item pipeline in bind() again.
        settingsConfigurationChange.onNext(Unit)
    }

    /**
     * Only NoNetworkError gets the no-internet popup. Every other error, and null, gets the
     * generic popup.
     */
    fun handleError(error: Throwable?) {
        if (error is NetworkError.NoNetworkError) {
            view.showNoInternetConnectionPopUp()
        } else {
            view.showSomethingWentWrongPopUp()
        }
    }

    /**
     * Backpressure keeps only the latest pending change, so rapid emissions collapse into one
     * rebuild. The subscription is disposed with the presenter's lifecycle.
     */
    override fun bind() {
        settingsConfigurationChange
            .onBackpressureLatest()
            .c(ConsentSettingsFunction(this))
            .d(ConsentSettingsMapper(this))
            .c(SettingsToItemsFunction(this))
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
            .subscribeBy(
                onError = {
                    // Errors while building the items are ignored.
                },
                onNext = { items: List<SettingItem> ->
                    view.adapter.let {
                        // The whole list is replaced, so a full refresh is needed rather than
                        // per-item notifications.
                        it.items = items
                        it.notifyDataSetChanged()
                    }
                }
            )
            .let { addDisposable(it) }
    }
}
