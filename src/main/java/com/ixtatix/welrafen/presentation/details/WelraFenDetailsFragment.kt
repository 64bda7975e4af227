/*
 * Displays one message's header, text and optional link button, and shows error dialogs for its
 * presenter. When the views are set up, it logs a screen-entered event and a message-opened event
 * for the message id from the navigation arguments, then looks up its views and sets back
 * navigation. The presenter fills the screen through displayMessageDetails and reports errors
 * through showLoading and hideLoading, each of which opens a dialog via the injected DialogHolder.
 * Tapping the link button logs a UI action and asks the presenter to open the link.
 */
package com.ixtatix.welrafen.presentation.details

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseFragment
import app.ui.base.LifecycleHelper
import app.common.view.DialogHolder
import com.weldefen.remotecontrol.R
import app.welrafen.details.WelraFenDetailsFragmentArgs
import app.welrafen.details.WelraFenDetailsPresenter
import app.welrafen.details.WelraFenDetailsView
import app.welrafen.content.WelraFenMessage
import app.logging.events.ScreenEnteredEvent
import app.hearing.logging.ScreenIdentifierHolder
import app.hearing.logging.LoggingActionsKt.logUiAction
import app.consent2.ArgumentsProvider
import com.ixtatix.ui.components.navigationBar.PrimaryNavigationBar as NavigationBarView
import app.util.view.setVisible
import com.ixtatix.logging.events.WelraFenMessageOpenedEvent
import com.ixtatix.logging.events.ScreenIdentifier
import com.ixtatix.logging.events.UiActionEvent
import com.ixtatix.logging.logger.wrapper.DataLoggingLoggerWrapper
import com.ixtatix.ui.dialogs.DialogFactory
import javax.inject.Inject

class WelraFenDetailsFragment : BaseFragment(), WelraFenDetailsView,
    ArgumentsProvider<WelraFenDetailsFragmentArgs> {

    @Inject
    lateinit var presenter: WelraFenDetailsPresenter

    @Inject
    lateinit var dialogManager: DialogHolder

    override fun getLayoutResId() = R.layout.fragment_welrafen_details

    private val navArgs: WelraFenDetailsFragmentArgs by navArgs()

    // UI elements
    private lateinit var navigationBar: NavigationBarView
    private lateinit var titleTextView: TextView
    private lateinit var contentTextView: TextView
    private lateinit var openContentButton: Button

    override fun getLifecycleHelper(): LifecycleHelper = presenter

    override fun initViews() {
        // This is logged before the holder is overwritten, so the event records the screen shown
        // before this one.
        requireActivity().apply {
            DataLoggingLoggerWrapper.instance.logEvent(
                this,
                ScreenEnteredEvent(ScreenIdentifier.MESSAGE_DETAILS, ScreenIdentifierHolder.screenIdentifier)
            )
            // Remembered as the previous screen for the next screen event
            ScreenIdentifierHolder.screenIdentifier = ScreenIdentifier.MESSAGE_DETAILS
        }

        val messageId = getArguments2().notificationDetailsArgs.messageId.id
        // The entry point is set to LIST here every time this runs.
        DataLoggingLoggerWrapper.instance.logEvent(
            WelraFenMessageOpenedEvent(
                messageId,
                WelraFenMessageOpenedEvent.EntryPoint.LIST
            )
        )

        // The view fields are assigned only when the view exists; navigationBar.setup below reads
        // one of them, so this block must run first.
        this.view?.apply {
            navigationBar = findViewById(R.id.navigationBar)
            titleTextView = findViewById(R.id.welraFenDetailsTitleTextView)
            contentTextView = findViewById(R.id.welraFenDetailsContentTextView)
            openContentButton = findViewById(R.id.welraFenDetailsOpenContentRemoteControlButton)
        }

        navigationBar.setup {
            it.backNavigation(this@WelraFenDetailsFragment)
        }
    }

    override fun displayMessageDetails(message: WelraFenMessage) {
        this.titleTextView.text = message.content.header
        this.contentTextView.text = message.content.messageText
        // The button is hidden when the link is empty, but its label and click listener are still
        // set.
        this.openContentButton.setVisible(message.content.link.isNotEmpty())
        this.openContentButton.text = message.content.linkLabel
        this.openContentButton.setOnClickListener(OpenContentClickListener(message, this))
    }

    override fun showLoading() {
        // HandleErrorFunction routes a NoNetworkError here, and this opens the no-connection
        // dialog.
        dialogManager.show(DialogFactory.createNoConnectionDialog(requireContext()))
    }

    override fun hideLoading() {
        // HandleErrorFunction routes every other throwable here, and this opens the server-side
        // error dialog.
        dialogManager.show(DialogFactory.createServerSideErrorDialog(requireContext()))
    }

    override fun releaseViews() {
    }

    override fun getArguments2() = navArgs

    /**
     * Holds the message and the fragment so that a click can log the action and then pass the
     * message's link to the presenter's openContent.
     */
    class OpenContentClickListener(val message: WelraFenMessage, val fragment: WelraFenDetailsFragment) :
        View.OnClickListener {
        override fun onClick(view: View?) {
            logUiAction(UiActionEvent.TriggerSource.WELRAFEN_BUTTON_LINK_CLICKED, ScreenIdentifier.MESSAGE_DETAILS)
            fragment.presenter.openContent(message.content.link)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
