/*
 * Shows the IFTTT settings screen: it logs entry to the screen and wires the notification-log, web
 * page and read-more links, the navigation bar and two dialogs. All state changes go to the
 * injected presenter through getLifecycleHelper. The listener classes in this package call the
 * same method, so the presenter must be injected before any click or toggle arrives. Link clicks
 * pass an extractor object to openSettingsWebpage, which leaves the presenter to pick which
 * IftttSettings link to open. Switch listeners are attached only by enableToggleListeners, apart
 * from initViews.
 */
package com.ixtatix.remotecontrol.presentation.ifttt

import androidx.annotation.LayoutRes
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.common.view.DialogHolder
import app.consent2.NavControllerProvider
import app.dashboard.StatusBarFragment
import com.ixtatix.ui.components.navigationBar.PrimaryNavigationBar as NavigationBarView
import app.logging.events.ScreenEnteredEvent
import app.hearing.logging.ScreenIdentifierHolder
import app.ifttt2.IftttManagementPresenter
import ui.dialog.DialogClickListener
import app.util.helpers.a
import com.weldefen.remotecontrol.R
import com.ixtatix.logging.events.ScreenIdentifier
import com.ixtatix.logging.logger.wrapper.DataLoggingLoggerWrapper
import com.ixtatix.ui.dialogs.DialogFactory
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_ifttt_management.*

class IftttManagementFragment : StatusBarFragment(), NavControllerProvider {
    @Inject
    lateinit var dialogManager: DialogHolder

    @LayoutRes
    override fun getLayoutResId(): Int = R.layout.fragment_ifttt_management

    @Inject
    lateinit var presenter: IftttManagementPresenter

    override fun initViews() {
        DataLoggingLoggerWrapper.getInstance().logEvent(
            requireActivity(),
            ScreenEnteredEvent(
                ScreenIdentifier.IFTTT_SETTINGS,
                ScreenIdentifierHolder.screenIdentifier
            )
        )
        ScreenIdentifierHolder.screenIdentifier = ScreenIdentifier.IFTTT_SETTINGS

        notificationLog.setOnClickListener {
            // The mask 6 leaves the last two arguments at their defaults
            a.a(getLifecycleHelper().navigator.navigableView.navController, R.id.action_iftttManagementFragment_to_iftttNotificationLogFragment, 0, null, 6)
        }
        // Both links hand the presenter a function, not a URL, so the link is read from whatever
        // settings it holds when clicked.
        iftttWebPageLink.setOnClickListener {
            getLifecycleHelper().openSettingsWebpage(ChannelLinkExtractor)
        }
        iftttReadMoreLink.setOnClickListener {
            getLifecycleHelper().openSettingsWebpage(ReadMoreLinkExtractor)
        }

        // Safe calls skip the setup when the view or the bar is missing; back navigation is bound
        // to this fragment.
        view?.findViewById<NavigationBarView?>(R.id.navigationBar)?.setup {
            it.setTitle(getString(R.string.ifttt_ifttt))
            it.setBackNavigationFragment(this@IftttManagementFragment)
        }
    }

    fun onNetworkConnectionNotAvailable() {
        // The only button just dismisses; no retry or other action follows.
        DialogFactory.buildPositiveDialog(requireContext(), getString(R.string.ifttt_settings_error_nointernet_message), getString(R.string.text_okay), { dialog, _ ->
            dialog.dismiss()
        }).show()
    }

    // Same dialog as onNetworkConnectionNotAvailable, under a second name.
    fun showNoInternetDialog() = onNetworkConnectionNotAvailable()

    /**
     * Notifications were switched on while the system blocks them: "go to settings" opens the
     * app's notification settings, the other button switches the IFTTT notifications off again.
     */
    fun showGoToSettingsDialog() {
        // Each button gets a listener class built with this fragment, so the buttons act on its
        // switches and presenter rather than on the dialog alone.
        dialogManager.show(
            androidx.appcompat.app.AlertDialog.Builder(requireContext())
                .setMessage(R.string.ifttt_settings_notificationsdisabled_message)
                .setPositiveButton(R.string.ifttt_settings_gotosettings, DialogClickListener(OpenNotificationSettingsListener(this)))
                .setNegativeButton(R.string.text_cancel, DialogClickListener(DisableNotificationListener(this)))
                .create()
        )
    }

    /** The switches report changes only once their state is restored (onResume2). */
    fun enableToggleListeners() {
        iftttFeatureEnable.setOnCheckedChangeListener(IftttFeatureToggleListener(this))
        // Turning the feature switch off also disables this switch through
        // IftttFeatureToggleListener, but its checked state stays as it was.
        notificationEnable.setOnCheckedChangeListener(NotificationToggleListener(this))
    }

    override fun getNavController(): NavController {
        return findNavController()
    }

    override fun getLifecycleHelper(): IftttManagementPresenter {
        return presenter
    }
}
