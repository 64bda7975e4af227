/*
 * Maps an error to user feedback. No network shows a no-connection dialog. API and
 * service-unavailable errors show the service-unavailable message. An unauthorized error finishes
 * the navigator's activity.
 */
package com.ixtatix.datalocation.selectcountry

import selectcountry.datalocation.DataLocationSelectCountryPresenter
import com.ixtatix.common.utility.NetworkError
import com.ixtatix.networkstate.repository.ServiceUnavailableError
import com.ixtatix.ui.dialogs.DialogFactory

class DataLocationSelectCountryPresenterOnSaveButtonPressed2(private val presenter: DataLocationSelectCountryPresenter) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        // Any other error type is rethrown, so it reaches whoever invoked this handler instead of
        // being swallowed.
        when (error) {
            is NetworkError.NoNetworkError -> presenter.view.dialogManager.show(
                DialogFactory.createNoConnectionDialog(
                    presenter.view.requireContext()
                )
            )
            is NetworkError.ApiError -> presenter.view.displayServiceUnavailableError()
            is ServiceUnavailableError -> presenter.view.displayServiceUnavailableError()
            is NetworkError.NotAuthorizedException -> presenter.navigator.fragmentActivity.finish()
            else -> throw error
        }
    }
}
