package com.ixtatix.remotecontrol.presentation.account

import androidx.navigation.fragment.findNavController
import app.ui.base.LifecycleHelper
import app.ui.common.views.loader.LoaderFragment
import app.consent2.NavControllerProvider

/**
 * Loader screen shown while AccountLoaderPresenter fetches third-party authorization
 * configuration.
 */
class AccountLoaderFragment : LoaderFragment(), NavControllerProvider {

    lateinit var presenter: AccountLoaderPresenter

    override fun getLifecycleHelper(): LifecycleHelper {
        return presenter
    }

    /**
     * Left empty because the presenter navigates away on success.
     */
    override fun showContent() {}

    override fun getNavController() = findNavController()

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
