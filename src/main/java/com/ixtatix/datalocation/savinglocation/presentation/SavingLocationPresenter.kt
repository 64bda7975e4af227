/*
 * Saves the country the user picked and then moves to a result screen. On start, the presenter
 * refreshes the host selection and sends the country code to the data-location API. It turns the
 * first response into a status key, and MigrationStatusChecker resolves that key into a country
 * selection. A Selected result opens the next data-location screen, and an Unselected result or
 * any error opens the saving-failure screen. Once the request ends, signOut runs.
 */
package com.ixtatix.datalocation.savinglocation.presentation

import app.auth.onecustomer.SignOutEmitter
import app.auth.signup.AuthDependencies
import app.auth.signup.SignOutAction
import datalocation.repository.StatusKeyMapper
import datalocation.saving.SavingLocationModel
import datalocation.saving.SavingLocationNavigator
import datalocation.saving.navigation.MigrationStatusChecker
import app.datalocation2.CountrySelection
import app.scheduling.SchedulersProvider
import app.ui.base.LifecycleHelper
import app.util.helpers.subscribeOnScheduler
import io.reactivex.internal.operators.completable.CompletableFromSingle as f
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.rxkotlin.subscribeBy
import io.swagger.client.model.SetUserCountryInput
import io.swagger.client.model.SetUserCountryResponse
import com.ixnovik.auth.domain.AuthenticationAction
import app.datalocation2.StatusKey
import javax.inject.Inject

class SavingLocationPresenter @Inject constructor(
        private val savingLocationArguments: SavingLocationArguments,
        private val authenticationSignOutModel: AuthDependencies,
        @JvmField val savingLocationModel: SavingLocationModel,
        private val savingLocationNavigator: SavingLocationNavigator,
        private val schedulersProvider: SchedulersProvider
) : LifecycleHelper() {

    override fun onStart() {
        // The value of this country's code is what setUserCountry receives.
        val selectedCountry = savingLocationArguments.country
        // Only the first status key is used, and firstOrError fails with NoSuchElementException if
        // the call completes without emitting, which lands in onError. Of the two subscribeOn
        // calls, the one nearer the source (the model's io scheduler) decides where the request
        // runs. doAfterTerminate fires after success or error but not on disposal.
        scheduleOnLifecycle(
                savingLocationModel.dataLocationRepository
                        .updateHostSelection()
                        .andThen(savingLocationModel.dataLocationRepository.dataLocationApi.setUserCountry(
                                SetUserCountryInput().countryCode(selectedCountry.countryCode.value)
                        ))
                        .map(StatusKeyMapper.INSTANCE as io.reactivex.functions.Function<SetUserCountryResponse, StatusKey>)
                        .firstOrError()
                        .subscribeOn(savingLocationModel.schedulersProvider.io())
                        .flatMap(MigrationStatusChecker<Any, Any>(this))
                        .doAfterTerminate(Action { signOut() })
                        .subscribeOn(schedulersProvider.io())
                        .observeOn(schedulersProvider.ui())
                        .subscribeBy(

                                onSuccess = {
                                    when (it) {
                                        is CountrySelection.Selected -> {
                                            savingLocationNavigator.navigateToNorleRexDataLocationFragment()
                                        }
                                        is CountrySelection.Unselected -> {
                                            savingLocationNavigator.navigateToSavingFailDataLocationFragment()
                                        }
                                    }
                                },
                                onError = {
                                    savingLocationNavigator.navigateToSavingFailDataLocationFragment()
                                }
                        )
        )
    }

    /**
     * Runs SignOutAction first and then a Single built from SignOutEmitter on the repository's
     * public client application. Wrapping it as a Completable drops the Single's value, and
     * subscribe() starts it at once with no handlers, returning its Disposable.
     */
    fun signOut(): Disposable {
        return f(
                Completable.fromAction(SignOutAction(authenticationSignOutModel))
                        .andThen(
                                Single.create(SignOutEmitter<AuthenticationAction>(
                                        authenticationSignOutModel.authenticationRepository.publicClientApplication
                                ))
                        )
        )
                .subscribeOn(authenticationSignOutModel.schedulersProvider.io())
                .subscribeOnScheduler(schedulersProvider.io()).subscribe()
    }

}
