package com.ixtatix.remotecontrol.presentation.pairing.location

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.Button
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.consent2.NavControllerProvider
import app.dashboard.StatusBarFragment
import com.weldefen.remotecontrol.R

/**
 * Shown when the location permission was denied: sends the user to the app's system settings and
 * moves on as soon as permission and location service are back.
 */
class LocationDeniedPermissionFragment : StatusBarFragment(), NavControllerProvider {

    override fun getLayoutResId() = R.layout.fragment_location_denied_permission

    lateinit var presenter: LocationDeniedPermissionPresenter

    override fun getLifecycleHelper(): LocationDeniedPermissionPresenter = presenter

    override fun getNavController(): NavController = NavHostFragment.findNavController(this)

    override fun initViews() {
        requireView().requireViewById<Button>(R.id.locationDeniedSettingsButton).setOnClickListener {
            startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    .setData(Uri.fromParts("package", requireContext().packageName, null))
            )
        }
    }
}
