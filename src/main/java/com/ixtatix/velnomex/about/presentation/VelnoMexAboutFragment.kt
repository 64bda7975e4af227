/*
 * Sets up the about-my-clinic screen. When its views are initialised, it records the screen entry
 * and lets the navigation bar's back action return through this fragment. It also gives the
 * disconnect button an action that logs a UI event and then moves on to the disconnect screen. The
 * injected AboutPresenter serves as the lifecycle helper, and the NavController comes from
 * findNavController().
 */
package com.ixtatix.velnomex.about.presentation

import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.common.view.DialogHolder
import app.logging.events.ScreenEnteredEvent
import app.hearing.logging.ScreenIdentifierHolder
import app.hearing.logging.LoggingActionsKt.logUiAction
import com.ixtatix.velnomex.R
import about.presentation.AboutPresenter
import app.consent2.NavControllerProvider
import app.ui.base.BaseFragment
import com.ixtatix.logging.events.ScreenIdentifier
import com.ixtatix.logging.events.UiActionEvent
import com.ixtatix.logging.logger.wrapper.DataLoggingLoggerWrapper
import com.ixtatix.ui.RemoteControlButton
import com.ixtatix.ui.components.navigationBar.PrimaryNavigationBar
import javax.inject.Inject

class VelnoMexAboutFragment : BaseFragment(), NavControllerProvider {

    @Inject lateinit var presenter: AboutPresenter
    @Inject lateinit var dialogManager: DialogHolder

    override fun getLayoutResId(): Int = R.layout.fragment_my_clinic_about
    override fun getLifecycleHelper(): AboutPresenter = presenter


    override fun initViews() {
        val activity = requireActivity()
        val screen = ScreenIdentifier.ABOUT_MY_CLINIC
        // The event pairs this screen with the identifier that the previous screen left in
        // ScreenIdentifierHolder, so it must be logged before the next line overwrites the holder;
        // swapped, the event would name this screen as its own predecessor.
        DataLoggingLoggerWrapper.logger.logScreen(activity, ScreenEnteredEvent(screen, ScreenIdentifierHolder.screenIdentifier))
        ScreenIdentifierHolder.screenIdentifier = screen

        requireView().findViewById<PrimaryNavigationBar>(R.id.navigationBar)
            .setup {
                it.setBackNavigationFragment(this@VelnoMexAboutFragment)
            }

        val disconnectButton = requireView().findViewById<RemoteControlButton>(R.id.velnoMexAboutDisconnectButton)
        // The lambda given here first logs the disconnect action against ABOUT_MY_CLINIC, then
        // passes the navigator's navigable view and the about-to-disconnect action id on.
        c.h.a.b.e.m.m.a.a(disconnectButton, 0L, {
            logUiAction(UiActionEvent.TriggerSource.ABOUT_MY_CLINIC_DISCONNECT, ScreenIdentifier.ABOUT_MY_CLINIC)
            c.h.a.b.e.m.m.a.a(
                presenter.navigator.navigableView,
                R.id.action_velnoMexAboutFragment_to_velnoMexDisconnectFragment,
                0,
                null,
                6
            )
        }, 1)
    }

    override fun getNavController(): NavController = findNavController()
}
