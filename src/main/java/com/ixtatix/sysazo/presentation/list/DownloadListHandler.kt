/*
 * Receives the downloaded device list: an empty list closes the view, and any other list goes to
 * the view to display.
 */
package com.ixtatix.sysazo.presentation.list

import app.streaming.StreamingDevice
import app.sysazo.list.StreamingDeviceListPresenter

class DownloadListHandler(
    private val presenter: StreamingDeviceListPresenter
) : (List<StreamingDevice>) -> Unit {
    override fun invoke(items : List<StreamingDevice>) {
        if (items.isEmpty()) {
            presenter.view.dismiss()
        } else {
            presenter.view.showStreamingDeviceList(items)
        }
    }
}
