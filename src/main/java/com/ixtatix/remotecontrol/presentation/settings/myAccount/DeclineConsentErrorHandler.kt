/*
 * Passes every error to the presenter's handleError, which picks the popup.
 */
package com.ixtatix.remotecontrol.presentation.settings.myAccount

class DeclineConsentErrorHandler(private val presenter: MyAccountPresenter): (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        presenter.handleError(throwable)
    }
}
