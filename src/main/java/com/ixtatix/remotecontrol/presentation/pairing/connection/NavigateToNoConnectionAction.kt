/*
 * When invoked, moves from the pairing connection screen to the no-connection screen, using the
 * nav controller from the presenter's navigator through CommonHelpers.navigateSafely.
 */
package com.ixtatix.remotecontrol.presentation.pairing.connection

import app.pairing.ui.connection.PairingConnectionPresenter
import app.util.helpers.CommonHelpers
import com.weldefen.remotecontrol.R

class NavigateToNoConnectionAction(private val presenter: PairingConnectionPresenter): () -> Unit {
    override fun invoke() {
        CommonHelpers.navigateSafely(
            presenter.navigator.navigableView.getNavController(),
            R.id.action_pairingConnectionFragment_to_noConnectionFragment
        )
    }
}
