/*
 * Exposes Bluetooth, location-service and fine-location-permission state as Boolean Flowables that
 * drop repeats and deliver on the ui scheduler. It also starts permission requests and
 * location-service checks. The permission and location streams live in LocationPermissionManager.
 * requestLocationPermission and refreshLocationState push into them with onNext, and subscribers
 * see those values through observeLocationPermission and observeUnresolvableLocation.
 */
package app.location.state

import android.content.Context
import android.location.LocationManager
import androidx.core.app.ActivityCompat
import androidx.core.location.LocationManagerCompat
import app.bluetooth.BluetoothStateRepository
import app.scheduling.SchedulersProvider
import app.lorranor.permissions.LocationPermissionManager
import com.ixtatix.remotecontrol.domain.LocationServiceState
import io.reactivex.Flowable

class LocationStateController(private val bluetoothStateRepository: BluetoothStateRepository,
                              private val permissionsRepository: LocationPermissionManager,
                              private val schedulersProvider: SchedulersProvider)
{

    /**
     * Only ENABLED maps to true; DISABLED and UNRESOLVABLE both give false. The callback runs on
     * the emitting thread before distinctUntilChanged, so each repeated UNRESOLVABLE calls it
     * again even when no new Boolean is emitted.
     */
    fun observeUnresolvableLocation(onUnresolvable: () -> Unit): Flowable<Boolean>
    {
        return permissionsRepository.locationServiceStates
            .doOnNext {
                if (it == LocationServiceState.UNRESOLVABLE)
                {
                    onUnresolvable()
                }
            }
            .map { it == LocationServiceState.ENABLED }
            .distinctUntilChanged()
            .observeOn(schedulersProvider.background())
            .observeOn(schedulersProvider.ui())
    }

    fun observeBluetoothEnabled(): Flowable<Boolean>
    {
        // startWith seeds the current flag so a subscriber gets a value at once, and
        // distinctUntilChanged drops a following event that repeats it. Only the last observeOn
        // decides the delivery thread, which is ui.
        return bluetoothStateRepository.observeEnabled()
            .startWith(bluetoothStateRepository.isEnabled)
            .distinctUntilChanged()
            .observeOn(schedulersProvider.background())
            .observeOn(schedulersProvider.ui())
    }

    /**
     * True when the system asks for a rationale, or when the stored shown count is 0 or 1,
     * whatever the system answers.
     */
    fun shouldShowLocationRationale() =
        permissionsRepository.activity.shouldShowRequestPermissionRationale(
            permissionManifest
        ) || permissionsRepository.dataRepository.locationPermissionShownCount < 2

    val isLocationPermissionGranted get() = permissionsRepository.isFineLocationGranted

    fun observeLocationPermission(): Flowable<Boolean>
    {
        return permissionsRepository.permissionResults
            .startWith(permissionsRepository.isFineLocationGranted)
            .distinctUntilChanged()
            .observeOn(schedulersProvider.background())
            .observeOn(schedulersProvider.ui())
    }

    fun requestLocationPermission()
    {
        if (permissionsRepository.isFineLocationGranted)
        {
            // Already granted: true is emitted directly, so observers get a result without a
            // dialog.
            permissionsRepository.permissionResults.onNext(true)
        }
        else
        {
            // Otherwise the system dialog is shown with request code 121, and nothing is emitted
            // from this branch.
            ActivityCompat.requestPermissions(permissionsRepository.permissionHelper.activity, arrayOf(permissionManifest), permissionCode)
        }
    }

    fun refreshLocationState()
    {
        val locationManager = permissionsRepository.activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only ENABLED or DISABLED are produced here; this method never emits UNRESOLVABLE.
        val state = if (LocationManagerCompat.isLocationEnabled(locationManager)) LocationServiceState.ENABLED else LocationServiceState.DISABLED
        permissionsRepository.locationServiceStates.onNext(state)
    }

    companion object
    {
        private const val permissionManifest = "android.permission.ACCESS_FINE_LOCATION"

        // Request code passed to the permission dialog
        private const val permissionCode = 121
    }

}
