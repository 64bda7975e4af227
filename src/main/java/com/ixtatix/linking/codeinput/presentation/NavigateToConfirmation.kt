/*
 * Moves from code input to the confirmation screen. Each received invitation is packed into the
 * confirmation arguments together with the linking code held since construction.
 */
package com.ixtatix.linking.codeinput.presentation

import app.linking.codeinput.CodeInputPresenter
import app.linking.codeinput.ToConfirmationDirections
import app.linking.codeinput.ActionMarker
import com.ixtatix.linking.confirmation.domain.ConfirmationArguments
import com.ixtatix.linking.domain.Invitation
import com.ixtatix.myclinicstate.domain.LinkingCode

class NavigateToConfirmation(
	private val presenter: CodeInputPresenter,
	private val linkingCode: LinkingCode
) : (Invitation) -> Unit {
	override fun invoke(invitation: Invitation) {
		// The scope only serves to reach the presenter's navigator; nothing else on the presenter
		// is used.
		with(presenter) {
			navigator.navigableView.navController
				.navigate(
					ToConfirmationDirections(
						ConfirmationArguments(
							invitation,
							linkingCode
						), ActionMarker()
					)
				)
		}
	}
}
