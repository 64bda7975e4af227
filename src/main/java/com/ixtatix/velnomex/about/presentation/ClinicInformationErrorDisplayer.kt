/*
 * Turns a failure into an error dialog, shown through the presenter view's dialog manager, so it
 * can serve as a (Throwable) -> Unit error callback.
 */
package com.ixtatix.velnomex.about.presentation

import about.presentation.AboutPresenter
import com.ixtatix.common.utility.NetworkError
import com.ixtatix.ui.dialogs.DialogFactory

class ClinicInformationErrorDisplayer(private val presenter: AboutPresenter) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        val dialogHolder = presenter.view.dialogManager
        val context = presenter.view.requireContext()
        // Only NetworkError.NoNetworkError gets the no-connection dialog; every other throwable,
        // whatever its cause, gets the server-side error dialog.
        val dialog = if (throwable is NetworkError.NoNetworkError) {
            DialogFactory.createNoConnectionDialog(context)
        } else {
            DialogFactory.createServerSideErrorDialog(context)
        }
        dialogHolder.show(dialog)
    }
}
