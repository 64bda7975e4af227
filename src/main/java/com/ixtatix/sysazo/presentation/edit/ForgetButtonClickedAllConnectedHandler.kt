/*
 * Function object that takes the "all connected" result of a forget request and opens one of two
 * dialogs on the presenter's view.
 */
package com.ixtatix.sysazo.presentation.edit

class ForgetButtonClickedAllConnectedHandler(
    private val presenter: StreamerDeviceEditPresenter
) : (Boolean) -> Unit {

    override fun invoke(allConnected: Boolean) {
        // Only when every device is connected does the user get the confirmation dialog; otherwise
        // they get an error dialog.
        if (allConnected) {
            presenter.view.showConfirmationDialog()
        } else {
            presenter.view.showNotAllHearingAidConnectedErrorDialog()
        }
    }
}
