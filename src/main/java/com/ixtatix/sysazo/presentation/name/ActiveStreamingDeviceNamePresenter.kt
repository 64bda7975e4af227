/*
 * Ties a dialog to three repository streams, each handed to register and observed on the UI
 * scheduler: a loading state leads to the selected device's formatted name, an empty state arms
 * the click to open the device list, and the Bluetooth flag shows or hides the dialog.
 */
package com.ixtatix.sysazo.presentation.name

import app.ui.base.BasePresenter
import app.scheduling.SchedulersProvider
import app.devices.pairing.DeviceRepository
import app.devices.pairing.EmptyState
import app.devices.pairing.LoadingState
import app.sysazo.list.navigation.ListNavigator
import app.sysazo.name.DefaultNameProvider
import app.sysazo.name.DialogController
import io.reactivex.rxkotlin.subscribeBy

internal class ActiveStreamingDeviceNamePresenter constructor(
    private val streamingDeviceModel: DeviceRepository,
    private val streamingDeviceNameFormatter: DefaultNameProvider,
    val streamingDeviceListNavigator: ListNavigator,
    private val schedulersProvider: SchedulersProvider) : BasePresenter<DialogController>() {

    override fun bind(view: DialogController) {
        register(streamingDeviceModel
            .observeDeviceState()
            .ofType(LoadingState::class.java)
            .flatMap { streamingDeviceModel.observeSelectedDevice() }
            .observeOn(schedulersProvider.ui())
            .subscribeBy { streamingDevice ->
                view.dismiss()
                view.setMessage(streamingDeviceNameFormatter.format(streamingDevice))
            })

        register(streamingDeviceModel
            .observeDeviceState()
            .ofType(EmptyState::class.java)
            .observeOn(schedulersProvider.ui())
            .subscribeBy {
                // The listener is set again on every EmptyState, and a click dismisses the dialog
                // before navigating to the list.
                view.setClickListener { dialog, which ->
                    dialog.dismiss()
                    streamingDeviceListNavigator.showList()
                }
            })

        register(streamingDeviceModel
            .observeBluetoothEnabled()
            .distinctUntilChanged()
            .observeOn(schedulersProvider.ui())
            .subscribe {isEnabled ->
                if (isEnabled) {
                    view.dismiss()
                } else {
                    view.show()
                }
            })
    }
}
