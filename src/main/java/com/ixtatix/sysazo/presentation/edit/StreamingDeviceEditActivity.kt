/*
 * Screen for renaming or forgetting one streaming device, found by the MAC address in the
 * launching intent. initViews reads that address, sets the name field's caption and attaches one
 * listener class to all three buttons, each with its own index. The listener works through the
 * presenter returned by getLifecycleHelper: it calls the model, observes results on the UI
 * scheduler and registers each subscription with addDisposable. Results return to the view methods
 * here, which show errors or dialogs. Every dialog is shown through dialogManager, so close() can
 * dismiss whichever one it currently holds.
 */
package com.ixtatix.sysazo.presentation.edit

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.common.view.DialogHolder
import com.weldefen.remotecontrol.R
import app.streaming.demo.presenter.RemovalResultConsumer
import app.streaming.demo.presenter.StreamingDeviceEditView
import app.streaming.MacAddress
import app.sysazo.removeresult.RemoveSdResultDialogFragment
import app.ui.base.BaseActivity
import app.util.helpers.setFullscreenMode
import com.ixtatix.sysazo.domain.ErrorType
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.android.synthetic.main.activity_streamingdevice_rename.*

class StreamingDeviceEditActivity : BaseActivity(), StreamingDeviceEditView {
    // Set only in initViews when the intent carries the "StreamingDeviceItem" extra; if the extra
    // is missing, getMacAddress throws UninitializedPropertyAccessException.
    lateinit var streamingDeviceMacAddress: MacAddress
    // Must be assigned before initViews runs, because initViews reads its navigator for any
    // restored result dialog.
    lateinit var presenter: StreamerDeviceEditPresenter
    // Holds the dialog last shown through it, which close() dismisses.
    lateinit var dialogManager: DialogHolder

    override fun getLayoutResId() = R.layout.activity_streamingdevice_rename

    override fun initViews() {
        setFullscreenMode()

        // A missing extra is skipped silently, so the failure only appears later, when the address
        // is first read.
        intent.getStringExtra("StreamingDeviceItem")?.let {
            streamingDeviceMacAddress = MacAddress(it)
        }

        // The caption shows the name limit, formatted into the string resource.
        nameEditText.setTopCaptionTextView(
            getString(
                R.string.sysazo_editname_validation_condition,
                // maximum length of a device name
                20
            )
        )

        // These indices must match the branches in ButtonClickListener.onClick.
        closeBtn.setOnClickListener(ButtonClickListener(0, this))
        saveBtn.setOnClickListener(ButtonClickListener(1, this))
        forgetBtn.setOnClickListener(ButtonClickListener(2, this))

        // A result dialog restored after a configuration change gets this screen's navigator back
        // as its listener; the old one belonged to the destroyed activity.
        (supportFragmentManager.findFragmentByTag(RemoveSdResultDialogFragment.TAG) as? RemoveSdResultDialogFragment)
            ?.resultListener = presenter.streamingDeviceEditNavigator
    }

