/*
 * Turns each My Account event into an action on the presenter. A consent change waits for the
 * connectivity check, and its result goes to a withdraw consumer. The marketing toggle is matched
 * against the GDPR consent state. Sign-out asks the view for confirmation. The data location item
 * refreshes the host selection before asking the server whether a country can be set. Each
 * subscription is registered through addDisposable.
 */
package com.ixtatix.remotecontrol.presentation.settings.myAccount

import datalocation.repository.CanSetUserCountryMapper
import app.myaccount.consents.MyAccountConfigurationProvider.MyAccountEvent
import app.myaccount.consents.WithdrawConsentConsumer
import com.ixtatix.domain.ConsentType
import io.reactivex.rxkotlin.subscribeBy

class MyAccountEventHandler(
    private val presenter: MyAccountPresenter
) : (MyAccountEvent) -> Unit {
    override fun invoke(event: MyAccountEvent) {
        when (event) {
            is MyAccountEvent.ConsentChangedEvent -> presenter.addDisposable(
                presenter.networkChangeModel
                    .checkConnected()
                    .subscribe(WithdrawConsentConsumer<Boolean>(presenter, event))
            )
            is MyAccountEvent.MarketingConsentChangedEvent -> {
                val agreedGdprConsent = presenter.myAccountConsentStateModel.isGdprConsentAgreed()

                // Case order matters. Checked with GDPR agreed updates the marketing consent, and
                // checked without it shows the not-confirmed dialog. Unchecked with GDPR agreed
                // offers the withdraw dialog, and unchecked without GDPR agreement does nothing.
                when {
                    event.isChecked && agreedGdprConsent -> {
                        presenter.navigator.updateConsents(ConsentType.MARKETING)
                    }
                    event.isChecked -> {
                        presenter.view.showConsentNotConfirmedDialog()
                    }
                    !event.isChecked && agreedGdprConsent -> {
                        presenter.view.showWithdrawMarketingConsentDialog()
                    }
                }
            }
            is MyAccountEvent.SignOutEvent -> {
                presenter.view.showAskForLogout()
            }
            is MyAccountEvent.DataLocationNavigationEvent -> {
                // The country check starts only after the host selection update completes. An
                // error in any step before onErrorReturnItem becomes false, so the user sees the
                // service-unavailable message rather than the stack-trace handler running.
                presenter.addDisposable(
                    presenter.dataLocationMigrationAvailabilityModel
                        .dataLocationRepository
                        .updateHostSelection()
                        .andThen(
                            presenter
                                .dataLocationMigrationAvailabilityModel
                                .dataLocationRepository
                                .dataLocationApi
                                .canSetUserCountry()
                        )
                        .map(
                            CanSetUserCountryMapper.INSTANCE as io.reactivex.functions.Function<Any, Boolean>
                        )
                        .onErrorReturnItem(false)
                        .subscribeOn(presenter.schedulersProvider.io())
                        .observeOn(presenter.schedulersProvider.ui())
                        .subscribeBy(
                            onError = HandleDataLocationItemErrorHandler,
                            onSuccess = HandleDataLocationItemConsumer(presenter)
                        )
                )
            }
        }
    }
}
