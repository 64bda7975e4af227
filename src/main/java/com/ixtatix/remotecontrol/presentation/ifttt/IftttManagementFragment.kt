package com.ixtatix.remotecontrol.presentation.ifttt

import androidx.annotation.LayoutRes
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.common.view.DialogHolder
import app.consent2.NavControllerProvider
import app.dashboard.StatusBarFragment
import app.core.dashboard.util.views.NavigationBarView
import app.logging.events.ScreenEnteredEvent
import app.hearing.logging.ScreenIdentifierHolder
import app.ifttt2.IftttManagementPresenter
import app.util.helpers.a
import com.weldefen.remotecontrol.R
import com.ixtatix.logging.events.ScreenIdentifier
import com.ixtatix.logging.logger.wrapper.DataLoggingLoggerWrapper
import com.ixtatix.ui.dialogs.DialogFactory
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_ifttt_management.*

class IftttManagementFragment : StatusBarFragment(), NavControllerProvider {
    @Inject
    lateinit var tracker: DialogHolder

    @get:LayoutRes
    override val layoutResId: Int = R.layout.fragment_ifttt_management

    @Inject
    lateinit var presenter: IftttManagementPresenter

    override fun onViewCreated() {
        // Logged before line 40 overwrites the holder, so the event's previous screen is the one
        // navigated from, not IFTTT_SETTINGS.
        DataLoggingLoggerWrapper.getInstance().logScreenEvent(
            requireActivity(),
            ScreenEnteredEvent(
                ScreenIdentifier.IFTTT_SETTINGS,
                ScreenIdentifierHolder.screenIdentifier
            )
        )
        ScreenIdentifierHolder.screenIdentifier = ScreenIdentifier.IFTTT_SETTINGS

        notificationLog.setOnClickListener {
            // The mask 6 leaves the last two arguments at their defaults
            a.a(getLifecycleHelper().navigator.navController, R.id.action_iftttManagementFragment_to_iftttNotificationLogFragment, 0, null, 6)
        }
        iftttWebPageLink.setOnClickListener {
            // Both links make the same call; only the extractor decides which IftttSettings link
            // is opened.
            getLifecycleHelper().getSettingsWebPage(ChannelLinkExtractor)
        }
        iftttReadMoreLink.setOnClickListener {
            getLifecycleHelper().getSettingsWebPage(ReadMoreLinkExtractor)
        }

        // If the view or navigation bar is missing, the title and back navigation are silently
        // skipped.
        view?.findViewById<NavigationBarView?>(R.id.navigationBar)?.setup {
            title = (getString(R.string.ifttt_ifttt))
            setBackNavigationFragment(this@IftttManagementFragment)
        }
    }

    fun onNetworkConnectionNotAvailable() {
        // The dialog only dismisses; nothing retries the request.
        DialogFactory.buildPositiveDialog(requireContext(), getString(R.string.ifttt_settings_error_nointernet_message), getString(R.string.text_okay)) { dialog, _ ->
            dialog.dismiss()
        }.show()
    }

    override fun getNavController(): NavController {
        return findNavController()
    }

    // Listeners reach the presenter here; calling this before injection throws, since presenter is
    // lateinit.
    override fun getLifecycleHelper(): IftttManagementPresenter {
        return presenter
    }
}