    // Routes all three buttons through one class, keyed by buttonIndex; an index other than 0, 1
    // or 2 does nothing.
    class ButtonClickListener(
        val buttonIndex: Int,
        private val activity: StreamingDeviceEditActivity
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            // 0: close, 1: save, 2: forget
            when (buttonIndex) {
                0 -> {
                    activity.lifecycleHelper.streamingDeviceEditNavigator.activity.finish()
                }

                1 -> {
                    activity.lifecycleHelper.apply {
                        // Inside apply, view refers to the presenter's view, so the address comes
                        // from getMacAddress and the text from the edit field as it is at the
                        // moment of the tap.
                        val renameResult = streamingDeviceModel.renameDevice(
                            this.view.getMacAddress(),
                            activity.nameEditText.text
                        ).observeOn(schedulersProvider.ui())

                        // The subscription is handed to the presenter, so it can be disposed with
                        // the screen; both callbacks run on the UI thread because of observeOn.
                        addDisposable(renameResult.subscribeBy(
                            onComplete = saveSuccessCallback(activity.lifecycleHelper),
                            onError = saveErrorCallback(activity.lifecycleHelper)
                        ))
                    }
                }
                2 -> {
                    activity.lifecycleHelper.apply {
                        // Forgetting starts with a check of the hearing aid connection, not with
                        // the removal itself; the callbacks choose what happens next.
                        val isHiConnected =
                            haConnectedModel.isAllHearingAidConnected().toSingle()
                                .observeOn(
                                    schedulersProvider.ui()
                                )
                        addDisposable(isHiConnected.subscribeBy(
                            onSuccess = forgetSuccessCallback(activity.lifecycleHelper),
                            onError = forgetErrorCallback(activity.lifecycleHelper)
                        ))
                    }
                }
            }
        }
    }

    override fun getMacAddress(): MacAddress {
        return streamingDeviceMacAddress
    }

    // Returns the same presenter instance held in the presenter field.
    override fun getLifecycleHelper(): StreamerDeviceEditPresenter = presenter


    override fun showDeviceName(streamingDeviceName: String) {
        nameEditText.setText(streamingDeviceName)
    }

    // Each error type puts its own message on the name field rather than opening a dialog.
    override fun showError(errorType: ErrorType) {
        when (errorType) {
            ErrorType.NAME_EMPTY ->
                nameEditText.setErrorText(
                    getString(R.string.sysazo_editname_validation_warning_namecannotbeempty)
                )
            ErrorType.NAME_TOO_LONG -> nameEditText.setErrorText(
                getString(
                    R.string.sysazo_editname_validation_warning_nametoolong
                )
            )
            ErrorType.NAME_ALREADY_EXIST -> nameEditText.setErrorText(
                getString(
                    R.string.sysazo_editname_validation_warning_namealreadyexists
                )
            )
        }
    }

    override fun showConfirmationDialog() {
        val forgetDeviceDialogTitle =
            getString(R.string.sysazo_forgetdevice_confirmationpopup_header)
        val forgetDeviceDialogBody =
            getString(R.string.sysazo_forgetdevice_confirmationpopup_description)
        val yes = getString(R.string.text_yes)
        val no = getString(R.string.text_no)

        val dialog = AlertDialog.Builder(this).setTitle(forgetDeviceDialogTitle)
            .setMessage(forgetDeviceDialogBody)
            .setPositiveButton(yes) { dialogInterface, _ ->
                val dialog = (dialogInterface as AlertDialog)
                // Both buttons are disabled before the removal chain starts, so another tap cannot
                // start a second chain.
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = false
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).isEnabled = false
                lifecycleHelper.apply {
                    // andThen removes the settings only after removeDevice completes; if
                    // removeDevice fails, removeSettings is not run and RemovalResultConsumer
                    // receives the error.
                    val removeDevice = streamingDeviceModel
                        .removeDevice(streamingDeviceMacAddress)
                        .andThen(streamingDeviceModel.removeSettings(streamingDeviceMacAddress))
                        .observeOn(schedulersProvider.ui()).subscribe(
                            RemovalResultConsumer(lifecycleHelper, streamingDeviceMacAddress)
                        )
                    addDisposable(
                        removeDevice
                    )
                }
            }
            .setNegativeButton(no) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            .setCancelable(false)
            .create()
        // Routing the dialog through dialogManager lets close() reach it later.
        dialogManager.show(dialog)
    }

    override fun showNotAllHearingAidConnectedErrorDialog() {
        val hearingDisconnectedHeader =
            getString(R.string.sysazo_forgetdevice_hidisconnected_header)
        val hearingDisconnectedContent =
            getString(R.string.sysazo_forgetdevice_hidisconnected_content)
        val hearingDisconnectedConfirmation =
            getString(R.string.sysazo_forgetdevice_hidisconnected_confirmation)

        val dialog = AlertDialog.Builder(this).setTitle(hearingDisconnectedHeader)
            .setMessage(hearingDisconnectedContent)
            .setPositiveButton(hearingDisconnectedConfirmation) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            .setCancelable(true)
            .create()
        dialogManager.show(dialog)
    }

    override fun close() {
        // When dialogManager holds no dialog, the call does nothing.
        dialogManager.dialog?.dismiss()
    }

}
