/*
 * Shows the Bluetooth-state screen and wires it to a NoBluetoothPresenter that must be assigned
 * before initViews runs. On setup the screen entry is logged and recorded as the current screen. A
 * fragment argument is then copied into the presenter, and the two buttons are hooked up: one
 * leaves the screen or asks for Bluetooth to be turned on, and the other switches the app into
 * demo mode.
 */
package com.ixtatix.remotecontrol.presentation.pairing.bluetooth

import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.util.helpers.CommonHelpers
import com.weldefen.remotecontrol.R
import com.ixtatix.applicationmode.ApplicationMode
import app.consent2.NavControllerProvider
import app.dashboard.StatusBarFragment
import app.pairing.ui.nav.NavigateToMainAction
import app.pairing.ui.nav.NoBluetoothPresenter
import app.logging.events.ScreenEnteredEvent
import com.ixtatix.logging.events.ScreenIdentifier
import com.ixtatix.logging.logger.wrapper.DataLoggingLoggerWrapper
import app.hearing.logging.ScreenIdentifierHolder
import app.config.BuildConfig
import kotlinx.android.synthetic.main.fragment_no_bluetooth.*

class NoBluetoothFragment : StatusBarFragment(), NavControllerProvider {

    override fun getLayoutResId() = R.layout.fragment_no_bluetooth

    lateinit var presenter: NoBluetoothPresenter
    override fun getLifecycleHelper(): NoBluetoothPresenter = presenter

    override fun initViews() {
        // The event is built from the identifier held before this screen, and only afterwards is
        // the holder overwritten with BLUETOOTH_STATE, so the event carries both the new screen
        // and the previous one.
        ScreenEnteredEvent(
            ScreenIdentifier.BLUETOOTH_STATE, ScreenIdentifierHolder.screenIdentifier
        ).let {
            DataLoggingLoggerWrapper.logger.logScreen(
                requireActivity(), it
            )
            ScreenIdentifierHolder.screenIdentifier = ScreenIdentifier.BLUETOOTH_STATE
        }



        // If there are no arguments or the key is absent, this falls back to true.
        getLifecycleHelper()
            .bluetoothEnabled =
            arguments
                ?.getBoolean(
                    "PROBLEM_DURING_CONNECTION",
                    true
                )
                ?: true

        noBluetoothView
            .onTurnOnBluetoothButtonClicked = {
                getLifecycleHelper().run {
                    // The repository is checked again at click time, so a user who has turned
                    // Bluetooth on elsewhere simply leaves the screen.
                    if (bluetoothStateRepository.isEnabled()) {
                        leaveBluetoothScreen()
                    } else {
                        requestEnableBluetooth()
                    }
                }
            }
        tryWithoutConnectionButton
            .setOnClickListener {
                getLifecycleHelper().run {
                    // The demo-mode switch is subscribed with NavigateToMainAction, and the
                    // subscription is handed to the presenter's register.
                    register(pairingModel
                        .applicationModeController
                        .setApplicationMode(ApplicationMode.DEMO)
                        .subscribe(NavigateToMainAction(this)))
                }
            }
        // The demo button's visibility comes from the build flag and not from any runtime state.
        tryWithoutConnectionButton
            .also {
                CommonHelpers.setVisibilityOrDefault(it, BuildConfig.OFF_BLUETOOTH_DIALOG)
            }
    }

    override fun getNavController(): NavController = findNavController()
    override fun onDestroyView() {

        super.onDestroyView()
    }

}
