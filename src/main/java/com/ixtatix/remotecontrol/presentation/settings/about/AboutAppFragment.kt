/*
 * Shows the about-app screen: initViews logs screen entry, wires the terms and open-source links
 * to AboutAppPresenter, and fills the text views with string resources and fixed literals. It also
 * shows or hides the CE image according to the injected BuildConfig. As the AboutAppView, the
 * presenter drives it: showProgress and hideProgress bracket loading. showOffline and
 * showLoadError open a one-button popup through showPopUp, and that popup's OK button disposes the
 * presenter's network subscription. Dialogs go through dialogManager, so showConnected can later
 * dismiss the one it holds.
 */
package com.ixtatix.remotecontrol.presentation.settings.about

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.buildconfig.BuildConfig
import app.common.view.DialogHolder
import app.config.ViewIds
import app.consent2.NavControllerProvider
import app.dashboard.StatusBarFragment
import app.hearing.logging.ScreenIdentifierHolder
import app.logging.events.ScreenEnteredEvent
import com.weldefen.remotecontrol.R
import com.ixtatix.logging.events.ScreenIdentifier
import com.ixtatix.logging.logger.wrapper.DataLoggingLoggerWrapper
import com.ixtatix.ui.RemoteControlButton
import com.ixtatix.ui.components.loader.FullScreenLoaderDialogFragment
import com.ixtatix.ui.components.navigationBar.PrimaryNavigationBar
import com.ixtatix.ui.dialogs.DialogFactory
import javax.inject.Inject
import settings.about.navigation.AboutAppPresenter
import settings.about.navigation.AboutAppView
import settings.about.navigation.AboutAppWiring

class AboutAppFragment: StatusBarFragment(), AboutAppView, NavControllerProvider {

    /**
     * Returned by getLifecycleHelper and called from the click listeners and the popup button.
     */
    @Inject
    lateinit var presenter: AboutAppPresenter

    @Inject
    lateinit var aboutAppConfiguration: AboutAppWiring

    /**
     * Only showCeMark is read from it, to choose the CE image visibility.
     */
    @Inject
    lateinit var remoteControlBuildConfig: BuildConfig

    /**
     * Holds the dialog passed to show, which showConnected later dismisses.
     */
    @Inject
    lateinit var dialogManager: DialogHolder

    override fun getLifecycleHelper(): AboutAppPresenter = presenter

    override fun getLayoutResId(): Int = R.layout.fragment_about_app

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        // Logged before the screen identifier is replaced below, so the event records the screen
        // the user came from.
        DataLoggingLoggerWrapper.getInstance().logEvent(
                requireActivity(),
                ScreenEnteredEvent(
                        ScreenIdentifier.ABOUT_APP,
                        ScreenIdentifierHolder.screenIdentifier
                )
        )
        ScreenIdentifierHolder.screenIdentifier = ScreenIdentifier.ABOUT_APP
        // requireView throws if the view does not exist yet, so initViews must run after the
        // layout has been inflated.
        val termsConditionPrivacyLink: RemoteControlButton = requireView().findViewById(ViewIds.termsConditionPrivacyLink)

        termsConditionPrivacyLink.setOnClickListener {
            presenter.onTermsLabelSelected()
        }

        // Set on-click listener for Open source software label
        val openSourceSoftwareLink: RemoteControlButton = requireView().findViewById(ViewIds.openSourceSoftwareLink)
        openSourceSoftwareLink.setOnClickListener {
            presenter.onOpenSourceLicenseSelected()
        }

        // Set up navigation view
        requireView().findViewById<PrimaryNavigationBar>(ViewIds.navigationBar).setup {
            it.backNavigation(this@AboutAppFragment)
            it.title(getString(R.string.settings_label_aboutthisapp))
        }

        // Set version name label
        requireView().findViewById<TextView>(ViewIds.versionName)
                .text = getString(R.string.app_name) + " " + "2.5.0"

