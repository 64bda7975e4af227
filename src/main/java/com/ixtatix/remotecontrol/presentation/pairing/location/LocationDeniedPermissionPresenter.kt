package com.ixtatix.remotecontrol.presentation.pairing.location

import app.location.state.LocationStateController
import app.ui.base.LifecycleHelper
import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import pairing.location.presenter.LocationDeniedPermissionConsumer
import pairing.location.presenter.PairingActivityNavigator

/**
 * While the denied screen is started, watches (permission granted, location enabled) and lets
 * [LocationDeniedPermissionConsumer] navigate when the user has fixed them in the settings.
 */
class LocationDeniedPermissionPresenter(
    @JvmField val view: LocationDeniedPermissionFragment,
    @JvmField val permissionModel: LocationStateController,
    @JvmField val navigator: PairingActivityNavigator
) : LifecycleHelper() {

    override fun onStart() {
        val states = Flowable.combineLatest(
            permissionModel.observeLocationPermission(),
            permissionModel.observeUnresolvableLocation { },
            BiFunction<Boolean, Boolean, Pair<Boolean, Boolean>> { granted, enabled -> Pair(granted, enabled) }
        )
        register(states.subscribe(LocationDeniedPermissionConsumer<Any>(this)))
    }

    override fun onResume() {
        super.onResume()
        // Back from the system settings: read the location service state again.
        permissionModel.refreshLocationState()
    }
}
