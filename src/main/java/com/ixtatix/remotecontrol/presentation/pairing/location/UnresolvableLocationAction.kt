package com.ixtatix.remotecontrol.presentation.pairing.location

import pairing.location.presenter.LocationPermissionPresenter

/**
 * Run when the location service is off in a way that can't be resolved from the app: the screen
 * tells the user to turn it on in the settings.
 */
class UnresolvableLocationAction(private val presenter: LocationPermissionPresenter) : () -> Unit {

    override fun invoke() {
        presenter.view.showLocationDisabled()
    }
}
