/*
 * Callback for loading the current name: it formats the StreamingDeviceName with the presenter's
 * formatter and shows the result on the presenter's view.
 */
package com.ixtatix.sysazo.presentation.edit

import app.streaming.StreamingDeviceName

class SetCurrentNameForNameHandler(
    private val presenter: StreamerDeviceEditPresenter
) : (StreamingDeviceName) -> Unit {

    override fun invoke(deviceName: StreamingDeviceName) {
        val currentName = presenter.deviceNameFormatter.format(deviceName)

        presenter.view.showDeviceName(currentName)
    }
}