        // Set headquarter copyrights
        requireView().findViewById<TextView>(ViewIds.copyrights)
                .text = getString(R.string.copyrights) + " 2016 " + getString(R.string.app_owner)

        // Set version code content
        requireView().findViewById<TextView>(ViewIds.versionCodeContent)
                .text = "2.5.0"

        // Set build number content
        requireView().findViewById<TextView>(ViewIds.buildNumberContent)
                .text = 10268.toString()

        // Set GTIN number
        requireView().findViewById<TextView>(ViewIds.appGtinContent)
                .text = getString(R.string.about_app_gtin_format_text, "05714464012763")

        // Set Manufacturer year
        requireView().findViewById<TextView>(ViewIds.manufacturerYear)
                .text = "2021"

        // Set headers labels
        requireView().findViewById<TextView>(ViewIds.appNameHeader)
                .text = getString(R.string.settings_aboutapp_name) + ":"

        // Every header label is its string resource with a colon appended.
        requireView().findViewById<TextView>(ViewIds.versionCodeHeader)
                .text = getString(R.string.settings_aboutapp_version) + ":"

        requireView().findViewById<TextView>(ViewIds.buildNumberHeader)
                .text = getString(R.string.settings_aboutapp_build) + ":"

        requireView().findViewById<TextView>(ViewIds.headquarterHeader)
                .text = getString(R.string.settings_aboutapp_headquarters) + ":"

        requireView().findViewById<TextView>(ViewIds.appGtinHeader)
                .text = getString(R.string.about_app_gtin_header) + ":"

        // Set CE image
        val manufacturerCE: ImageView = requireView().findViewById(ViewIds.manufacturerCE)
        // INVISIBLE rather than GONE keeps the image's space in the layout, so neighbouring views
        // do not shift when the mark is hidden.
        manufacturerCE.visibility = if (remoteControlBuildConfig.showCeMark()) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
    }

    /**
     * Builds a dialog with a title, a message and a single OK button; both texts come from
     * resource ids supplied by the offline and load-error paths.
     */
    fun showPopUp(titleResId: Int, messageResId: Int) {
        val dialog = DialogFactory.buildTitledPositiveDialog(
                requireContext(),
                getString(titleResId),
                getString(messageResId),
                getString(R.string.text_okay),
                { dialog, _ ->
                    presenter.networkSubscription?.dispose()
                    // The OK button disposes the presenter's network subscription, skipped when it
                    // is null, before closing the dialog.
                    dialog.dismiss()
                }
        )
        // Handing the dialog to dialogManager is what lets showConnected dismiss it later.
        dialogManager.show(dialog)
    }

    override fun getNavController(): NavController {
        return findNavController()
    }

    /**
     * The terms button is disabled while loading, so it cannot be selected again until
     * hideProgress re-enables it.
     */
    override fun showProgress() {
        requireView().findViewById<RemoteControlButton>(ViewIds.termsConditionPrivacyLink).isEnabled = false
        // The loader is shown on the activity's fragment manager, and hideProgress dismisses it
        // through that same manager.
        FullScreenLoaderDialogFragment.showCancellable(requireActivity().supportFragmentManager)
    }

    override fun hideProgress() {
        requireView().findViewById<RemoteControlButton>(ViewIds.termsConditionPrivacyLink).isEnabled = true
        FullScreenLoaderDialogFragment.dismissLoader(requireActivity().supportFragmentManager)
    }

    override fun showOffline() {
        // Offline and load-error popups share a title and differ only in the message.
        showPopUp(R.string.consent_action_error_nointernet_title, R.string.consent_action_error_nointernet_message)
    }

    override fun showConnected() {
        // Dismisses whatever dialog dialogManager holds, and does nothing when it holds none.
        dialogManager.dialog?.dismiss()
    }

    override fun showLoadError() {
        showPopUp(R.string.consent_action_error_nointernet_title, R.string.signup_createaccount_somethingwentwrong)
    }

    /**
     * Only delegates to the superclass; this fragment keeps no view references in fields that
     * would need clearing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
