/*
 * Shows the screen confirming a successful clinic link. When views are set up, it logs the screen
 * entry, records this screen in ScreenIdentifierHolder, hides the activity's navigationBar and
 * wires the confirm button. That button logs a UI action and closes the hosting activity with
 * RESULT_OK. The injected presenter serves as lifecycle helper and gives access to that activity,
 * and the nav controller and navigation arguments are exposed through the two provider interfaces.
 */
package com.ixtatix.linking.success.presentation

import android.app.Activity
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseFragment
import app.ui.base.LifecycleHelper
import app.linking.R
import app.linking.success.navigation.LinkingSuccessfulFragmentArgs
import app.linking.success.navigation.LinkingSuccessfulPresenter
import app.logging.events.ScreenEnteredEvent
import app.hearing.logging.ScreenIdentifierHolder
import app.hearing.logging.LoggingActionsKt.logUiAction
import app.consent2.ArgumentsProvider
import app.consent2.NavControllerProvider
import com.ixtatix.logging.events.ScreenIdentifier
import com.ixtatix.logging.events.UiActionEvent
import com.ixtatix.logging.logger.wrapper.DataLoggingLoggerWrapper
import kotlinx.android.synthetic.main.fragment_my_clinic_linking_successful.*

class VelnoMexLinkingSuccessfulFragment : BaseFragment(), NavControllerProvider, ArgumentsProvider<LinkingSuccessfulFragmentArgs> {

    override fun getLayoutResId(): Int = R.layout.fragment_my_clinic_linking_successful

    private val navArgs: LinkingSuccessfulFragmentArgs by navArgs()

    // Must be assigned before getLifecycleHelper or the button handler runs, or an
    // UninitializedPropertyAccessException is thrown.
    lateinit var presenter: LinkingSuccessfulPresenter

    override fun initViews() {
        // screen entered event, followed by remembering this screen as the last one
        val activity = requireActivity()
        val screen = ScreenIdentifier.MY_CLINIC_SUCCESSFULLY_CONNECTED
        // The holder still has the earlier screen here, so that value goes into the event before
        // it is overwritten.
        DataLoggingLoggerWrapper.logger.logScreen(activity, ScreenEnteredEvent(screen, ScreenIdentifierHolder.screenIdentifier))
        ScreenIdentifierHolder.screenIdentifier = screen
        requireActivity().findViewById<View>(R.id.navigationBar).visibility = View.GONE

        // debounced click listener
        c.h.a.b.e.m.m.a.a(velnoMexLinkingSuccessfulButtonConfirmation, 0L, {
            logUiAction(
                UiActionEvent.TriggerSource.MY_CLINIC_SUCCESSFULLY_CONNECTED_OK,
                ScreenIdentifier.MY_CLINIC_SUCCESSFULLY_CONNECTED
            )
            presenter.navigator.linkingNavigator.activity.run {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }, 1)
    }

    override fun getLifecycleHelper(): LifecycleHelper = presenter

    override fun getNavController() = findNavController()

    override fun getArguments2(): LinkingSuccessfulFragmentArgs = navArgs
}
