/*
 * Shows the screen for an error during connection, driven by a NoConnectionPresenter that must be
 * assigned before initViews. On setup the screen entry is logged and recorded. Start over clears
 * the pairing data and then runs NavigateToPairingListAction as the subscriber of that clear. The
 * navigation bar hides its navigation icon and offers a help menu item that opens the pairing help
 * screen.
 */
package com.ixtatix.remotecontrol.presentation.pairing.connection

import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.util.helpers.CommonHelpers
import com.weldefen.remotecontrol.R
import app.consent2.NavControllerProvider
import app.dashboard.StatusBarFragment
import app.pairing.ui.connection.NavigateToPairingListAction
import app.pairing.ui.connection.NoConnectionPresenter
import app.logging.events.ScreenEnteredEvent
import com.ixtatix.logging.events.ScreenIdentifier
import com.ixtatix.logging.logger.wrapper.DataLoggingLoggerWrapper
import app.hearing.logging.ScreenIdentifierHolder
import kotlinx.android.synthetic.main.fragment_no_connection.*

class NoConnectionFragment : StatusBarFragment(), NavControllerProvider {

    override fun getLayoutResId() = R.layout.fragment_no_connection

    lateinit var presenter: NoConnectionPresenter
    override fun getNavController(): NavController = findNavController()
    override fun getLifecycleHelper(): NoConnectionPresenter = presenter

    override fun initViews() {
        // The event takes the previous screen identifier before the holder is overwritten with
        // ERROR_DURING_CONNECTION, so this order matters for what the event reports.
        ScreenEnteredEvent(
            ScreenIdentifier.ERROR_DURING_CONNECTION, ScreenIdentifierHolder.screenIdentifier
        ).let {
            DataLoggingLoggerWrapper.logger.logScreen(
                requireActivity(), it
            )
            ScreenIdentifierHolder.screenIdentifier = ScreenIdentifier.ERROR_DURING_CONNECTION
        }
        startOverButton
            .setOnClickListener {
                getLifecycleHelper().run {
                    // Navigation is passed to subscribe on the result of clearData instead of
                    // running on the click itself, and register receives the subscription.
                    register(pairingModel.clearData()
                        .subscribe(NavigateToPairingListAction(this)))
                }
            }
        navigationBar
            .setup { it.run {
                addDecorator(hideNavigationIcon())
                setMenu(R.menu.menu_item_help, false)
                // The map keys menu item ids to handlers, and only R.id.action_help has one here.
                // It navigates through the presenter's navigator rather than this fragment's own
                // getNavController.
                setMenuClickListener(
                    mapOf(
                        R.id.action_help to {
                            CommonHelpers.navigateSafely(
                                getLifecycleHelper().navigator.navigableView.getNavController(),
                                R.id.action_noConnectionFragment_to_helpWithPairingFragment
                            )
                        }
                    )
                )
                setupBackgroundColorChangesWith(noConnectionContentScroll)
            } }

    }

    override fun onDestroyView() {

        super.onDestroyView()
    }
}
