/*
 * Turns a failure from accepting the linking invitation into a reaction on the confirmation
 * screen. No-network, API, wrong-code and unrecognised errors each show a dialog on the screen. An
 * authorization failure leaves the screen by navigating up. An expired code moves to the
 * expired-code screen.
 */
package com.ixtatix.linking.confirmation.presentation

import app.linking.confirmation.nav.ConfirmationPresenter as VelnoMexConfirmationPresenter

import com.ixtatix.common.utility.NetworkError
import app.linking.R
import com.ixtatix.linking.domain.LinkingCodeExpiredError
import com.ixtatix.linking.domain.LinkingCodeNotFoundError
import com.ixtatix.ui.dialogs.DialogFactory

class ConfirmationErrorHandler(
    private val presenter: VelnoMexConfirmationPresenter
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        val view = presenter.view

        // The when takes the first branch whose type matches. Any error not listed falls through
        // to the generic server-side error dialog.
        when (error) {
            is NetworkError.NoNetworkError -> view.dialogManager.show(DialogFactory.createNoConnectionDialog(view.requireContext()))
            is NetworkError.ApiError -> view.showErrorDialog()
            is NetworkError.NotAuthorizedException -> presenter.navigator.navigableView.navController.navigateUp()
            is LinkingCodeNotFoundError -> {
                // A wrong code gets a one-button dialog, and the user stays on this screen.
                view.dialogManager.show(
                    DialogFactory.buildPositiveDialog(
                        view.requireContext(),
                        message = view.getString(R.string.myclinics_codeinput_error_incorrectcode),
                        positiveButtonMessage = view.getString(R.string.text_okay)
                    )
                )
            }
            is LinkingCodeExpiredError -> {
                // An expired code leaves the confirmation screen through the nav action to the
                // expired-code fragment.
                presenter.navigator.navigableView.getNavController().navigate(
                    R.id.action_velnoMexConfirmationFragment_to_velnoMexLinkingCodeExpiredFragment
                )
            }
            else -> view.showErrorDialog()
        }
    }
}
