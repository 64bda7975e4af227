/*
 * Forwards any error from the device-list download to the presenter's handleError, as a function
 * object.
 */
package com.ixtatix.sysazo.presentation.list

import app.sysazo.list.StreamingDeviceListPresenter

class DownloadListErrorHandler(
    private val presenter: StreamingDeviceListPresenter
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        presenter.handleError(error)
    }
}
