/*
 * Screen that lists account settings in a RecyclerView and shows the dialogs the presenter asks
 * for: a full-screen loader, error pop-ups, consent prompts and the logout question. Each dialog
 * gets a listener from this package, and the confirm listeners call back into the injected
 * presenter through this fragment, so presenter must be injected before any dialog button is
 * pressed. It also supplies its NavController to code that needs navigation.
 */
package com.ixtatix.remotecontrol.presentation.settings.myAccount

import androidx.annotation.LayoutRes
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.helpers.a
import com.weldefen.remotecontrol.R
import app.dashboard.StatusBarFragment
import app.logging.events.ScreenEnteredEvent
import com.ixtatix.logging.events.ScreenIdentifier
import com.ixtatix.logging.logger.wrapper.DataLoggingLoggerWrapper
import app.hearing.logging.ScreenIdentifierHolder
import app.consent2.NavControllerProvider
import app.myaccount.consents.SettingsListAdapter
import com.ixtatix.ui.dialogs.DialogFactory
import com.ixtatix.ui.components.loader.FullScreenLoaderDialogFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_my_account.*

class MyAccountFragment : StatusBarFragment(), NavControllerProvider {

    // This layout must contain the navigationBar and myAccountRecyclerView views that initViews
    // reaches through the synthetic import.
    @LayoutRes
    override fun getLayoutResId(): Int {
        return R.layout.fragment_my_account
    }

    // Field-injected; reading it before injection throws UninitializedPropertyAccessException, and
    // the dialog listeners read it when a button is pressed.
    @Inject
    lateinit var presenter: MyAccountPresenter

    // The same presenter is handed to the base class as its lifecycle helper.
    override fun getLifecycleHelper(): MyAccountPresenter = presenter

    // Created on first access, so initViews and any later caller share one instance.
    val adapter by lazy { SettingsListAdapter() }

    override fun initViews() {
        // The event records the previous screen identifier as its origin before the next line
        // overwrites the shared holder, so these two lines must stay in this order.
        DataLoggingLoggerWrapper.instance.logEvent(requireActivity(), ScreenEnteredEvent(ScreenIdentifier.ACCOUNT_DETAILS, ScreenIdentifierHolder.screenIdentifier))
        ScreenIdentifierHolder.screenIdentifier = ScreenIdentifier.ACCOUNT_DETAILS
        navigationBar.setup {
            it.setTitle(getString(R.string.settings_myaccount))
            it.setBackNavigationFragment(this@MyAccountFragment)
            it.makeSelected()
        }

        myAccountRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@MyAccountFragment.context)
            a.b(this)
            // Inside apply, a bare adapter resolves to the RecyclerView's own property, so the
            // right side names the fragment's adapter explicitly; context on the line above is
            // qualified for the same reason.
            adapter = this@MyAccountFragment.adapter
        }
    }

    // Show and hide both go through childFragmentManager, so a loader shown here must be hidden
    // from this same fragment.
    fun showLoader() {
        FullScreenLoaderDialogFragment.show(childFragmentManager)
    }

    fun hideLoader() {
        FullScreenLoaderDialogFragment.hide(childFragmentManager)
    }

    // findNavController throws IllegalStateException if this fragment is not hosted inside a
    // NavHostFragment.
    override fun getNavController(): NavController {
        return findNavController()
    }

    // Titled pop-up with one OK button whose listener only dismisses it.
    fun showNoInternetConnectionPopUp() {
        DialogFactory.buildTitledPositiveDialog(requireContext(), getString(R.string.consent_action_error_nointernet_title),
                getString(R.string.consent_action_error_nointernet_message), getString(R.string.text_okay), NoInternetPopUpCloseListener).show()
    }

    // Untitled variant of the same one-button pattern.
    fun showSomethingWentWrongPopUp() {
        DialogFactory.buildPositiveDialog(requireContext(), getString(R.string.signup_createaccount_somethingwentwrong),
                getString(R.string.text_okay), SomethingWentWrongDialogListener).show()
    }

    /** Marketing needs the privacy consent first: the dialog offers to give both. */
    fun showConsentNotConfirmedDialog() {
        // Continue hands off to the navigator for both consents; Cancel emits the settings change
        // and dismisses, the same as cancelling a marketing withdrawal.
        DialogFactory.buildMessageDialog(requireContext(), getString(R.string.settings_myaccount_consent_notconfirmed_message),
                getString(R.string.text_continue), ConsentNotConfirmedDialogListener(this),
                getString(R.string.text_cancel), MarketingWithdrawDismissListener(this)).show()
    }

    // Confirm withdraws only the marketing consent; cancel reuses the listener from the dialog
    // above.
    fun showWithdrawMarketingConsentDialog() {
        DialogFactory.buildMessageDialog(requireContext(), getString(R.string.settings_myaccount_marketing_withdraw_body),
                getString(R.string.settings_myaccount_consent_alert_button_confirm), MarketingWithdrawConfirmListener(this),
                getString(R.string.settings_myaccount_consent_alert_button_cancel), MarketingWithdrawDismissListener(this)).show()
    }

    // Sign-out dismisses and then calls presenter.logout; cancel only dismisses.
    fun showAskForLogout() {
        DialogFactory.buildMessageDialog(requireContext(), getString(R.string.settings_myaccount_signout_question),
                getString(R.string.ifttt_signout), AskForLogoutConfirmListener(this),
                getString(R.string.text_cancel), AskForLogoutCancelListener).show()
    }

    // Titled one-button pop-up whose OK only dismisses it.
    fun showServiceUnavailable() {
        DialogFactory.buildTitledPositiveDialog(requireContext(), getString(R.string.consent_action_error_serviceunavailable_title),
                getString(R.string.consent_action_error_serviceunavailable_message), getString(R.string.text_okay),
                ServiceUnavailableDialogListener).show()
    }
}
