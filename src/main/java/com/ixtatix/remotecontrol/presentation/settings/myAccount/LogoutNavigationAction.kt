/*
 * Navigates up from the screen first, then calls logoutUser(true) on the presenter's IFTTT
 * manager.
 */
package com.ixtatix.remotecontrol.presentation.settings.myAccount

import androidx.navigation.fragment.findNavController

class LogoutNavigationAction(private val presenter: MyAccountPresenter): () -> Unit {
    override fun invoke() {
        presenter.navigator.view.findNavController().navigateUp()
        presenter.iftttSettingsModel.logoutUser(true)
    }
}
