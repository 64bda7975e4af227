package com.ixtatix.datalocation.savinglocation.presentation

import app.auth.onecustomer.SignOutEmitter
import app.auth.signup.AuthenticationSignOutModel
import app.auth.signup.SignOutAction
import datalocation.repository.StatusKeyMapper
import datalocation.saving.SavingLocationModel
import datalocation.saving.SavingLocationNavigator
import datalocation.saving.navigation.MigrationStatusChecker
import app.datalocation2.CountrySelection
import app.scheduling.SchedulersProvider
import app.ui.base.LifecycleHelper
import app.util.helpers.subscribeOnScheduler
import e0.b.b0.e.a.f
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.rxkotlin.subscribeBy
import io.swagger.client.model.SetUserCountryInput
import javax.inject.Inject

/**
 * Saves the country chosen on the previous screen, then opens either the saving success screen or
 * the saving fail screen.
 */
class SavingLocationPresenter @Inject constructor(
        private val savingLocationArguments: SavingLocationArguments,
        private val authenticationSignOutModel: AuthenticationSignOutModel,
        private val savingLocationModel: SavingLocationModel,
        private val savingLocationNavigator: SavingLocationNavigator,
        private val schedulersProvider: SchedulersProvider
) : LifecycleHelper() {

    override fun onStart() {
        val selectedCountry = savingLocationArguments.countryCustomer
        scheduleOnLifecycle(
                savingLocationModel.dataLocationRepository
                        .updateHostSelection()
                        .a(savingLocationModel.dataLocationRepository.userApi.setUserCountry(
                                SetUserCountryInput().countryCode(selectedCountry.countryCode.value)
                        ))
                        .map(StatusKeyMapper)
                        .a()
                        .b(savingLocationModel.schedulersProvider.io())
                        .a(MigrationStatusChecker(lifecycleHelper = this))
                        .a(Action { signOut() })
                        .b(schedulersProvider.io())
                        .a(schedulersProvider.ui())
                        .subscribeBy(

                                onSuccess = {
                                    when (it) {
                                        is CountrySelection.Selected -> {
                                            // A Selected result is the only outcome that reaches
                                            // the success screen.
                                            savingLocationNavigator.navigateToNorleRexDataLocationFragment()
                                        }
                                        is CountrySelection.Unselected -> {
                                            // An Unselected result goes to the same fail screen as
                                            // an error in onError, so every outcome ends on one of
                                            // the two result screens.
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
     * Runs SignOutAction on authenticationSignOutModel and a Single built from SignOutEmitter over
     * the repository's publicClientApplication, on the io scheduler. It returns the Disposable so
     * the caller can cancel the sign-out.
     */
    fun signOut(): Disposable {
        return f(
                Completable.fromAction(SignOutAction(authenticationSignOutModel))
                        .a(
                                Single.create(SignOutEmitter(
                                        authenticationSignOutModel.authenticationRepository.publicClientApplication
                                ))
                        )
        )
                .b(authenticationSignOutModel.schedulersProvider.io())
                .subscribeOnScheduler(schedulersProvider.io())
    }

}
