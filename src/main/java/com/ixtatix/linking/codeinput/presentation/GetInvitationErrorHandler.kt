/*
 * Turns an error into one reaction on the code-input presenter's view or navigator: a
 * no-connection or server error dialog, an inline validation error, navigation to the expired-code
 * screen, or cancelling the linking flow.
 */
package com.ixtatix.linking.codeinput.presentation

import app.linking.LinkingResourceIds
import app.linking.codeinput.CodeInputPresenter
import com.ixtatix.common.utility.NetworkError
import com.ixtatix.linking.codeinput.domain.ValidationError
import com.ixtatix.linking.domain.LinkingCodeExpiredError
import com.ixtatix.linking.domain.LinkingCodeNotFoundError
import com.ixtatix.ui.dialogs.DialogFactory

class GetInvitationErrorHandler(
	private val presenter: CodeInputPresenter
) : (Throwable) -> Unit {
	override fun invoke(error: Throwable) {

		// Errors that no branch matches end in the same server error dialog as ApiError, so a new
		// error type needs its own branch ahead of else.
		when (error) {
			is NetworkError.NoNetworkError ->
				presenter.view.dialogManager.show(
					DialogFactory.createNoConnectionDialog(presenter.view.requireContext())
				)

			is NetworkError.ApiError ->
				presenter.view.showServerErrorDialog()

			is NetworkError.NotAuthorizedException -> presenter.navigator.linkingNavigator.cancel()

			is LinkingCodeNotFoundError -> {
				// An unknown code is reported under the input field as REJECTED_BY_SERVER, not as
				// a dialog.
				presenter.view.showValidationError(
					ValidationError.REJECTED_BY_SERVER
				)
			}

			is LinkingCodeExpiredError -> {
				presenter.navigator.navigableView.navController.navigate(
					LinkingResourceIds.action_velnoMexCodeInputFragment_to_velnoMexLinkingCodeExpiredFragment
				)
			}
			else -> presenter.view.showServerErrorDialog()
		}
	}
}
