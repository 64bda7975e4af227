/*
 * Error callback for saving that shows StreamingDeviceSaveError through its own ErrorType and
 * sends every other Throwable to the presenter's general onError.
 */
package com.ixtatix.sysazo.presentation.edit

import com.ixtatix.sysazo.error.StreamingDeviceSaveError

class SaveButtonClickedErrorHandler(
    private val presenter: StreamerDeviceEditPresenter
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        // The type check unwraps save errors, so only unknown failures reach the general handler.
        if (throwable is StreamingDeviceSaveError) {
            presenter.view.showError(throwable.type)
        } else {
            presenter.onError(throwable)
        }
    }
}
