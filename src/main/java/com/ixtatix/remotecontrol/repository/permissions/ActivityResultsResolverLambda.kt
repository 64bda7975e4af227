/*
 * Reacts to activity results for request code 121 only. It logs the permission outcome, passes an
 * increased shown count with the repository's preferences while that count is below two, and then
 * publishes the outcome on the manager's permission results.
 */
package com.ixtatix.remotecontrol.repository.permissions

import app.lorranor.permissions.LocationPermissionManager as PermissionsRepository
import com.ixtatix.logging.events.GeolocationPermissionChangedEvent
import com.ixtatix.logging.logger.wrapper.DataLoggingLoggerWrapper

/** Handles activity results and reacts only to the location permission request. */
class ActivityResultsResolverLambda(private val manager: PermissionsRepository) : (Int, Boolean) -> Unit {
    override fun invoke(requestCode: Int, isResultPositive: Boolean) {
        // Request code of the location permission request
        if (requestCode == 121) {
            // A positive result is logged as GRANTED_ALWAYS; anything else is logged as DENIED.
            DataLoggingLoggerWrapper.instance.logEvent(
                GeolocationPermissionChangedEvent(
                    if (isResultPositive) GeolocationPermissionChangedEvent.PermissionState.GRANTED_ALWAYS
                    else GeolocationPermissionChangedEvent.PermissionState.DENIED
                )
            )

            // At a count of 0 or 1, the count plus one goes out with the key; from 2 on, nothing
            // is passed.
            if (manager.dataRepository.getLocationPermissionShownCount() < 2) {
                c.h.a.b.e.m.m.a.a(
                    manager.dataRepository.preferences,
                    "location_permission_was_shown",
                    manager.dataRepository.getLocationPermissionShownCount() + 1
                )
            }

            manager.permissionResults.onNext(isResultPositive)
        }
    }
}
