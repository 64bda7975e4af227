/*
 * Presents the My Account settings screen. bind rebuilds the item list each time
 * settingsConfigurationChange emits: it runs the consent-settings functions on the io scheduler
 * and hands the list to the fragment's adapter on the ui scheduler. Its public fields are read by
 * this package's handler, consumer and action classes, which send errors back through handleError.
 * logout runs a connectivity check, then the pre-sign-out function.
 */
package com.ixtatix.remotecontrol.presentation.settings.myAccount

import app.auth.signup.AuthDependencies
import app.datalocation.CountrySuggester
import app.datalocation.DataLocationHolder
import app.myaccount.consents.ConsentChecker
import app.myaccount.consents.ConsentNavigationDelegate
import app.myaccount.consents.ConsentSettingsFunction
import app.myaccount.consents.ConsentSettingsMapper
import app.myaccount.consents.MyAccountConfigurationProvider
import app.myaccount.consents.PreSignOutFunction
import app.myaccount.consents.SettingsToItemsFunction
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Provider
import app.ifttt.query.IftttManager
import app.network.gate.NetworkStatusGate
import app.scheduling.SchedulersProvider
import app.ui.base.LifecycleHelper
import com.ixtatix.common.utility.NetworkError
import settings.navigation.SettingItem
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.rxkotlin.subscribeBy

/**
 * The default settingsConfigurationChange already holds Unit, so bind builds the items once at
 * once, with no explicit emit.
 */
class MyAccountPresenter @JvmOverloads constructor(
    @JvmField val view: MyAccountFragment,
    @JvmField val myAccountConfigurationProvider: MyAccountConfigurationProvider,
    @JvmField val authenticationSignOutModel: AuthDependencies,
    @JvmField val iftttSettingsModel: IftttManager,
    @JvmField val networkChangeModel: NetworkStatusGate,
    @JvmField val myAccountConsentStateModel: ConsentChecker,
    @JvmField val dataLocationSelectedCountryRepository: CountrySuggester,
    @JvmField val dataLocationMigrationAvailabilityModel: DataLocationHolder,
    @JvmField val navigator: ConsentNavigationDelegate,
    @JvmField val schedulersProvider: SchedulersProvider,
    @JvmField val settingsConfigurationChange: BehaviorProcessor<Unit> = BehaviorProcessor.createDefault(Unit)
) : LifecycleHelper() {

    /**
     * Triggers a rebuild of the settings items.
     */
    fun emitSettingsConfigurationChange() {
        settingsConfigurationChange.onNext(Unit)
    }

    fun handleError(error: Throwable?) {
        // Only NetworkError.NoNetworkError gets the no-internet popup; any other error, or null,
        // gets the generic one.
        if (error is NetworkError.NoNetworkError) {
            view.showNoInternetConnectionPopUp()
        } else {
            view.showSomethingWentWrongPopUp()
        }
    }

    override fun bind() {
        // onBackpressureLatest, together with a flatMapSingle concurrency of 1, lets one rebuild
        // run at a time and collapses bursts of signals to the latest. An error ends the
        // subscription, so later signals rebuild nothing.
        settingsConfigurationChange
            .onBackpressureLatest()
            .flatMapSingle(ConsentSettingsFunction<Unit, Any>(this) as io.reactivex.functions.Function<Unit, Single<Any>>, false, 1)
            .map(ConsentSettingsMapper<Any, Any>(this))
            .flatMapSingle(SettingsToItemsFunction<Any, Any>(this) as io.reactivex.functions.Function<Any, Single<List<SettingItem>>>, false, 1)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
            .subscribeBy(
                onError = {
                    // Errors while building the items are shown to the user.
                    handleError(it)
                },
                onNext = { items: List<SettingItem> ->
                    view.adapter.let {
                        // The whole list is replaced, and notifyDataSetChanged redraws every row.
                        it.items = items
                        it.notifyDataSetChanged()
                    }
                }
            )
            .let { addDisposable(it) }
    }

    /**
     * Runs after the sign-out on the main thread: leaves the screen and ends the IFTTT session of
     * the signed-out user.
     */
    @JvmField
    val signOutCompletion: Provider<Completable> = Provider {
        // Each get() builds a new Completable. The navigation and the IFTTT logout run only when
        // it is subscribed, on the ui scheduler.
        Completable.fromAction(LogoutNavigationAction(this)).subscribeOn(schedulersProvider.ui())
    }

    /**
     * Signs the user out when the phone is online (else the no-internet popup): the pre-sign-out
     * actions, the sign-in client's sign-out, then [signOutCompletion].
     */
    fun logout() {
        // Errors from any step reach LogoutErrorHandler on the ui scheduler.
        networkChangeModel.checkConnected()
            .flatMapCompletable(PreSignOutFunction<Boolean, Completable>(this) as io.reactivex.functions.Function<Boolean, Completable>)
            .observeOn(schedulersProvider.ui())
            .subscribeBy(onError = LogoutErrorHandler(this))
            .let { addDisposable(it) }
    }
}
