/*
 * Shows the loader layout while its presenter fetches configuration, and exposes this fragment's
 * own navigation controller so that the presenter can move on from it. It has no view logic of its
 * own. Its presenter must be assigned before the lifecycle helper is requested.
 */
package com.ixtatix.remotecontrol.presentation.account

import androidx.navigation.fragment.findNavController
import app.ui.base.LifecycleHelper
import app.ui.base.BaseFragment
import app.consent2.NavControllerProvider

class AccountLoaderFragment : BaseFragment(), NavControllerProvider {

    lateinit var presenter: AccountLoaderPresenter

    override fun getLifecycleHelper(): LifecycleHelper {
        return presenter
    }

    fun showContent() {}

    /** The loader shows the app's loading indicator while the configuration loads. */
    override fun getLayoutResId(): Int = com.weldefen.remotecontrol.R.layout.fragment_dialog_loader

    override fun initViews() {}

    override fun getNavController() = findNavController()

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
