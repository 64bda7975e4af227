/*
 * Reports a failure, received as a Throwable, through the presenter's view.
 */
package com.ixtatix.remotecontrol.presentation.settings.about

import com.ixtatix.common.utility.NetworkError
import settings.about.navigation.AboutAppPresenter

class PrivacyPolicyErrorHandler(private val presenter: AboutAppPresenter) : Function1<Throwable, Unit> {

    override fun invoke(error: Throwable) {
        // Only NoNetworkError selects the offline state; every other throwable falls through to
        // the general load error.
        if (error is NetworkError.NoNetworkError) {
            presenter.view.showOffline()
        } else {
            presenter.view.showLoadError()
        }
    }
}
