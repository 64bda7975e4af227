package com.ixtatix.remotecontrol.presentation.settings.myAccount

import datalocation.repository.CanSetUserCountryMapper
import com.ixtatix.domain.ConsentType
import io.reactivex.rxkotlin.subscribeBy

class MyAccountEventHandler(
    private val presenter: MyAccountPresenter
) : (MyAccountSettingsConfigurationProvider.ElementType) -> Unit {
    override fun invoke(event: MyAccountSettingsConfigurationProvider.ElementType) {
        // Each async branch adds its subscription to the presenter, so it is disposed with the
        // screen.
        when (event) {
            is MyAccountSettingsConfigurationProvider.ElementType.ConsentChangedEvent -> presenter.addDisposable(
                presenter.networkChangeModel
                    .checkConnected()
                    .c(WithdrawConsentConsumer(presenter, event))
            )
            is MyAccountSettingsConfigurationProvider.ElementType.MarketingConsentChangedEvent -> {
                val agreedGdprConsent = presenter.myAccountConsentStateModel.isGdprConsentAgreed()

                // Order matters. The second branch is reached only when GDPR consent is not
                // agreed. A withdrawal without GDPR consent does nothing.
                when {
                    event.agreed && agreedGdprConsent -> {
                        presenter.navigator.updateConsents(ConsentType.MARKETING)
                    }
                    event.agreed -> {
                        presenter.view.showConsentNotConfirmedDialog()
                    }
                    !event.agreed && agreedGdprConsent -> {
                        presenter.view.showWithdrawMarketingConsentDialog()
                    }
                }
            }
            is MyAccountSettingsConfigurationProvider.ElementType.SignOutEvent -> {
                presenter.view.showAskForLogout()
            }
            is MyAccountSettingsConfigurationProvider.ElementType.DataLocationNavigationEvent -> {
                // The host selection is updated before asking whether the country can be set. Any
                // failure in either step becomes false.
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
                            CanSetUserCountryMapper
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
