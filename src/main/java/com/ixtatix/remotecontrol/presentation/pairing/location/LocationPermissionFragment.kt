/*
 * Asks for the location permission or, when location is switched off, sends the user to the system
 * location settings. The presenter, assigned from outside, drives the screen through the
 * LocationPermissionView calls: showRationale and showLocationDisabled swap the message text and
 * what the single Allow button does, and requestPermission asks through the presenter's permission
 * model. initViews has to run before those calls, since they use the lateinit views.
 */
package com.ixtatix.remotecontrol.presentation.pairing.location

import android.content.Intent
import android.provider.Settings
import android.widget.Button
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.consent2.NavControllerProvider
import app.dashboard.StatusBarFragment
import com.weldefen.remotecontrol.R
import pairing.location.presenter.LocationPermissionPresenter
import pairing.location.presenter.LocationPermissionView

/**
 * Explains why the location permission and location service are needed for the Bluetooth scan and
 * asks for whichever is missing.
 */
class LocationPermissionFragment : StatusBarFragment(), NavControllerProvider, LocationPermissionView {

    override fun getLayoutResId() = R.layout.fragment_location_permission

    lateinit var presenter: LocationPermissionPresenter

    override fun getLifecycleHelper(): LocationPermissionPresenter = presenter

    override fun getNavController(): NavController = NavHostFragment.findNavController(this)

    private lateinit var allowButton: Button

    private lateinit var messageText: TextView

    override fun initViews() {
        allowButton = requireView().requireViewById(R.id.locationPermissionAllowButton)
        messageText = requireView().requireViewById(R.id.locationPermissionText)
        allowButton.setOnClickListener { requestPermission() }
    }

    override fun showLocationDisabled() {
        messageText.setText(R.string.pairing_location_disabled_text)
        // Replaces the listener set in initViews, so until showRationale runs again the button
        // opens the location settings instead of requesting the permission.
        allowButton.setOnClickListener {
            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
    }

    override fun requestPermission() {
        getLifecycleHelper().permissionModel.requestLocationPermission()
    }

    override fun showRationale() {
        messageText.setText(R.string.pairing_location_permission_text)
        allowButton.setOnClickListener { requestPermission() }
    }
}
