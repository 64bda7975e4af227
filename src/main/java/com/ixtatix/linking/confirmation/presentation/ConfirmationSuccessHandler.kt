/*
 * Runs when accepting the invitation completes without error. It marks the hosting activity's
 * result as OK, then navigates to the success screen with the invitation wrapped in
 * LinkingSuccessfulArguments.
 */
package com.ixtatix.linking.confirmation.presentation

import app.linking.confirmation.nav.ConfirmationPresenter as VelnoMexConfirmationPresenter
import app.linking.confirmation.nav.ConfirmationToSuccessDirections
import app.linking.confirmation.nav.NavMarker

import android.app.Activity
import app.util.helpers.navigateTo
import com.ixtatix.linking.success.domain.LinkingSuccessfulArguments

class ConfirmationSuccessHandler(
    private val presenter: VelnoMexConfirmationPresenter
) : () -> Unit {

    override fun invoke() {

        val linkingNavigator = presenter.navigator
        // The invitation is read from the presenter's arguments each time this runs.
        val invitation = presenter.arguments.invitation

        with(linkingNavigator) {
            // The result is set before navigating, so the activity reports OK whenever it finishes
            // after a successful link.
            activity.setResult(Activity.RESULT_OK)
            navigableView.navigateTo(
                ConfirmationToSuccessDirections(
                    LinkingSuccessfulArguments(invitation), NavMarker()
                )
            )
        }
    }
}
