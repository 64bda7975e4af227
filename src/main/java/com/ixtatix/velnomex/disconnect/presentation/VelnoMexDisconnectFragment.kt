/*
 * Shows a screen for disconnecting from a clinic and wires its controls once the view is set up.
 * Screen entry is logged first, and then the shared screen identifier is updated. Cancel navigates
 * up through the presenter's navigator. Disconnect opens a confirmation dialog, and only its
 * positive button calls the presenter. Each tap is logged with its own trigger source before it
 * acts, and the presenter also serves as this fragment's lifecycle helper.
 */
package com.ixtatix.velnomex.disconnect.presentation

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.ui.base.BaseFragment
import app.common.view.DialogHolder
import app.logging.events.ScreenEnteredEvent
import app.hearing.logging.ScreenIdentifierHolder
import app.hearing.logging.LoggingActionsKt.logUiAction
import com.ixtatix.velnomex.R
import app.velnomex.disconnect.navigation.DisconnectPresenter
import app.consent2.NavControllerProvider
import app.util.view.ext.click.listener.throttle.setOnThrottledClickListener
import com.ixtatix.logging.events.ScreenIdentifier
import com.ixtatix.logging.events.UiActionEvent.TriggerSource
import com.ixtatix.logging.logger.wrapper.DataLoggingLoggerWrapper
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_my_clinic_disconnect.*

/**
 * Lets the user disconnect from their clinic after confirming in a dialog.
 */
class VelnoMexDisconnectFragment : BaseFragment(), NavControllerProvider {

    @Inject
    lateinit var presenter: DisconnectPresenter

    @Inject
    lateinit var dialogManager: DialogHolder

    override fun getLayoutResId() = R.layout.fragment_my_clinic_disconnect

    override fun initViews() {
        // Reports this screen together with the previously shown one
        DataLoggingLoggerWrapper.instance.log(
            requireActivity(),
            ScreenEnteredEvent(ScreenIdentifier.DISCONNECT_FROM_MY_CLINIC, ScreenIdentifierHolder.screenIdentifier)
        )
        // Must come after the log call, because the event reads the previous screen from this
        // holder; swapping the two would record this screen as its own predecessor.
        ScreenIdentifierHolder.screenIdentifier = ScreenIdentifier.DISCONNECT_FROM_MY_CLINIC

        navigationBar.setup {
            it.setBackNavigationFragment(this@VelnoMexDisconnectFragment)
        }

        velnoMexCancelDisconnectButton
            .setOnThrottledClickListener {
                logUiAction(
                    TriggerSource.DISCONNECT_FROM_MY_CLINIC_CANCEL,
                    ScreenIdentifier.DISCONNECT_FROM_MY_CLINIC
                )
                // Leaves at once with no confirmation, using the controller that the presenter's
                // navigator exposes rather than calling findNavController here.
                presenter.navigator.navigableView.getNavController().navigateUp()
            }

        velnoMexDisconnectButton
            .setOnThrottledClickListener {
                logUiAction(
                    TriggerSource.DISCONNECT_FROM_MY_CLINIC_DISCONNECT,
                    ScreenIdentifier.DISCONNECT_FROM_MY_CLINIC
                )
                // A fresh dialog is built on each accepted tap, and the throttled listener limits
                // how fast taps can stack dialogs.
                val dialog = AlertDialog.Builder(requireContext())
                    .setTitle(R.string.myclinics_disconnectfromyourclinic_dialog_title)
                    .setMessage(R.string.myclinics_disconnectfromyourclinic_dialog_description)
                    .setPositiveButton(
                        R.string.myclinics_disconnectfromyourclinic_dialog_button_confirm,
                        DialogInterface.OnClickListener { _, _ ->
                            logUiAction(
                                TriggerSource.DISCONNECT_FROM_MY_CLINIC_DIALOG_DISCONNECT,
                                ScreenIdentifier.DISCONNECT_FROM_MY_CLINIC
                            )
                            // The only path that starts disconnection; the negative button only
                            // logs, and dismissing the dialog by back or outside touch (it is
                            // cancelable) neither logs nor acts.
                            presenter.onDialogDisconnectButtonClicked()
                        })
                    .setNegativeButton(
                        R.string.myclinics_disconnectfromyourclinic_dialog_button_cancel,
                        DialogInterface.OnClickListener { _, _ ->
                            logUiAction(
                                TriggerSource.DISCONNECT_FROM_MY_CLINIC_DIALOG_CANCEL,
                                ScreenIdentifier.DISCONNECT_FROM_MY_CLINIC
                            )
                        })
                    .setCancelable(true)
                    .create()
                // The dialog is shown through the injected holder rather than by calling the
                // dialog's own show method.
                dialogManager.show(dialog)
            }
    }

    override fun getNavController(): NavController {
        // Resolved from this fragment's navigation host, so it is only valid while the fragment is
        // attached to a NavHost.
        return findNavController()
    }

    // The injected presenter is returned as this fragment's lifecycle helper.
    override fun getLifecycleHelper() = presenter

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
