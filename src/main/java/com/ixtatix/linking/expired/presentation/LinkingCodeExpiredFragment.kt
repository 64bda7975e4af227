/*
 * Shows the screen for an expired linking code, whose single button hands control to the linking
 * navigator's cancel step.
 */
package com.ixtatix.linking.expired.presentation

import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.ui.base.BaseFragment
import app.ui.base.LifecycleHelper
import app.linking.LayoutIds
import app.linking.LinkingResourceIds
import linking.navigation.LinkingNavigatorViewModel
import app.consent2.NavControllerProvider
import app.util.helpers.setDebouncedClickListener
import com.ixtatix.ui.RemoteControlButton

class LinkingCodeExpiredFragment :
    BaseFragment(),
    NavControllerProvider {

    lateinit var presenter: LinkingNavigatorViewModel

    override fun getLayoutResId(): Int = LayoutIds.fragment_my_clinic_linking_code_expired

    /**
     * presenter is lateinit, so it must be assigned before the base class asks for the lifecycle
     * helper, or the access throws.
     */
    override fun getLifecycleHelper(): LifecycleHelper = presenter

    override fun getNavController(): NavController = findNavController()

    override fun initViews() {
        val cancelButton: RemoteControlButton = requireView().findViewById(
            LinkingResourceIds.velnoMexLinkingCodeExpiredButtonOk
        )

        cancelButton.setDebouncedClickListener {
            // Cancel goes through the navigator held by the presenter; the fragment never
            // navigates by itself.
            presenter.linkingNavigator.cancel()
        }
    }
}
