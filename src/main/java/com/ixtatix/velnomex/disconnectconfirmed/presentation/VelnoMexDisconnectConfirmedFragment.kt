package com.ixtatix.velnomex.disconnectconfirmed.presentation

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.consent2.NavControllerProvider
import app.ui.base.BaseFragment
import app.util.helpers.setDebouncedClickListener
import app.velnomex.disconnectconfirmed.navigation.DisconnectConfirmedPresenter
import com.ixtatix.ui.components.navigationBar.PrimaryNavigationBar
import com.ixtatix.velnomex.R

/**
 * Shown once the user is disconnected from the clinic, in place of the clinic's screens: "OK" (or
 * back) leaves My Clinic for the screen it was opened from.
 */
class VelnoMexDisconnectConfirmedFragment : BaseFragment(), NavControllerProvider {

    lateinit var presenter: DisconnectConfirmedPresenter

    override fun getLayoutResId(): Int = R.layout.fragment_my_clinic_disconnect_confirmed

    override fun getLifecycleHelper() = presenter

    override fun initViews() {
        requireView().findViewById<PrimaryNavigationBar>(R.id.navigationBar).setup {
            it.setTitle(getString(R.string.myclinics_disconnectconfirmed_title))
            it.backNavigation(this@VelnoMexDisconnectConfirmedFragment)
        }
        requireView().findViewById<View>(R.id.velnoMexDisconnectConfirmedButtonOk).setDebouncedClickListener {
            presenter.navigator.navigableView.navController.navigateUp()
        }
    }

    override fun getNavController(): NavController = findNavController()
}
